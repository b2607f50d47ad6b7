/*
 * Checks gamemenu: each orientation shows its own start, setting and quit buttons and hides the
 * other set, and touches on the portrait buttons start the game or the settings, as read from the
 * Intents that Robolectric records.
 */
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

	private static void assertShows(gamemenu menu, int portrait, int landscape) {
		assertEquals(portrait, menu.startbuttonv.getVisibility());
		assertEquals(portrait, menu.settingbuttonv.getVisibility());
		assertEquals(portrait, menu.quitbuttonv.getVisibility());
		assertEquals(landscape, menu.startbuttonh.getVisibility());
		assertEquals(landscape, menu.settingbuttonh.getVisibility());
		assertEquals(landscape, menu.quitbuttonh.getVisibility());
	}

	@Test
	public void portraitShowsThePortraitButtons() {
		assertShows(Robolectric.setupActivity(gamemenu.class), View.VISIBLE, View.INVISIBLE);
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeShowsTheLandscapeButtons() {
		assertShows(Robolectric.setupActivity(gamemenu.class), View.INVISIBLE, View.VISIBLE);
	}

	@Test
	public void startOpensTheGameAndSettingOpensTheSettings() {
		gamemenu menu = Robolectric.setupActivity(gamemenu.class);
		// A touch 10 px inside the button's top-left corner is enough to start the game.
		Screen.touch(menu.startbuttonv, 10, 10);
		assertEquals(pelrivex.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// getNextStartedActivity removes the Intent it returns, so the next check sees only the
		// settings start.
		Screen.touch(menu.settingbuttonv, 10, 10);
		assertEquals(changesetting.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	@Config(qualifiers = "w1080dp-h1920dp-mdpi")
	public void onAScreenWiderThan800pxTheWholeDrawnButtonOpensTheGame() {
		gamemenu menu = Robolectric.setupActivity(gamemenu.class);
		// the button is drawn 540 px wide here
		Screen.touch(menu.startbuttonv, 500, 50);
		assertEquals(pelrivex.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
