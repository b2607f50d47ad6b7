package com.pelrivex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void portraitShowsThePortraitButtons() {
		gamemenu menu = Robolectric.setupActivity(gamemenu.class);
		assertEquals(View.VISIBLE, menu.startbuttonv.getVisibility());
		assertEquals(View.VISIBLE, menu.settingbuttonv.getVisibility());
		assertEquals(View.VISIBLE, menu.quitbuttonv.getVisibility());
		assertEquals(View.INVISIBLE, menu.startbuttonh.getVisibility());
		assertEquals(View.INVISIBLE, menu.settingbuttonh.getVisibility());
		assertEquals(View.INVISIBLE, menu.quitbuttonh.getVisibility());
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeShowsTheLandscapeButtons() {
		gamemenu menu = Robolectric.setupActivity(gamemenu.class);
		assertEquals(View.VISIBLE, menu.startbuttonh.getVisibility());
		assertEquals(View.VISIBLE, menu.settingbuttonh.getVisibility());
		assertEquals(View.VISIBLE, menu.quitbuttonh.getVisibility());
		assertEquals(View.INVISIBLE, menu.startbuttonv.getVisibility());
		assertEquals(View.INVISIBLE, menu.settingbuttonv.getVisibility());
		assertEquals(View.INVISIBLE, menu.quitbuttonv.getVisibility());
	}

	@Test
	public void startOpensTheGameAndSettingOpensTheSettings() {
		gamemenu menu = Robolectric.setupActivity(gamemenu.class);
		Screen.touch(menu.startbuttonv, 10, 10);
		assertEquals(pelrivex.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		Screen.touch(menu.settingbuttonv, 10, 10);
		assertEquals(changesetting.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
