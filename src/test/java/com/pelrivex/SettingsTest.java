/*
 * Drives changesetting on a screen with an 800 px short side and checks both what it writes to
 * preflight.ini and what its views draw. A radio button counts as pressed when the centre of its
 * circle has the filled colour, and each time card is read at its corner. On first open the
 * defaults are saved; difficulty (buttons 1 to 3) and colour (4 and 5) each keep one pressed
 * button; and time moves one step per tap, from 0 up to 60.
 */
package com.pelrivex;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.io.IOException;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the 800 px short side that the layout is drawn for: on smaller screens some touch areas overlap
@Config(qualifiers = "w800dp-h1280dp")
public class SettingsTest {
	// the colours of the radiobuttonfill and noup images
	private static final int FILLED = 0xFF1E2E80;
	private static final int NO = 0xFFB0B0B0;

	/**
	 * Reads the file again on each call, so every assertion sees what the last touch saved.
	 */
	private static Properties saved() throws IOException {
		Properties p = new Properties();
		p.load(RuntimeEnvironment.getApplication().openFileInput("preflight.ini"));
		return p;
	}

	// the centre of the radio button's circle, which is a third of the view's height
	private static boolean pressed(View button) {
		int centre = button.getHeight() / 3;
		return Screen.drawn(button, button.getWidth(), button.getHeight()).getPixel(centre, centre) == FILLED;
	}

	/**
	 * Draws only a 10 by 10 corner and reads pixel (1, 1), which is enough to tell the card's
	 * fill.
	 */
	private static int corner(View card) {
		return Screen.drawn(card, 10, 10).getPixel(1, 1);
	}

	@Test
	public void firstOpenSavesAndPressesTheDefaults() throws IOException {
		changesetting setting = Robolectric.setupActivity(changesetting.class);
		Properties p = saved();
		assertEquals("hard", p.getProperty("difficulty"));
		assertEquals("black", p.getProperty("color"));
		assertEquals("30", p.getProperty("time"));
		assertEquals(false, pressed(setting.customradiobutton1v));
		assertEquals(false, pressed(setting.customradiobutton2v));
		assertEquals(true, pressed(setting.customradiobutton3v));
		assertEquals(true, pressed(setting.customradiobutton4v));
		assertEquals(false, pressed(setting.customradiobutton5v));
	}

	@Test
	public void touchingMediumAndWhiteSavesThem() throws IOException {
		changesetting setting = Robolectric.setupActivity(changesetting.class);
		// (25, 40) lies inside each radio button's touch area at this screen size; touching 2
		// releases 3, and touching 5 releases 4.
		Screen.touch(setting.customradiobutton2v, 25, 40);
		Screen.touch(setting.customradiobutton5v, 25, 40);
		assertEquals("medium", saved().getProperty("difficulty"));
		assertEquals("white", saved().getProperty("color"));
		assertEquals(true, pressed(setting.customradiobutton2v));
		assertEquals(false, pressed(setting.customradiobutton3v));
		assertEquals(true, pressed(setting.customradiobutton5v));
		assertEquals(false, pressed(setting.customradiobutton4v));
	}

	@Test
	public void timeStopsAtSixtyAndReachesNoLimit() throws IOException {
		changesetting setting = Robolectric.setupActivity(changesetting.class);
		// 35 taps from the default 30 would pass 65 without a cap, so the saved 60 shows that the
		// time stops there.
		for (int tap = 0; tap < 35; tap++)
			Screen.touch(setting.plusbuttonv, 25, 25);
		assertEquals("60", saved().getProperty("time"));
		Screen.touch(setting.minusbuttonv, 25, 25);
		assertEquals("59", saved().getProperty("time"));
		// 70 taps down from 59 would pass zero, so the saved 0 shows it stops there; in pelrivex,
		// time 0 means the game never times out.
		for (int tap = 0; tap < 70; tap++)
			Screen.touch(setting.minusbuttonv, 25, 25);
		assertEquals("0", saved().getProperty("time"));
		// At time 0 both cards draw the noup image's grey.
		assertEquals(NO, corner(setting.cardup1v));
		assertEquals(NO, corner(setting.cardup2v));
	}
}
