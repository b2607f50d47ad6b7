/*
 * Runs the pelrivex activity under Robolectric with native graphics, drives it with touches at
 * board points, and reads the result from ai.onboard (2 empty, 0 black, 1 white) and from the
 * title of the latest AlertDialog, which end sets. Stones are often written straight into onboard;
 * that places no stone views, but onboard is all that play, fiveinrow and full read. The main
 * looper is idled after each step so posted work runs, and idleFor moves the clock on so the
 * one-second ticks fire.
 */
package com.pelrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {

	/**
	 * Writes settings in Properties form to the file that onCreate loads, so it must run before
	 * open, because the activity reads the file only once, at creation.
	 */
	private static void settings(String text) throws IOException {
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("preflight.ini", 0)) {
			out.write(text.getBytes());
		}
	}

	private static pelrivex open() {
		pelrivex game = Robolectric.setupActivity(pelrivex.class);
		// Runs the work that is due now; the first tick is posted one second ahead, so the clock
		// does not move yet.
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}

	// a touch on the screen at point (i, j) of the board
	private static void point(pelrivex game, int i, int j) {
		// Reverses boardtouch's mapping: point i is at size*(i+1)/20, which rounds back to i, e.g.
		// size 720 and i 9 give x 360, and round(360*20/720)-1 is 9.
		int size = game.gameboard.getWidth();
		Screen.touch(game.gameboard, size * (i + 1) / 20f, size * (j + 1) / 20f);
	}

	private static List<int[]> stones(pelrivex game, int color) {
		List<int[]> found = new ArrayList<>();
		for (int i = 0; i < 19; i++)
			for (int j = 0; j < 19; j++)
				if (game.ai.onboard[i][j] == color)
					found.add(new int[] {i, j});
		return found;
	}

	private static String ending() {
		// Null while no dialog has been shown, which the tests take to mean the game has not
		// ended.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getTitle().toString();
	}

	@Test
	public void theMenusGameAnswersATouchWithOneWhiteStoneNextToIt() {
		gamemenu menu = Robolectric.setupActivity(gamemenu.class);
		Screen.touch(menu.startbuttonv, 10, 10);
		Intent start = shadowOf(menu).getNextStartedActivity();
		// Starting from the menu's Intent runs the game the way the menu launches it.
		pelrivex game = Robolectric.buildActivity(pelrivex.class, start).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		point(game, 9, 9);
		assertEquals(0, game.ai.onboard[9][9]);
		assertEquals(1, stones(game, 0).size());
		List<int[]> white = stones(game, 1);
		assertEquals(1, white.size());
		// The AI's answer must be one of the eight points around the player's stone, at distance 1
		// in the larger of the two axes.
		assertEquals(1, Math.max(Math.abs(white.get(0)[0] - 9), Math.abs(white.get(0)[1] - 9)));
	}

	@Test
	public void touchesOnAStoneOrOffTheBoardDoNothing() {
		pelrivex game = open();
		point(game, 9, 9);
		// The second touch lands on the player's own stone, so boardtouch returns before the AI
		// moves; the third is below the board.
		point(game, 9, 9);
		int size = game.gameboard.getWidth();
		Screen.touch(game.gameboard, size / 2f, size + 10);
		assertEquals(1, stones(game, 0).size());
		assertEquals(1, stones(game, 1).size());
	}

	@Test
	public void fiveByThePlayerWinsAndTheDialogGoesBackToTheMenu() {
		pelrivex game = open();
		// With black already on (5..8, 9), the touch at (9, 9) makes five across, so play ends the
		// game before the AI is asked and no white stone appears.
		for (int i = 5; i < 9; i++)
			game.ai.onboard[i][9] = 0;
		point(game, 9, 9);
		assertEquals("You win", ending());
		assertEquals(0, stones(game, 1).size());
		// Once over is set, boardtouch ignores the touch, so (0, 0) stays empty.
		point(game, 0, 0);
		assertEquals(2, game.ai.onboard[0][0]);
		// The dialog's OK button calls finish.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
	}

	@Test
	public void fiveByTheAILoses() {
		pelrivex game = open();
		for (int j = 10; j < 14; j++)
			game.ai.onboard[18][j] = 1;
		point(game, 9, 9);
		// The AI's answer makes a fifth white stone in the board's last column, and play reports
		// You lose because that colour is not the player's.
		assertEquals(5, stones(game, 1).size());
		assertEquals("You lose", ending());
	}

	@Test
	public void aFullBoardWithoutFiveIsADraw() {
		pelrivex game = open();
		for (int i = 0; i < 19; i++)
			for (int j = 0; j < 19; j++)
				game.ai.onboard[i][j] = (i / 2 + j) % 2;
		game.ai.onboard[9][9] = 2;
		// Black at the empty centre fills the last point without making five, so full ends the
		// game and the AI never moves.
		point(game, 9, 9);
		assertEquals("Draw", ending());
	}

	@Test
	public void asWhiteTheAIOpensAtTheCentre() throws IOException {
		// color=white makes player 1, so onCreate plays the AI's black stone at (9, 9) before any
		// touch.
		settings("color=white");
		pelrivex game = open();
		assertEquals(0, game.ai.onboard[9][9]);
		assertEquals(1, stones(game, 0).size());
		assertEquals(0, stones(game, 1).size());
	}

	private static boolean shows(numberboard shown, pelrivex game, int digit) {
		int size = game.gameboard.getWidth();
		// A fresh digit at scale size/400 equals pelrivex's digitscale of 2*screenwidth/800, so
		// the pixels match only if the digit is the same.
		numberboard expected = new numberboard(game, 0, 0, digit, size / 400f);
		return Screen.drawn(shown, shown.getWidth(), shown.getHeight())
			.sameAs(Screen.drawn(expected, shown.getWidth(), shown.getHeight()));
	}

	@Test
	public void theDigitsCountDownAndTheTimeRunsOut() throws IOException {
		// With time 2 the digits start at 0 and 2, the first tick leaves one second, and the
		// second tick reaches sec 2, which ends the game.
		settings("time=2");
		pelrivex game = open();
		assertTrue(shows(game.tenv, game, 0));
		assertTrue(shows(game.onev, game, 2));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(shows(game.onev, game, 1));
		assertNull(ending());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("Time is up", ending());
	}

	@Test
	public void withTimeZeroNothingRunsOutAndTheDigitsAreHidden() throws IOException {
		// With time 0 the tick never ends the game, showleft returns at once, and showorientation
		// hides the digits.
		settings("time=0");
		pelrivex game = open();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		assertNull(ending());
		assertEquals(View.INVISIBLE, game.onev.getVisibility());
		assertEquals(View.INVISIBLE, game.tenv.getVisibility());
	}

	@Test
	public void rotationShowsTheLandscapeClockAndKeepsTheGame() {
		ActivityController<pelrivex> controller = Robolectric.buildActivity(pelrivex.class).setup();
		pelrivex game = controller.get();
		point(game, 9, 9);
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
		// The same object after the change shows the activity was not recreated, so the stone at
		// (9, 9) is still there.
		assertTrue(game == controller.get());
		assertEquals(0, game.ai.onboard[9][9]);
		List<View> clocks = new ArrayList<>();
		for (int c = 0; c < game.mainview.getChildCount(); c++)
			if (game.mainview.getChildAt(c) instanceof clockbackground)
				clocks.add(game.mainview.getChildAt(c));
		// the portrait clock is put in first
		assertEquals(View.INVISIBLE, clocks.get(0).getVisibility());
		assertEquals(View.VISIBLE, clocks.get(1).getVisibility());
		assertEquals(View.INVISIBLE, game.onev.getVisibility());
		assertEquals(View.VISIBLE, game.oneh.getVisibility());
	}
}
