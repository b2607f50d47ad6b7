package com.pelrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class AITest {

	// an empty board, the AI playing white
	private static AI board(int difficulty) {
		AI ai = new AI();
		ai.onboard = new int[19][19];
		for (int[] row : ai.onboard)
			Arrays.fill(row, 2);
		ai.turn = 1;
		ai.difficulty = difficulty;
		return ai;
	}

	// a board with four stones of color at (5..8, 7), the AI playing white
	private static AI fourof(int color, int difficulty) {
		AI ai = board(difficulty);
		for (int i = 5; i < 9; i++)
			ai.onboard[i][7] = color;
		ai.onboard[12][12] = (color + 1) % 2;
		ai.lastplayx = 8;
		ai.lastplayy = 7;
		ai.findmove();
		return ai;
	}

	private static void assertAtAnEnd(AI ai) {
		assertEquals(7, ai.finaly);
		assertTrue("move at " + ai.finalx, ai.finalx == 4 || ai.finalx == 9);
	}

	@Test
	public void completesItsOwnFourAtEveryDifficulty() {
		for (int difficulty = 0; difficulty < 3; difficulty++)
			assertAtAnEnd(fourof(1, difficulty));
	}

	@Test
	public void blocksTheOpponentsFourAtEveryDifficulty() {
		for (int difficulty = 0; difficulty < 3; difficulty++)
			assertAtAnEnd(fourof(0, difficulty));
	}

	private static void assertMove(AI ai, int i, int j) {
		ai.findmove();
		assertEquals(i + "," + j, ai.finalx + "," + ai.finaly);
	}

	@Test
	public void fillsTheGapOfAnAntiDiagonalFiveOnRow17ForEitherSide() {
		for (int color = 0; color < 2; color++) {
			AI ai = board(2);
			ai.onboard[18][5] = ai.onboard[16][7] = ai.onboard[15][8] = ai.onboard[14][9] = color;
			assertMove(ai, 17, 6);
		}
	}

	@Test
	public void anOpenFourOfOneAndTwoOnTheAntiDiagonalOutranksBlockingAThree() {
		AI ai = board(2);
		ai.onboard[11][9] = ai.onboard[9][11] = ai.onboard[8][12] = 1;
		ai.onboard[8][8] = 0;
		ai.onboard[3][3] = ai.onboard[3][4] = ai.onboard[3][5] = 0;
		assertMove(ai, 10, 10);
	}

	@Test
	public void aLoneFourOfOneAndTwoIsNoDoubleFourSoTheOpponentsFourAndThreeIsTaken() {
		AI ai = board(2);
		// white would make four at (5, 2), closed at (3, 2)
		ai.onboard[4][2] = ai.onboard[6][2] = ai.onboard[7][2] = 1;
		ai.onboard[3][2] = 0;
		// black at (12, 13) would make a four closed at (12, 9) and an open three
		ai.onboard[12][10] = ai.onboard[12][11] = ai.onboard[12][12] = 0;
		ai.onboard[12][9] = 1;
		ai.onboard[13][13] = ai.onboard[14][13] = 0;
		assertMove(ai, 12, 13);
	}

	@Test
	public void theOpponentsThreeAndTwoPointComesBeforeAPlainThreePoint() {
		AI ai = board(2);
		// black gets an open three at (4, 9) or (7, 9); (4, 9) also makes a two with (3, 10)
		ai.onboard[5][9] = ai.onboard[6][9] = ai.onboard[3][10] = 0;
		ai.onboard[15][15] = 1;
		// the steps before it are shuffled at random, so it is asked many times
		for (int run = 0; run < 30; run++)
			assertMove(ai, 4, 9);
	}
}
