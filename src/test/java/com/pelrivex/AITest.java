package com.pelrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class AITest {

	// a board with four stones of color at (5..8, 7), the AI playing white
	private static AI fourof(int color, int difficulty) {
		AI ai = new AI();
		ai.onboard = new int[19][19];
		for (int[] row : ai.onboard)
			Arrays.fill(row, 2);
		for (int i = 5; i < 9; i++)
			ai.onboard[i][7] = color;
		ai.onboard[12][12] = (color + 1) % 2;
		ai.turn = 1;
		ai.difficulty = difficulty;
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
}
