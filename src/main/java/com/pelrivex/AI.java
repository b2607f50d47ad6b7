/*
 * Picks the next move for a computer player in a five-in-a-row game on a 19 by 19 board, and
 * leaves the chosen point in finalx and finaly. findmove works through a fixed ladder of stages.
 * Each stage pairs a side (turn or the other side) with one family of shape codes, and a
 * dispatcher such as playfive or playthreeunblock maps each code to one cell-pattern predicate
 * after checking that every cell it reads lies on the board. Before a stage, a shuffle method
 * fills that family's code array in random order, and shuffle fills xarray and yarray, so ties
 * between codes and between points are broken at random. The predicates only read onboard, and the
 * first stage that matches returns; if none matches, a fallback takes a random empty point beside
 * a stone. checkfour is a separate recursive walk that also writes finalx and finaly.
 */
package com.pelrivex;

import java.util.Random;

public class AI {

    // board cells hold 0 or 1 for a player's stone and 2 for an empty point
    public int[][] onboard;
    /**
     * Selects the branch of findmove. 2 runs the most stages, 1 fewer and 0 the fewest; any other
     * value makes findmove return without touching finalx or finaly.
     */
    public int difficulty = 2;
    /**
     * The side findmove plays for, 0 or 1. The other side is written (turn + 1) % 2 throughout, so
     * turn 1 gives 0 and turn 0 gives 1.
     */
    public int turn;
    /**
     * Result slots shared by findmove and checkfour. Both write the pair just before returning, so
     * the caller reads them only after the call.
     */
    public int finalx;
    public int finaly;
    /**
     * Seed for findmove's fallback loop. finalx and finaly are set to this pair first, so while
     * they still equal it the current pass has found no candidate.
     */
    public int lastplayx = 0;
    public int lastplayy = 0;
    /**
     * Holds directions 1 to 8 in random order for checkfour. It is replaced by a new array on
     * every checkfour call.
     */
    private int[] randomdir;
    /**
     * Permutations of 0 to 18 built by shuffle. findmove tests point (xarray[j], yarray[k]) for
     * every j and k, so a stage visits each board point once, in random order.
     */
    private int[] xarray;
    private int[] yarray;
    /**
     * Shuffled code orders, one per dispatcher: fivearray holds 20 codes, fourunblockarray 16,
     * threeunblockarray 28, fourblockarray 32, fourblockarrayattack 24, threedefendarray 12 and
     * twounblockarray 8. Each is null until its shuffle method first runs, so a stage must call
     * that method before its loop.
     */
    private int[] fivearray;
    private int[] fourunblockarray;
    private int[] threeunblockarray;
    private int[] fourblockarray;
    private int[] fourblockarrayattack;
    private int[] threedefendarray;
    private int[] twounblockarray;

    /**
     * True when the empty target (i,j) and the player's stones at (i+1,j+1) through (i+4,j+4)
     * would make five. For example, stones at (3,3) to (6,6) make target (2,2) match. There is no
     * bounds check here, and a read off the edge throws ArrayIndexOutOfBoundsException, so callers
     * go through playfive, which keeps i and j below 15.
     */
    public boolean uprightfiveinrow(int i, int j, int player) {
        return (this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player && this.onboard[i + 2][j + 2] == player && this.onboard[i + 3][j + 3] == player && this.onboard[i + 4][j + 4] == player);
    }

    /**
     * Same five test stepping (-1,+1): the target is empty and stones sit at (i-1,j+1) to
     * (i-4,j+4). So i must be at least 4 and j at most 14. For example, target (6,2) needs stones
     * at (5,3), (4,4), (3,5) and (2,6).
     */
    public boolean leftdownfiveinrow(int i, int j, int player) {
        return (this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player && this.onboard[i - 2][j + 2] == player && this.onboard[i - 3][j + 3] == player && this.onboard[i - 4][j + 4] == player);
    }

    /**
     * Five test along j with i fixed: an empty target and stones at j+1 to j+4. For example,
     * stones at (5,1) to (5,4) make (5,0) match.
     */
    public boolean updownfiveinrow(int i, int j, int player) {
        return (this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player && this.onboard[i][j + 2] == player && this.onboard[i][j + 3] == player && this.onboard[i][j + 4] == player);
    }

    /**
     * Five test along i with j fixed: an empty target and stones at i+1 to i+4. For example,
     * stones at (1,7) to (4,7) make (0,7) match.
     */
    public boolean leftrightfiveinrow(int i, int j, int player) {
        return (this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player && this.onboard[i + 2][j] == player && this.onboard[i + 3][j] == player && this.onboard[i + 4][j] == player);
    }

    /**
     * Target in the second of five cells: one stone at (i-1,j-1), the empty target, and three
     * stones at (i+1,j+1) to (i+3,j+3). For example, stones at (4,4), (6,6), (7,7) and (8,8) make
     * (5,5) match.
     */
    public boolean uprightfiveinrowonethree(int i, int j, int player) {
        return (this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player && this.onboard[i + 2][j + 2] == player && this.onboard[i + 3][j + 3] == player);
    }

    /**
     * The (-1,+1) form of the second-cell five: a stone at (i+1,j-1), the empty target, and stones
     * at (i-1,j+1), (i-2,j+2) and (i-3,j+3).
     */
    public boolean leftdownfiveinrowonethree(int i, int j, int player) {
        return (this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player && this.onboard[i - 2][j + 2] == player && this.onboard[i - 3][j + 3] == player);
    }

    /**
     * Second-cell five along j: a stone at (i,j-1), the empty target, and stones at (i,j+1) to
     * (i,j+3).
     */
    public boolean updownfiveinrowonethree(int i, int j, int player) {
        return (this.onboard[i][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player && this.onboard[i][j + 2] == player && this.onboard[i][j + 3] == player);
    }

    /**
     * Second-cell five along i: a stone at (i-1,j), the empty target, and stones at (i+1,j) to
     * (i+3,j).
     */
    public boolean leftrightfiveinrowonethree(int i, int j, int player) {
        return (this.onboard[i - 1][j] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player && this.onboard[i + 2][j] == player && this.onboard[i + 3][j] == player);
    }

    /**
     * Target in the middle of five, with two stones on each side at steps -2, -1, +1 and +2 along
     * (+1,+1). For example, (3,3), (4,4), (6,6) and (7,7) make (5,5) match.
     */
    public boolean uprightfiveinrowtwotwo(int i, int j, int player) {
        return (this.onboard[i - 2][j - 2] == player && this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player && this.onboard[i + 2][j + 2] == player);
    }

    /**
     * Middle-target five stepping (-1,+1): stones at (i+2,j-2), (i+1,j-1), (i-1,j+1) and (i-2,j+2)
     * around the empty target.
     */
    public boolean leftdownfiveinrowtwotwo(int i, int j, int player) {
        return (this.onboard[i + 2][j - 2] == player && this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player && this.onboard[i - 2][j + 2] == player);
    }

    /**
     * Middle-target five along j: stones at j-2, j-1, j+1 and j+2 with i fixed.
     */
    public boolean updownfiveinrowtwotwo(int i, int j, int player) {
        return (this.onboard[i][j - 2] == player && this.onboard[i][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player && this.onboard[i][j + 2] == player);
    }

    /**
     * Middle-target five along i: stones at i-2, i-1, i+1 and i+2 with j fixed.
     */
    public boolean leftrightfiveinrowtwotwo(int i, int j, int player) {
        return (this.onboard[i - 2][j] == player && this.onboard[i - 1][j] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player && this.onboard[i + 2][j] == player);
    }

    /**
     * Target in the fourth of five cells: three stones at steps -3 to -1 along (+1,+1), then the
     * empty target, then one stone at +1. This mirrors the second-cell test.
     */
    public boolean uprightfiveinrowthreeone(int i, int j, int player) {
        return (this.onboard[i - 3][j - 3] == player && this.onboard[i - 2][j - 2] == player && this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player);
    }

    /**
     * Fourth-cell five stepping (-1,+1): stones at (i+3,j-3), (i+2,j-2) and (i+1,j-1), the empty
     * target, and one stone at (i-1,j+1).
     */
    public boolean leftdownfiveinrowthreeone(int i, int j, int player) {
        return (this.onboard[i + 3][j - 3] == player && this.onboard[i + 2][j - 2] == player && this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player);
    }

    /**
     * Fourth-cell five along j: stones at j-3 to j-1, the empty target, and one stone at j+1.
     */
    public boolean updownfiveinrowthreeone(int i, int j, int player) {
        return (this.onboard[i][j - 3] == player && this.onboard[i][j - 2] == player && this.onboard[i][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player);
    }

    /**
     * Fourth-cell five along i: stones at i-3 to i-1, the empty target, and one stone at i+1.
     */
    public boolean leftrightfiveinrowthreeone(int i, int j, int player) {
        return (this.onboard[i - 3][j] == player && this.onboard[i - 2][j] == player && this.onboard[i - 1][j] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player);
    }

    /**
     * Mirror of uprightfiveinrow: four stones at steps -4 to -1 and the empty target at the far
     * end, so i and j must be at least 4. For example, (1,1) to (4,4) make (5,5) match.
     */
    public boolean uprightfiveinrowopp(int i, int j, int player) {
        return (this.onboard[i - 4][j - 4] == player && this.onboard[i - 3][j - 3] == player && this.onboard[i - 2][j - 2] == player && this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2);
    }

    /**
     * End-target five stepping (-1,+1) backwards: stones at (i+4,j-4) to (i+1,j-1) before the
     * empty target.
     */
    public boolean leftdownfiveinrowopp(int i, int j, int player) {
        return (this.onboard[i + 4][j - 4] == player && this.onboard[i + 3][j - 3] == player && this.onboard[i + 2][j - 2] == player && this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2);
    }

    /**
     * End-target five along j: stones at j-4 to j-1 before the empty target.
     */
    public boolean updownfiveinrowopp(int i, int j, int player) {
        return (this.onboard[i][j - 4] == player && this.onboard[i][j - 3] == player && this.onboard[i][j - 2] == player && this.onboard[i][j - 1] == player && this.onboard[i][j] == 2);
    }

    /**
     * End-target five along i: stones at i-4 to i-1 before the empty target.
     */
    public boolean leftrightfiveinrowopp(int i, int j, int player) {
        return (this.onboard[i - 4][j] == player && this.onboard[i - 3][j] == player && this.onboard[i - 2][j] == player && this.onboard[i - 1][j] == player && this.onboard[i][j] == 2);
    }

    /**
     * A target that turns three stones at (i+1,j+1) to (i+3,j+3) into four. With isblock false,
     * both ends (i-1,j-1) and (i+4,j+4) must be empty; with isblock true, one empty end is enough,
     * so the true form also matches every board the false form does. For example, at target (5,5),
     * stones at (6,6), (7,7) and (8,8) with (4,4) empty and (9,9) holding the other side match
     * only when isblock is true.
     */
    public boolean uprightfourinrow(int i, int j, int player, boolean isblock) {
        if (!isblock) {
            return (this.onboard[i - 1][j - 1] == 2 && this.onboard[i + 4][j + 4] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player && this.onboard[i + 2][j + 2] == player && this.onboard[i + 3][j + 3] == player);
        } else {
            // The bracket makes the end test a single term before the && chain. Without it, an
            // empty (i-1,j-1) alone would return true under Java's precedence.
            return (this.onboard[i - 1][j - 1] == 2 || this.onboard[i + 4][j + 4] == 2) && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player && this.onboard[i + 2][j + 2] == player && this.onboard[i + 3][j + 3] == player;
        }
    }

    /**
     * The (-1,+1) four test: stones at (i-1,j+1) to (i-3,j+3), with ends (i+1,j-1) and (i-4,j+4);
     * isblock chooses whether both ends or either end must be empty.
     */
    public boolean leftdownfourinrow(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i + 1][j - 1] == 2 && this.onboard[i - 4][j + 4] == 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player && this.onboard[i - 2][j + 2] == player && this.onboard[i - 3][j + 3] == player);
        else {
            return (this.onboard[i + 1][j - 1] == 2 || this.onboard[i - 4][j + 4] == 2) && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player && this.onboard[i - 2][j + 2] == player && this.onboard[i - 3][j + 3] == player;
        }
    }

    /**
     * Four test along j: stones at j+1 to j+3, with ends j-1 and j+4, and isblock deciding between
     * both ends empty and either end empty.
     */
    public boolean updownfourinrow(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i][j - 1] == 2 && this.onboard[i][j + 4] == 2 && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player && this.onboard[i][j + 2] == player && this.onboard[i][j + 3] == player);
        else {
            return (this.onboard[i][j - 1] == 2 || this.onboard[i][j + 4] == 2) && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player && this.onboard[i][j + 2] == player && this.onboard[i][j + 3] == player;
        }
    }

    /**
     * Four test along i: stones at i+1 to i+3, with ends i-1 and i+4, and the same isblock rule as
     * the other four tests.
     */
    public boolean leftrightfourinrow(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 1][j] == 2 && this.onboard[i + 4][j] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player && this.onboard[i + 2][j] == player && this.onboard[i + 3][j] == player);
        else {
            return (this.onboard[i - 1][j] == 2 || this.onboard[i + 4][j] == 2) && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player && this.onboard[i + 2][j] == player && this.onboard[i + 3][j] == player;
        }
    }

    /**
     * Mirror of the four test: three stones at steps -1 to -3 along (+1,+1) end at the empty
     * target, with ends at -4 and +1. For example, target (8,8) needs stones at (7,7), (6,6) and
     * (5,5), and (4,4) and (9,9) as ends.
     */
    public boolean uprightfourinrowopp(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 4][j - 4] == 2 && this.onboard[i + 1][j + 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j - 1] == player && this.onboard[i - 2][j - 2] == player && this.onboard[i - 3][j - 3] == player);
        else {
            // As in the forward form, the bracketed || keeps the end test from swallowing the rest
            // of the condition.
            return (this.onboard[i - 4][j - 4] == 2 || this.onboard[i + 1][j + 1] == 2) && this.onboard[i][j] == 2 && this.onboard[i - 1][j - 1] == player && this.onboard[i - 2][j - 2] == player && this.onboard[i - 3][j - 3] == player;
        }
    }

    /**
     * Mirror four stepping (-1,+1): stones at (i+1,j-1) to (i+3,j-3), with ends (i+4,j-4) and
     * (i-1,j+1).
     */
    public boolean leftdownfourinrowopp(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i + 4][j - 4] == 2 && this.onboard[i - 1][j + 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j - 1] == player && this.onboard[i + 2][j - 2] == player && this.onboard[i + 3][j - 3] == player);
        else {
            return (this.onboard[i + 4][j - 4] == 2 || this.onboard[i - 1][j + 1] == 2) && this.onboard[i][j] == 2 && this.onboard[i + 1][j - 1] == player && this.onboard[i + 2][j - 2] == player && this.onboard[i + 3][j - 3] == player;
        }
    }

    /**
     * Mirror four along j: stones at j-1 to j-3, with ends j-4 and j+1.
     */
    public boolean updownfourinrowopp(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i][j - 4] == 2 && this.onboard[i][j + 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i][j - 1] == player && this.onboard[i][j - 2] == player && this.onboard[i][j - 3] == player);
        else {
            return (this.onboard[i][j - 4] == 2 || this.onboard[i][j + 1] == 2) && this.onboard[i][j] == 2 && this.onboard[i][j - 1] == player && this.onboard[i][j - 2] == player && this.onboard[i][j - 3] == player;
        }
    }

    /**
     * Mirror four along i: stones at i-1 to i-3, with ends i-4 and i+1.
     */
    public boolean leftrightfourinrowopp(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 4][j] == 2 && this.onboard[i + 1][j] == 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j] == player && this.onboard[i - 2][j] == player && this.onboard[i - 3][j] == player);
        else {
            return (this.onboard[i - 4][j] == 2 || this.onboard[i + 1][j] == 2) && this.onboard[i][j] == 2 && this.onboard[i - 1][j] == player && this.onboard[i - 2][j] == player && this.onboard[i - 3][j] == player;
        }
    }

    /**
     * The target and (i+1,j+1) are empty, stones sit at +2 to +4, and the other side's stone is at
     * +5; (player + 1) % 2 gives that side as 1 for player 0. Playing the target leaves four
     * stones with a single gap at +1, closed at +5. The single & joins the last three tests and
     * evaluates all of them once the && chain reaches them, which gives the same truth value as
     * &&. It reads up to (i+5,j+5).
     */
    public boolean uprightfourinrowjump(int i, int j, int player, boolean isblock) {
        return (this.onboard[i + 5][j + 5] == (player + 1) % 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == 2 && this.onboard[i + 2][j + 2] == player & this.onboard[i + 3][j + 3] == player & this.onboard[i + 4][j + 4] == player);
    }

    /**
     * Jump shape stepping (-1,+1): the target and (i-1,j+1) are empty, stones sit at (i-2,j+2) to
     * (i-4,j+4), and the other side holds (i-5,j+5).
     */
    public boolean leftdownfourinrowjump(int i, int j, int player, boolean isblock) {
        return (this.onboard[i - 5][j + 5] == (player + 1) % 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == 2 && this.onboard[i - 2][j + 2] == player & this.onboard[i - 3][j + 3] == player & this.onboard[i - 4][j + 4] == player);
    }

    /**
     * Jump shape along j: the target and j+1 are empty, stones sit at j+2 to j+4, and the other
     * side holds j+5.
     */
    public boolean updownfourinrowjump(int i, int j, int player, boolean isblock) {
        return (this.onboard[i][j + 5] == (player + 1) % 2 && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == 2 && this.onboard[i][j + 2] == player & this.onboard[i][j + 3] == player & this.onboard[i][j + 4] == player);
    }

    /**
     * Jump shape along i: the target and i+1 are empty, stones sit at i+2 to i+4, and the other
     * side holds i+5.
     */
    public boolean leftrightfourinrowjump(int i, int j, int player, boolean isblock) {
        return (this.onboard[i + 5][j] == (player + 1) % 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == 2 && this.onboard[i + 2][j] == player & this.onboard[i + 3][j] == player & this.onboard[i + 4][j] == player);
    }

    /**
     * Mirrored jump: the target and (i-1,j-1) are empty, stones sit at -2 to -4, and the other
     * side's stone is at -5. For example, target (9,9) needs (8,8) empty, stones at (7,7), (6,6)
     * and (5,5), and the other side at (4,4).
     */
    public boolean uprightfourinrowoppjump(int i, int j, int player, boolean isblock) {
        return (this.onboard[i - 5][j - 5] == (player + 1) % 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j - 1] == 2 && this.onboard[i - 2][j - 2] == player & this.onboard[i - 3][j - 3] == player & this.onboard[i - 4][j - 4] == player);
    }

    /**
     * Mirrored jump stepping (+1,-1): the target and (i+1,j-1) are empty, stones sit at (i+2,j-2)
     * to (i+4,j-4), and the other side holds (i+5,j-5).
     */
    public boolean leftdownfourinrowoppjump(int i, int j, int player, boolean isblock) {
        return (this.onboard[i + 5][j - 5] == (player + 1) % 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j - 1] == 2 && this.onboard[i + 2][j - 2] == player & this.onboard[i + 3][j - 3] == player & this.onboard[i + 4][j - 4] == player);
    }

    /**
     * Mirrored jump along j: the target and j-1 are empty, stones sit at j-2 to j-4, and the other
     * side holds j-5.
     */
    public boolean updownfourinrowoppjump(int i, int j, int player, boolean isblock) {
        return (this.onboard[i][j - 5] == (player + 1) % 2 && this.onboard[i][j] == 2 && this.onboard[i][j - 1] == 2 && this.onboard[i][j - 2] == player & this.onboard[i][j - 3] == player & this.onboard[i][j - 4] == player);
    }

    /**
     * Mirrored jump along i: the target and i-1 are empty, stones sit at i-2 to i-4, and the other
     * side holds i-5.
     */
    public boolean leftrightfourinrowoppjump(int i, int j, int player, boolean isblock) {
        return (this.onboard[i - 5][j] == (player + 1) % 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j] == 2 && this.onboard[i - 2][j] == player & this.onboard[i - 3][j] == player & this.onboard[i - 4][j] == player);
    }

    /**
     * Stones at steps -1, +1 and +3 along (+1,+1), with the target and +2 empty. Filling the
     * target leaves four stones with one gap at +2. It reads (i-1,j-1) to (i+3,j+3) without
     * checking bounds.
     */
    public boolean uprightfourinrowoneoneonefirst(int i, int j, int player) {
        return (this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player && this.onboard[i + 2][j + 2] == 2 && this.onboard[i + 3][j + 3] == player);
    }

    /**
     * The same stone-gap layout stepping (-1,+1): stones at (i+1,j-1), (i-1,j+1) and (i-3,j+3),
     * with (i-2,j+2) empty beside the empty target.
     */
    public boolean leftdownfourinrowoneoneonefirst(int i, int j, int player) {
        return (this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player && this.onboard[i - 2][j + 2] == 2 && this.onboard[i - 3][j + 3] == player);
    }

    /**
     * Along j: stones at j-1, j+1 and j+3, with the target and j+2 empty.
     */
    public boolean updownfourinrowoneoneonefirst(int i, int j, int player) {
        return (this.onboard[i][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player && this.onboard[i][j + 2] == 2 && this.onboard[i][j + 3] == player);
    }

    /**
     * Along i: stones at i-1, i+1 and i+3, with the target and i+2 empty.
     */
    public boolean leftrightfourinrowoneoneonefirst(int i, int j, int player) {
        return (this.onboard[i - 1][j] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player && this.onboard[i + 2][j] == 2 && this.onboard[i + 3][j] == player);
    }

    /**
     * Stones at steps -3, -1 and +1 along (+1,+1), with -2 and the target empty. Here the target
     * is the later of the two gaps, and filling it leaves one gap at -2.
     */
    public boolean uprightfourinrowoneoneonesecond(int i, int j, int player) {
        return (this.onboard[i - 3][j - 3] == player && this.onboard[i - 2][j - 2] == 2 && this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player);
    }

    /**
     * Later-gap layout stepping (-1,+1): stones at (i+3,j-3), (i+1,j-1) and (i-1,j+1), with
     * (i+2,j-2) empty.
     */
    public boolean leftdownfourinrowoneoneonesecond(int i, int j, int player) {
        return (this.onboard[i + 3][j - 3] == player && this.onboard[i + 2][j - 2] == 2 && this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player);
    }

    /**
     * Later-gap layout along j: stones at j-3, j-1 and j+1, with j-2 and the target empty.
     */
    public boolean updownfourinrowoneoneonesecond(int i, int j, int player) {
        return (this.onboard[i][j - 3] == player && this.onboard[i][j - 2] == 2 && this.onboard[i][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player);
    }

    /**
     * Later-gap layout along i: stones at i-3, i-1 and i+1, with i-2 and the target empty.
     */
    public boolean leftrightfourinrowoneoneonesecond(int i, int j, int player) {
        return (this.onboard[i - 3][j] == player && this.onboard[i - 2][j] == 2 && this.onboard[i - 1][j] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player);
    }

    /**
     * Split four: a stone at (i-1,j-1), the empty target, and stones at +1 and +2, with ends -2
     * and +3 both empty (isblock false) or at least one empty (true). For example, target (5,5)
     * needs stones at (4,4), (6,6) and (7,7) and checks (3,3) and (8,8). Filling the target makes
     * four in a row.
     */
    public boolean uprightfourinrowonetwo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 2][j - 2] == 2 && this.onboard[i + 3][j + 3] == 2 && this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player && this.onboard[i + 2][j + 2] == player);
        else {
            // The brackets keep the two end cells as one either-or term, as in the other block
            // forms.
            return (this.onboard[i - 2][j - 2] == 2 || this.onboard[i + 3][j + 3] == 2) && this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player && this.onboard[i + 2][j + 2] == player;
        }
    }

    /**
     * Split four stepping (-1,+1): a stone at (i+1,j-1), then the target, then stones at (i-1,j+1)
     * and (i-2,j+2), with ends (i+2,j-2) and (i-3,j+3).
     */
    public boolean leftdownfourinrowonetwo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i + 2][j - 2] == 2 && this.onboard[i - 3][j + 3] == 2 && this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player && this.onboard[i - 2][j + 2] == player);
        else {
            return (this.onboard[i + 2][j - 2] == 2 || this.onboard[i - 3][j + 3] == 2) && this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player && this.onboard[i - 2][j + 2] == player;
        }
    }

    /**
     * Split four along j: stones at j-1, j+1 and j+2 around the empty target, with ends j-2 and
     * j+3.
     */
    public boolean updownfourinrowonetwo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i][j - 2] == 2 && this.onboard[i][j + 3] == 2 && this.onboard[i][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player && this.onboard[i][j + 2] == player);
        else {
            return (this.onboard[i][j - 2] == 2 || this.onboard[i][j + 3] == 2) && this.onboard[i][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player && this.onboard[i][j + 2] == player;
        }
    }

    /**
     * Split four along i: stones at i-1, i+1 and i+2 around the empty target, with ends i-2 and
     * i+3.
     */
    public boolean leftrightfourinrowonetwo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 2][j] == 2 && this.onboard[i + 3][j] == 2 && this.onboard[i - 1][j] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player && this.onboard[i + 2][j] == player);
        else {
            return (this.onboard[i - 2][j] == 2 || this.onboard[i + 3][j] == 2) && this.onboard[i - 1][j] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player && this.onboard[i + 2][j] == player;
        }
    }

    /**
     * The other split four: stones at -2 and -1, the empty target, and a stone at +1, with ends -3
     * and +2. For example, target (5,5) uses (3,3), (4,4) and (6,6), with ends (2,2) and (7,7).
     */
    public boolean uprightfourinrowtwoone(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 3][j - 3] == 2 && this.onboard[i + 2][j + 2] == 2 && this.onboard[i - 2][j - 2] == player && this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player);
        else {
            return (this.onboard[i - 3][j - 3] == 2 || this.onboard[i + 2][j + 2] == 2) && this.onboard[i - 2][j - 2] == player && this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player;
        }
    }

    /**
     * Two-then-one split stepping (-1,+1): stones at (i+2,j-2), (i+1,j-1) and (i-1,j+1), with ends
     * (i+3,j-3) and (i-2,j+2).
     */
    public boolean leftdownfourinrowtwoone(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i + 3][j - 3] == 2 && this.onboard[i - 2][j + 2] == 2 && this.onboard[i + 2][j - 2] == player && this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player);
        else {
            return (this.onboard[i + 3][j - 3] == 2 || this.onboard[i - 2][j + 2] == 2) && this.onboard[i + 2][j - 2] == player && this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player;
        }
    }

    /**
     * Two-then-one split along j: stones at j-2, j-1 and j+1, with ends j-3 and j+2.
     */
    public boolean updownfourinrowtwoone(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i][j - 3] == 2 && this.onboard[i][j + 2] == 2 && this.onboard[i][j - 2] == player && this.onboard[i][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player);
        else {
            return (this.onboard[i][j - 3] == 2 || this.onboard[i][j + 2] == 2) && this.onboard[i][j - 2] == player && this.onboard[i][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player;
        }
    }

    /**
     * Two-then-one split along i: stones at i-2, i-1 and i+1, with ends i-3 and i+2.
     */
    public boolean leftrightfourinrowtwoone(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 3][j] == 2 && this.onboard[i + 2][j] == 2 && this.onboard[i - 2][j] == player && this.onboard[i - 1][j] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player);
        else {
            return (this.onboard[i - 3][j] == 2 || this.onboard[i + 2][j] == 2) && this.onboard[i - 2][j] == player && this.onboard[i - 1][j] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player;
        }
    }

    /**
     * A target that turns two stones into an open three: the target is empty, stones sit at
     * (i+1,j+1) and (i+2,j+2), and ends (i-1,j-1) and (i+3,j+3) are empty. isblock true would
     * accept one empty end. For example, target (5,5) uses stones at (6,6) and (7,7), with (4,4)
     * and (8,8) empty.
     */
    public boolean uprightpoox(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 1][j - 1] == 2 && this.onboard[i + 3][j + 3] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player && this.onboard[i + 2][j + 2] == player);
        else {
            return (this.onboard[i - 1][j - 1] == 2 || this.onboard[i + 3][j + 3] == 2) && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player && this.onboard[i + 2][j + 2] == player;
        }
    }

    /**
     * The same three-making shape stepping (-1,+1): stones at (i-1,j+1) and (i-2,j+2), with ends
     * (i+1,j-1) and (i-3,j+3).
     */
    public boolean downleftpoox(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i + 1][j - 1] == 2 && this.onboard[i - 3][j + 3] == 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player && this.onboard[i - 2][j + 2] == player);
        else {
            return (this.onboard[i + 1][j - 1] == 2 || this.onboard[i - 3][j + 3] == 2) && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player && this.onboard[i - 2][j + 2] == player;
        }
    }

    /**
     * Along i: stones at i+1 and i+2, with ends i-1 and i+3.
     */
    public boolean leftrightpoox(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 1][j] == 2 && this.onboard[i + 3][j] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player && this.onboard[i + 2][j] == player);
        else {
            return (this.onboard[i - 1][j] == 2 || this.onboard[i + 3][j] == 2) && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player && this.onboard[i + 2][j] == player;
        }
    }

    /**
     * Along j: stones at j+1 and j+2, with ends j-1 and j+3.
     */
    public boolean updownpoox(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i][j - 1] == 2 && this.onboard[i][j + 3] == 2 && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player && this.onboard[i][j + 2] == player);
        else {
            return (this.onboard[i][j - 1] == 2 || this.onboard[i][j + 3] == 2) && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player && this.onboard[i][j + 2] == player;
        }
    }

    /**
     * Mirror of the previous shape: stones at -1 and -2 before the empty target, with ends at -3
     * and +1.
     */
    public boolean uprightxoop(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 3][j - 3] == 2 && this.onboard[i + 1][j + 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j - 1] == player && this.onboard[i - 2][j - 2] == player);
        else {
            return (this.onboard[i - 3][j - 3] == 2 || this.onboard[i + 1][j + 1] == 2) && this.onboard[i][j] == 2 && this.onboard[i - 1][j - 1] == player && this.onboard[i - 2][j - 2] == player;
        }
    }

    /**
     * Mirror stepping (+1,-1): stones at (i+1,j-1) and (i+2,j-2), with ends (i+3,j-3) and
     * (i-1,j+1).
     */
    public boolean downleftxoop(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i + 3][j - 3] == 2 && this.onboard[i - 1][j + 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j - 1] == player && this.onboard[i + 2][j - 2] == player);
        else {
            return (this.onboard[i + 3][j - 3] == 2 || this.onboard[i - 1][j + 1] == 2) && this.onboard[i][j] == 2 && this.onboard[i + 1][j - 1] == player && this.onboard[i + 2][j - 2] == player;
        }
    }

    /**
     * Mirror along i: stones at i-1 and i-2, with ends i-3 and i+1.
     */
    public boolean leftrightxoop(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 3][j] == 2 && this.onboard[i + 1][j] == 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j] == player && this.onboard[i - 2][j] == player);
        else {
            return (this.onboard[i - 3][j] == 2 || this.onboard[i + 1][j] == 2) && this.onboard[i][j] == 2 && this.onboard[i - 1][j] == player && this.onboard[i - 2][j] == player;
        }
    }

    /**
     * Mirror along j: stones at j-1 and j-2, with ends j-3 and j+1.
     */
    public boolean updownxoop(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i][j - 3] == 2 && this.onboard[i][j + 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i][j - 1] == player && this.onboard[i][j - 2] == player);
        else {
            return (this.onboard[i][j - 3] == 2 || this.onboard[i][j + 1] == 2) && this.onboard[i][j] == 2 && this.onboard[i][j - 1] == player && this.onboard[i][j - 2] == player;
        }
    }

    /**
     * A split three made by the target: the target and (i+1,j+1) are empty, stones sit at +2 and
     * +3, and ends -1 and +4 are empty. After the move the cells from -1 to +4 read empty, stone,
     * empty, stone, stone, empty.
     */
    public boolean uprightpxoo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 1][j - 1] == 2 && this.onboard[i + 4][j + 4] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == 2 && this.onboard[i + 2][j + 2] == player && this.onboard[i + 3][j + 3] == player);
        else {
            return (this.onboard[i - 1][j - 1] == 2 || this.onboard[i + 4][j + 4] == 2) && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == 2 && this.onboard[i + 2][j + 2] == player && this.onboard[i + 3][j + 3] == player;
        }
    }

    /**
     * The same split three stepping (-1,+1): the gap is at (i-1,j+1), stones sit at (i-2,j+2) and
     * (i-3,j+3), and ends are (i+1,j-1) and (i-4,j+4).
     */
    public boolean downleftpxoo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i + 1][j - 1] == 2 && this.onboard[i - 4][j + 4] == 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == 2 && this.onboard[i - 2][j + 2] == player && this.onboard[i - 3][j + 3] == player);
        else {
            return (this.onboard[i + 1][j - 1] == 2 || this.onboard[i - 4][j + 4] == 2) && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == 2 && this.onboard[i - 2][j + 2] == player && this.onboard[i - 3][j + 3] == player;
        }
    }

    /**
     * Along i: gap at i+1, stones at i+2 and i+3, ends at i-1 and i+4.
     */
    public boolean leftrightpxoo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 1][j] == 2 && this.onboard[i + 4][j] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == 2 && this.onboard[i + 2][j] == player && this.onboard[i + 3][j] == player);
        else {
            return (this.onboard[i - 1][j] == 2 || this.onboard[i + 4][j] == 2) && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == 2 && this.onboard[i + 2][j] == player && this.onboard[i + 3][j] == player;
        }
    }

    /**
     * Along j: gap at j+1, stones at j+2 and j+3, ends at j-1 and j+4.
     */
    public boolean updownpxoo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i][j - 1] == 2 && this.onboard[i][j + 4] == 2 && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == 2 && this.onboard[i][j + 2] == player && this.onboard[i][j + 3] == player);
        else {
            return (this.onboard[i][j - 1] == 2 || this.onboard[i][j + 4] == 2) && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == 2 && this.onboard[i][j + 2] == player && this.onboard[i][j + 3] == player;
        }
    }

    /**
     * Mirror split three: gap at -1, stones at -2 and -3, ends at -4 and +1, so it reads four
     * cells back from the target.
     */
    public boolean uprightooxp(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 4][j - 4] == 2 && this.onboard[i + 1][j + 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j - 1] == 2 && this.onboard[i - 2][j - 2] == player && this.onboard[i - 3][j - 3] == player);
        else {
            return (this.onboard[i - 4][j - 4] == 2 || this.onboard[i + 1][j + 1] == 2) && this.onboard[i][j] == 2 && this.onboard[i - 1][j - 1] == 2 && this.onboard[i - 2][j - 2] == player && this.onboard[i - 3][j - 3] == player;
        }
    }

    /**
     * Mirror split three stepping (+1,-1): gap at (i+1,j-1), stones at (i+2,j-2) and (i+3,j-3),
     * ends at (i+4,j-4) and (i-1,j+1).
     */
    public boolean downleftooxp(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i + 4][j - 4] == 2 && this.onboard[i - 1][j + 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j - 1] == 2 && this.onboard[i + 2][j - 2] == player && this.onboard[i + 3][j - 3] == player);
        else {
            return (this.onboard[i + 4][j - 4] == 2 || this.onboard[i - 1][j + 1] == 2) && this.onboard[i][j] == 2 && this.onboard[i + 1][j - 1] == 2 && this.onboard[i + 2][j - 2] == player && this.onboard[i + 3][j - 3] == player;
        }
    }

    /**
     * Mirror along i: gap at i-1, stones at i-2 and i-3, ends at i-4 and i+1.
     */
    public boolean leftrightooxp(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 4][j] == 2 && this.onboard[i + 1][j] == 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j] == 2 && this.onboard[i - 2][j] == player && this.onboard[i - 3][j] == player);
        else {
            return (this.onboard[i - 4][j] == 2 || this.onboard[i + 1][j] == 2) && this.onboard[i][j] == 2 && this.onboard[i - 1][j] == 2 && this.onboard[i - 2][j] == player && this.onboard[i - 3][j] == player;
        }
    }

    /**
     * Mirror along j: gap at j-1, stones at j-2 and j-3, ends at j-4 and j+1.
     */
    public boolean updownooxp(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i][j - 4] == 2 && this.onboard[i][j + 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i][j - 1] == 2 && this.onboard[i][j - 2] == player && this.onboard[i][j - 3] == player);
        else {
            return (this.onboard[i][j - 4] == 2 || this.onboard[i][j + 1] == 2) && this.onboard[i][j] == 2 && this.onboard[i][j - 1] == 2 && this.onboard[i][j - 2] == player && this.onboard[i][j - 3] == player;
        }
    }

    /**
     * Stone, target, gap, stone: a stone at -1, the empty target, an empty +1, a stone at +2, and
     * ends -2 and +3 empty. For example, target (5,5) needs (4,4) and (7,7) held and (3,3), (6,6)
     * and (8,8) empty.
     */
    public boolean uprightopxo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 2][j - 2] == 2 && this.onboard[i + 3][j + 3] == 2 && this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == 2 && this.onboard[i + 2][j + 2] == player);
        else {
            return (this.onboard[i - 2][j - 2] == 2 || this.onboard[i + 3][j + 3] == 2) && this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == 2 && this.onboard[i + 2][j + 2] == player;
        }
    }

    /**
     * Stone-target-gap-stone stepping (-1,+1): stones at (i+1,j-1) and (i-2,j+2), the gap at
     * (i-1,j+1), and ends (i+2,j-2) and (i-3,j+3).
     */
    public boolean downleftopxo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i + 2][j - 2] == 2 && this.onboard[i - 3][j + 3] == 2 && this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == 2 && this.onboard[i - 2][j + 2] == player);
        else {
            return (this.onboard[i + 2][j - 2] == 2 || this.onboard[i - 3][j + 3] == 2) && this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == 2 && this.onboard[i - 2][j + 2] == player;
        }
    }

    /**
     * Along i: stones at i-1 and i+2, the gap at i+1, and ends i-2 and i+3.
     */
    public boolean leftrightopxo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 2][j] == 2 && this.onboard[i + 3][j] == 2 && this.onboard[i - 1][j] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == 2 && this.onboard[i + 2][j] == player);
        else {
            return (this.onboard[i - 2][j] == 2 || this.onboard[i + 3][j] == 2) && this.onboard[i - 1][j] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == 2 && this.onboard[i + 2][j] == player;
        }
    }

    /**
     * Along j: stones at j-1 and j+2, the gap at j+1, and ends j-2 and j+3.
     */
    public boolean updownopxo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i][j - 2] == 2 && this.onboard[i][j + 3] == 2 && this.onboard[i][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == 2 && this.onboard[i][j + 2] == player);
        else {
            return (this.onboard[i][j - 2] == 2 || this.onboard[i][j + 3] == 2) && this.onboard[i][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == 2 && this.onboard[i][j + 2] == player;
        }
    }

    /**
     * Stone, gap, target, stone: a stone at -2, empty -1, the empty target and a stone at +1, with
     * ends -3 and +2 empty.
     */
    public boolean uprightoxpo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 3][j - 3] == 2 && this.onboard[i + 2][j + 2] == 2 && this.onboard[i - 2][j - 2] == player && this.onboard[i - 1][j - 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player);
        else {
            return (this.onboard[i - 3][j - 3] == 2 || this.onboard[i + 2][j + 2] == 2) && this.onboard[i - 2][j - 2] == player && this.onboard[i - 1][j - 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player;
        }
    }

    /**
     * Stone-gap-target-stone stepping (-1,+1): stones at (i+2,j-2) and (i-1,j+1), the gap at
     * (i+1,j-1), and ends (i+3,j-3) and (i-2,j+2).
     */
    public boolean downleftoxpo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i + 3][j - 3] == 2 && this.onboard[i - 2][j + 2] == 2 && this.onboard[i + 2][j - 2] == player && this.onboard[i + 1][j - 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player);
        else {
            return (this.onboard[i + 3][j - 3] == 2 || this.onboard[i - 2][j + 2] == 2) && this.onboard[i + 2][j - 2] == player && this.onboard[i + 1][j - 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player;
        }
    }

    /**
     * Along i: stones at i-2 and i+1, the gap at i-1, and ends i-3 and i+2.
     */
    public boolean leftrightoxpo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 3][j] == 2 && this.onboard[i + 2][j] == 2 && this.onboard[i - 2][j] == player && this.onboard[i - 1][j] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player);
        else {
            return (this.onboard[i - 3][j] == 2 || this.onboard[i + 2][j] == 2) && this.onboard[i - 2][j] == player && this.onboard[i - 1][j] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player;
        }
    }

    /**
     * Along j: stones at j-2 and j+1, the gap at j-1, and ends j-3 and j+2.
     */
    public boolean updownoxpo(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i][j - 3] == 2 && this.onboard[i][j + 2] == 2 && this.onboard[i][j - 2] == player && this.onboard[i][j - 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player);
        else {
            return (this.onboard[i][j - 3] == 2 || this.onboard[i][j + 2] == 2) && this.onboard[i][j - 2] == player && this.onboard[i][j - 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player;
        }
    }

    /**
     * The target sits between stones at (i-1,j-1) and (i+1,j+1), with (i-2,j-2) and (i+2,j+2)
     * empty. Filling it makes three in a row with both ends open. For example, (5,5) with stones
     * at (4,4) and (6,6).
     */
    public boolean uprightxopox(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 2][j - 2] == 2 && this.onboard[i + 2][j + 2] == 2 && this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player);
        else {
            return (this.onboard[i - 2][j - 2] == 2 || this.onboard[i + 2][j + 2] == 2) && this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player;
        }
    }

    /**
     * Between-stones shape stepping (-1,+1): stones at (i+1,j-1) and (i-1,j+1), with ends
     * (i+2,j-2) and (i-2,j+2).
     */
    public boolean downleftxopox(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i + 2][j - 2] == 2 && this.onboard[i - 2][j + 2] == 2 && this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player);
        else {
            return (this.onboard[i + 2][j - 2] == 2 || this.onboard[i - 2][j + 2] == 2) && this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player;
        }
    }

    /**
     * Between-stones shape along i: stones at i-1 and i+1, with ends i-2 and i+2.
     */
    public boolean leftrightxopox(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i - 2][j] == 2 && this.onboard[i + 2][j] == 2 && this.onboard[i - 1][j] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player);
        else {
            return (this.onboard[i - 2][j] == 2 || this.onboard[i + 2][j] == 2) && this.onboard[i - 1][j] == player && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player;
        }
    }

    /**
     * Between-stones shape along j: stones at j-1 and j+1, with ends j-2 and j+2.
     */
    public boolean updownxopox(int i, int j, int player, boolean isblock) {
        if (!isblock)
            return (this.onboard[i][j - 2] == 2 && this.onboard[i][j + 2] == 2 && this.onboard[i][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player);
        else {
            return (this.onboard[i][j - 2] == 2 || this.onboard[i][j + 2] == 2) && this.onboard[i][j - 1] == player && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player;
        }
    }

    /**
     * An open two made by the target: the target is empty, one stone sits at (i+1,j+1), and both
     * (i-1,j-1) and (i+2,j+2) are empty. It reads four cells, from -1 to +2.
     */
    public boolean uprightxpox(int i, int j, int player, boolean isblock) {
        return (this.onboard[i - 1][j - 1] == 2 && this.onboard[i + 2][j + 2] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player);
    }

    /**
     * Open two stepping (-1,+1): a stone at (i-1,j+1), with (i+1,j-1) and (i-2,j+2) empty.
     */
    public boolean downleftxpox(int i, int j, int player, boolean isblock) {
        return (this.onboard[i + 1][j - 1] == 2 && this.onboard[i - 2][j + 2] == 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player);
    }

    /**
     * Open two along i: a stone at i+1, with i-1 and i+2 empty.
     */
    public boolean leftrightxpox(int i, int j, int player, boolean isblock) {
        return (this.onboard[i - 1][j] == 2 && this.onboard[i + 2][j] == 2 && this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player);
    }

    /**
     * Open two along j: a stone at j+1, with j-1 and j+2 empty.
     */
    public boolean updownxpox(int i, int j, int player, boolean isblock) {
        return (this.onboard[i][j - 1] == 2 && this.onboard[i][j + 2] == 2 && this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player);
    }

    /**
     * Mirror open two: a stone at (i-1,j-1) before the empty target, with (i-2,j-2) and (i+1,j+1)
     * empty.
     */
    public boolean uprightxopx(int i, int j, int player, boolean isblock) {
        return (this.onboard[i - 2][j - 2] == 2 && this.onboard[i + 1][j + 1] == 2 && this.onboard[i - 1][j - 1] == player && this.onboard[i][j] == 2);
    }

    /**
     * Mirror open two stepping (+1,-1): a stone at (i+1,j-1), with (i+2,j-2) and (i-1,j+1) empty.
     */
    public boolean downleftxopx(int i, int j, int player, boolean isblock) {
        return (this.onboard[i + 2][j - 2] == 2 && this.onboard[i - 1][j + 1] == 2 && this.onboard[i + 1][j - 1] == player && this.onboard[i][j] == 2);
    }

    /**
     * Mirror open two along i: a stone at i-1, with i-2 and i+1 empty.
     */
    public boolean leftrightxopx(int i, int j, int player, boolean isblock) {
        return (this.onboard[i - 2][j] == 2 && this.onboard[i + 1][j] == 2 && this.onboard[i][j] == 2 && this.onboard[i - 1][j] == player);
    }

    /**
     * Mirror open two along j: a stone at j-1, with j-2 and j+1 empty.
     */
    public boolean updownxopx(int i, int j, int player, boolean isblock) {
        return (this.onboard[i][j - 2] == 2 && this.onboard[i][j + 1] == 2 && this.onboard[i][j] == 2 && this.onboard[i][j - 1] == player);
    }

    /**
     * Maps a code from 0 to 19 to one five test and runs it only when every cell that test reads
     * is on the board; an out-of-range point or an unknown code gives false. The codes come in
     * groups of four directions: 0-3 put the target first, 4-7 fourth, 8-11 in the middle, 12-15
     * second and 16-19 last.
     */
    public boolean playfive(int i, int j, int code, int player) {
        boolean success;
        switch (code) {
            case 0:
                // The test reads up to (i+4,j+4), so i and j under 15 keep it on the board:
                // (14,14) reads as far as (18,18), while (15,14) is rejected.
                if (i < 15 && j < 15)
                    success = uprightfiveinrow(i, j, player);
                else
                    success = false;
                break;
            case 1:
                // The test reads down to i-4 and up to j+4, so i must exceed 3 and j stay under
                // 15.
                if (i > 3 && j < 15)
                    success = leftdownfiveinrow(i, j, player);
                else
                    success = false;
                break;
            case 2:
                // Only j moves in this direction, so only j is limited.
                if (j < 15)
                    success = updownfiveinrow(i, j, player);
                else
                    success = false;
                break;
            case 3:
                if (i < 15)
                    success = leftrightfiveinrow(i, j, player);
                else
                    success = false;
                break;
            case 4:
                // The test reads from -3 to +1 along the diagonal, so i and j must lie in 3..17;
                // (3,3) reads (0,0) through (4,4).
                if (i > 2 && i < 18 && j > 2 && j < 18)
                    success = uprightfiveinrowthreeone(i, j, player);
                else
                    success = false;
                break;
            case 5:
                // The test reads (i+3,j-3) and (i-1,j+1), so i runs 1..15 and j runs 3..17.
                if (i > 0 && i < 16 && j > 2 && j < 18)
                    success = leftdownfiveinrowthreeone(i, j, player);
                else
                    success = false;
                break;
            case 6:
                if (j > 2 && j < 18)
                    success = updownfiveinrowthreeone(i, j, player);
                else
                    success = false;
                break;
            case 7:
                if (i > 2 && i < 18)
                    success = leftrightfiveinrowthreeone(i, j, player);
                else
                    success = false;
                break;
            case 8:
                // A middle target reads two cells on each side, so i and j run 2..16.
                if (i > 1 && i < 17 && j > 1 && j < 17)
                    success = uprightfiveinrowtwotwo(i, j, player);
                else
                    success = false;
                break;
            case 9:
                if (i > 1 && i < 17 && j > 1 && j < 17)
                    success = leftdownfiveinrowtwotwo(i, j, player);
                else
                    success = false;
                break;
            case 10:
                if (j > 1 && j < 17)
                    success = updownfiveinrowtwotwo(i, j, player);
                else
                    success = false;
                break;
            case 11:
                if (i > 1 && i < 17)
                    success = leftrightfiveinrowtwotwo(i, j, player);
                else
                    success = false;
                break;
            case 12:
                // The test reads from -1 to +3, so i and j lie in 1..15.
                if (i > 0 && i < 16 && j > 0 && j < 16)
                    success = uprightfiveinrowonethree(i, j, player);
                else
                    success = false;
                break;
            case 13:
                // The test reads (i+1,j-1) and (i-3,j+3), so i lies in 3..17 and j in 1..15.
                if (i > 2 && i < 18 && j > 0 && j < 16)
                    success = leftdownfiveinrowonethree(i, j, player);
                else
                    success = false;
                break;
            case 14:
                if (j > 0 && j < 16)
                    success = updownfiveinrowonethree(i, j, player);
                else
                    success = false;
                break;
            case 15:
                if (i > 0 && i < 16)
                    success = leftrightfiveinrowonethree(i, j, player);
                else
                    success = false;
                break;
            case 16:
                // The test reads back to -4, so i and j must be at least 4.
                if (i > 3 && j > 3)
                    success = uprightfiveinrowopp(i, j, player);
                else
                    success = false;
                break;
            case 17:
                // The test reads (i+4,j-4), so i is at most 14 and j at least 4.
                if (i < 15 && j > 3)
                    success = leftdownfiveinrowopp(i, j, player);
                else
                    success = false;
                break;
            case 18:
                if (j > 3)
                    success = updownfiveinrowopp(i, j, player);
                else
                    success = false;
                break;
            case 19:
                if (i > 3)
                    success = leftrightfiveinrowopp(i, j, player);
                else
                    success = false;
                break;
            // Any code outside 0..19 matches nothing.
            default:
                success = false;
        }

        return success;
    }

    /**
     * Maps codes 0-15 to the four tests with isblock false, so both ends must be empty. Codes 0-3
     * put the target before three stones, 4-7 after them, 8-11 use the one-then-two split and
     * 12-15 the two-then-one split. It returns false outside 0-15 or when a read would leave the
     * board.
     */
    public boolean playfourunblock(int i, int j, int code, int player) {
        boolean success;
        switch (code) {
            case 0:
                // The test reads from -1 to +4. Limits of 1..13 keep that inside 0..18; (13,13)
                // reads up to (17,17).
                if (i > 0 && i < 14 && j > 0 && j < 14)
                    success = uprightfourinrow(i, j, player, false);
                else
                    success = false;
                break;
            case 1:
                // The test reads (i+1,j-1) through (i-4,j+4), so i lies in 4..17 and j in 1..13.
                if (i > 3 && i < 18 && j > 0 && j < 14)
                    success = leftdownfourinrow(i, j, player, false);
                else
                    success = false;
                break;
            case 2:
                if (j > 0 && j < 14)
                    success = updownfourinrow(i, j, player, false);
                else
                    success = false;
                break;
            case 3:
                if (i > 0 && i < 14)
                    success = leftrightfourinrow(i, j, player, false);
                else
                    success = false;
                break;
            case 4:
                // The mirrored four reads -4 to +1, so i and j lie in 4..17.
                if (i > 3 && i < 18 && j > 3 && j < 18)
                    success = uprightfourinrowopp(i, j, player, false);
                else
                    success = false;
                break;
            case 5:
                // The mirror stepping (+1,-1) reads (i+4,j-4) and (i-1,j+1), so i lies in 1..13
                // and j in 4..17.
                if (i > 0 && i < 14 && j > 3 && j < 18)
                    success = leftdownfourinrowopp(i, j, player, false);
                else
                    success = false;
                break;
            case 6:
                if (j > 3 && j < 18)
                    success = updownfourinrowopp(i, j, player, false);
                else
                    success = false;
                break;
            case 7:
                if (i > 3 && i < 18)
                    success = leftrightfourinrowopp(i, j, player, false);
                else
                    success = false;
                break;
            case 8:
                // The split four reads -2 to +3, so i and j lie in 3..15.
                if (i > 2 && i < 16 && j > 2 && j < 16)
                    success = uprightfourinrowonetwo(i, j, player, false);
                else
                    success = false;
                break;
            case 9:
                // The test reads (i+2,j-2) to (i-3,j+3), so i lies in 4..16 and j in 3..15.
                if (i > 3 && i < 17 && j > 2 && j < 16)
                    success = leftdownfourinrowonetwo(i, j, player, false);
                else
                    success = false;
                break;
            case 10:
                if (j > 2 && j < 16)
                    success = updownfourinrowonetwo(i, j, player, false);
                else
                    success = false;
                break;
            case 11:
                if (i > 2 && i < 16)
                    success = leftrightfourinrowonetwo(i, j, player, false);
                else
                    success = false;
                break;
            case 12:
                // The test reads -3 to +2, so i and j lie in 4..16.
                if (i > 3 && i < 17 && j > 3 && j < 17)
                    success = uprightfourinrowtwoone(i, j, player, false);
                else
                    success = false;
                break;
            case 13:
                // The test reads (i+3,j-3) to (i-2,j+2), so i lies in 3..15 and j in 4..16.
                if (i > 2 && i < 16 && j > 3 && j < 17)
                    success = leftdownfourinrowtwoone(i, j, player, false);
                else
                    success = false;
                break;
            case 14:
                if (j > 3 && j < 17)
                    success = updownfourinrowtwoone(i, j, player, false);
                else
                    success = false;
                break;
            case 15:
                if (i > 3 && i < 17)
                    success = leftrightfourinrowtwoone(i, j, player, false);
                else
                    success = false;
                break;
            // Codes past 15 give false, so a code array longer than 16 would never match beyond
            // its sixteenth value.
            default:
                success = false;
        }
        return success;
    }

    /**
     * The same shapes as playfourunblock but with isblock true, so one empty end is enough, plus
     * the jump shapes. Codes 0-15 keep playfourunblock's tests and limits, 16-23 rerun the tests
     * of 8-15, 24-27 are the jump shapes with the gap beside the target and the other side's stone
     * five steps out, and 28-31 are their mirrors. Any other code is false.
     */
    public boolean playfourblock(int i, int j, int code, int player) {
        boolean success;
        switch (code) {
            case 0:
                if (i > 0 && i < 14 && j > 0 && j < 14)
                    success = uprightfourinrow(i, j, player, true);
                else
                    success = false;
                break;
            case 1:
                if (i > 3 && i < 18 && j > 0 && j < 14)
                    success = leftdownfourinrow(i, j, player, true);
                else
                    success = false;
                break;
            case 2:
                if (j > 0 && j < 14)
                    success = updownfourinrow(i, j, player, true);
                else
                    success = false;
                break;
            case 3:
                if (i > 0 && i < 14)
                    success = leftrightfourinrow(i, j, player, true);
                else
                    success = false;
                break;
            case 4:
                if (i > 3 && i < 18 && j > 3 && j < 18)
                    success = uprightfourinrowopp(i, j, player, true);
                else
                    success = false;
                break;
            case 5:
                if (i > 0 && i < 14 && j > 3 && j < 18)
                    success = leftdownfourinrowopp(i, j, player, true);
                else
                    success = false;
                break;
            case 6:
                if (j > 3 && j < 18)
                    success = updownfourinrowopp(i, j, player, true);
                else
                    success = false;
                break;
            case 7:
                if (i > 3 && i < 18)
                    success = leftrightfourinrowopp(i, j, player, true);
                else
                    success = false;
                break;
            case 8:
                if (i > 2 && i < 16 && j > 2 && j < 16)
                    success = uprightfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 9:
                if (i > 3 && i < 17 && j > 2 && j < 16)
                    success = leftdownfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 10:
                if (j > 2 && j < 16)
                    success = updownfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 11:
                if (i > 2 && i < 16)
                    success = leftrightfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 12:
                if (i > 3 && i < 17 && j > 3 && j < 17)
                    success = uprightfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 13:
                if (i > 2 && i < 16 && j > 3 && j < 17)
                    success = leftdownfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 14:
                if (j > 3 && j < 17)
                    success = updownfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 15:
                if (i > 3 && i < 17)
                    success = leftrightfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            // Codes 16-23 call the same tests under the same limits as 8-15, so each of those
            // eight tests is reached by two codes in a 32-code order.
            case 16:
                if (i > 2 && i < 16 && j > 2 && j < 16)
                    success = uprightfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 17:
                if (i > 3 && i < 17 && j > 2 && j < 16)
                    success = leftdownfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 18:
                if (j > 2 && j < 16)
                    success = updownfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 19:
                if (i > 2 && i < 16)
                    success = leftrightfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 20:
                if (i > 3 && i < 17 && j > 3 && j < 17)
                    success = uprightfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 21:
                if (i > 2 && i < 16 && j > 3 && j < 17)
                    success = leftdownfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 22:
                if (j > 3 && j < 17)
                    success = updownfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 23:
                if (i > 3 && i < 17)
                    success = leftrightfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 24:
                // The jump test reads up to +5, so i and j stay under 14: (13,13) reads (18,18).
                if (i < 14 && j < 14)
                    success = uprightfourinrowjump(i, j, player, true);
                else
                    success = false;
                break;
            case 25:
                // The test reads (i-5,j+5), so i must be at least 5 and j at most 13.
                if (i > 4 && j < 14)
                    success = leftdownfourinrowjump(i, j, player, true);
                else
                    success = false;
                break;
            case 26:
                if (j < 14)
                    success = updownfourinrowjump(i, j, player, true);
                else
                    success = false;
                break;
            case 27:
                if (i < 14)
                    success = leftrightfourinrowjump(i, j, player, true);
                else
                    success = false;
                break;
            case 28:
                // The mirrored jump reads back to -5, so i and j must be at least 5.
                if (i > 4 && j > 4)
                    success = uprightfourinrowoppjump(i, j, player, true);
                else
                    success = false;
                break;
            case 29:
                // The test reads (i+5,j-5), so i is at most 13 and j at least 5.
                if (i < 14 && j > 4)
                    success = leftdownfourinrowoppjump(i, j, player, true);
                else
                    success = false;
                break;
            case 30:
                if (j > 4)
                    success = updownfourinrowoppjump(i, j, player, true);
                else
                    success = false;
                break;
            case 31:
                if (i > 4)
                    success = leftrightfourinrowoppjump(i, j, player, true);
                else
                    success = false;
                break;
            // Codes outside 0..31 give false.
            default:
                success = false;
        }
        return success;
    }

    /**
     * The playfourblock code whose test the given code runs, so 16-23 give 8-15.
     */
    private int fourblockshape(int code) {
        // Codes outside the folded range pass through unchanged: 24 stays 24 and 9 stays 9, while
        // 17 becomes 9, so findmove sees 9 and 17 as one test.
        return (code > 15 && code < 24) ? code - 8 : code;
    }

    /**
     * Runs codes 0-23 exactly as playfourblock does, with the same tests and limits, and returns
     * false for every other code. The jump shapes 24-31 are therefore never tried here. findmove
     * pairs it with the 24-entry fourblockarrayattack.
     */
    public boolean playfourblocksimpleattack(int i, int j, int code, int player) {
        boolean success;
        switch (code) {
            case 0:
                if (i > 0 && i < 14 && j > 0 && j < 14)
                    success = uprightfourinrow(i, j, player, true);
                else
                    success = false;
                break;
            case 1:
                if (i > 3 && i < 18 && j > 0 && j < 14)
                    success = leftdownfourinrow(i, j, player, true);
                else
                    success = false;
                break;
            case 2:
                if (j > 0 && j < 14)
                    success = updownfourinrow(i, j, player, true);
                else
                    success = false;
                break;
            case 3:
                if (i > 0 && i < 14)
                    success = leftrightfourinrow(i, j, player, true);
                else
                    success = false;
                break;
            case 4:
                if (i > 3 && i < 18 && j > 3 && j < 18)
                    success = uprightfourinrowopp(i, j, player, true);
                else
                    success = false;
                break;
            case 5:
                if (i > 0 && i < 14 && j > 3 && j < 18)
                    success = leftdownfourinrowopp(i, j, player, true);
                else
                    success = false;
                break;
            case 6:
                if (j > 3 && j < 18)
                    success = updownfourinrowopp(i, j, player, true);
                else
                    success = false;
                break;
            case 7:
                if (i > 3 && i < 18)
                    success = leftrightfourinrowopp(i, j, player, true);
                else
                    success = false;
                break;
            case 8:
                if (i > 2 && i < 16 && j > 2 && j < 16)
                    success = uprightfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 9:
                if (i > 3 && i < 17 && j > 2 && j < 16)
                    success = leftdownfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 10:
                if (j > 2 && j < 16)
                    success = updownfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 11:
                if (i > 2 && i < 16)
                    success = leftrightfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 12:
                if (i > 3 && i < 17 && j > 3 && j < 17)
                    success = uprightfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 13:
                if (i > 2 && i < 16 && j > 3 && j < 17)
                    success = leftdownfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 14:
                if (j > 3 && j < 17)
                    success = updownfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 15:
                if (i > 3 && i < 17)
                    success = leftrightfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 16:
                if (i > 2 && i < 16 && j > 2 && j < 16)
                    success = uprightfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 17:
                if (i > 3 && i < 17 && j > 2 && j < 16)
                    success = leftdownfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 18:
                if (j > 2 && j < 16)
                    success = updownfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 19:
                if (i > 2 && i < 16)
                    success = leftrightfourinrowonetwo(i, j, player, true);
                else
                    success = false;
                break;
            case 20:
                if (i > 3 && i < 17 && j > 3 && j < 17)
                    success = uprightfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 21:
                if (i > 2 && i < 16 && j > 3 && j < 17)
                    success = leftdownfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 22:
                if (j > 3 && j < 17)
                    success = updownfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;
            case 23:
                if (i > 3 && i < 17)
                    success = leftrightfourinrowtwoone(i, j, player, true);
                else
                    success = false;
                break;

            // Anything from 24 up, the jump codes included, falls here.
            default:
                success = false;
        }
        return success;
    }

    /**
     * Maps codes 0-27 to the open-three tests, all with isblock false so both ends must be empty.
     * 0-3 put the target before two stones, 4-7 after two stones, 8-11 use target, gap, two
     * stones, 12-15 the mirror, 16-19 stone, target, gap, stone, 20-23 stone, gap, target, stone,
     * and 24-27 the target between two stones.
     */
    public boolean playthreeunblock(int i, int j, int code, int player) {
        boolean success;
        switch (code) {
            case 0:
                // The test reads -1 to +3, so i and j lie in 1..14.
                if (i > 0 && i < 15 && j > 0 && j < 15)
                    success = uprightpoox(i, j, player, false);
                else
                    success = false;
                break;
            case 1:
                // The test reads (i+1,j-1) to (i-3,j+3), so i lies in 4..17 and j in 1..14.
                if (i > 3 && i < 18 && j > 0 && j < 15)
                    success = downleftpoox(i, j, player, false);
                else
                    success = false;
                break;
            case 2:
                if (j > 0 && j < 15)
                    success = updownpoox(i, j, player, false);
                else
                    success = false;
                break;
            case 3:
                if (i > 0 && i < 15)
                    success = leftrightpoox(i, j, player, false);
                else
                    success = false;
                break;
            case 4:
                // The mirror reads -3 to +1, so the limit of i and j in 4..17 keeps every read on
                // the board.
                if (i > 3 && i < 18 && j > 3 && j < 18)
                    success = uprightxoop(i, j, player, false);
                else
                    success = false;
                break;
            case 5:
                // The test reads (i+3,j-3) and (i-1,j+1), so i lies in 1..14 and j in 4..17.
                if (i > 0 && i < 15 && j > 3 && j < 18)
                    success = downleftxoop(i, j, player, false);
                else
                    success = false;
                break;
            case 6:
                if (j > 3 && j < 18)
                    success = updownxoop(i, j, player, false);
                else
                    success = false;
                break;
            case 7:
                if (i > 3 && i < 18)
                    success = leftrightxoop(i, j, player, false);
                else
                    success = false;
                break;
            case 8:
                // The split three reads -1 to +4, so i and j lie in 1..14 and (14,14) reaches
                // (18,18).
                if (i > 0 && i < 15 && j > 0 && j < 15)
                    success = uprightpxoo(i, j, player, false);
                else
                    success = false;
                break;
            case 9:
                // The test reads (i+1,j-1) to (i-4,j+4), so i lies in 4..17 and j in 1..14.
                if (i > 3 && i < 18 && j > 0 && j < 15)
                    success = downleftpxoo(i, j, player, false);
                else
                    success = false;
                break;
            case 10:
                if (j > 0 && j < 15)
                    success = updownpxoo(i, j, player, false);
                else
                    success = false;
                break;
            case 11:
                if (i > 0 && i < 15)
                    success = leftrightpxoo(i, j, player, false);
                else
                    success = false;
                break;
            case 12:
                // The mirrored split three reads -4 to +1, so i and j lie in 4..17.
                if (i > 3 && i < 18 && j > 3 && j < 18)
                    success = uprightooxp(i, j, player, false);
                else
                    success = false;
                break;
            case 13:
                // The test reads (i+4,j-4) and (i-1,j+1), so i lies in 1..14 and j in 4..17.
                if (i > 0 && i < 15 && j > 3 && j < 18)
                    success = downleftooxp(i, j, player, false);
                else
                    success = false;
                break;
            case 14:
                if (j > 3 && j < 18)
                    success = updownooxp(i, j, player, false);
                else
                    success = false;
                break;
            case 15:
                if (i > 3 && i < 18)
                    success = leftrightooxp(i, j, player, false);
                else
                    success = false;
                break;
            case 16:
                // The test reads -2 to +3, so i and j lie in 2..15.
                if (i > 1 && i < 16 && j > 1 && j < 16)
                    success = uprightopxo(i, j, player, false);
                else
                    success = false;
                break;
            case 17:
                // The test reads (i+2,j-2) and (i-3,j+3), so i lies in 3..16 and j in 2..15.
                if (i > 2 && i < 17 && j > 1 && j < 16)
                    success = downleftopxo(i, j, player, false);
                else
                    success = false;
                break;
            case 18:
                if (j > 1 && j < 16)
                    success = updownopxo(i, j, player, false);
                else
                    success = false;
                break;
            case 19:
                if (i > 1 && i < 16)
                    success = leftrightopxo(i, j, player, false);
                else
                    success = false;
                break;
            case 20:
                // The test reads -3 to +2, so i and j lie in 3..16.
                if (i > 2 && i < 17 && j > 2 && j < 17)
                    success = uprightoxpo(i, j, player, false);
                else
                    success = false;
                break;
            case 21:
                // The test reads (i+3,j-3) and (i-2,j+2), so i lies in 2..15 and j in 3..16.
                if (i > 1 && i < 16 && j > 2 && j < 17)
                    success = downleftoxpo(i, j, player, false);
                else
                    success = false;
                break;
            case 22:
                if (j > 2 && j < 17)
                    success = updownoxpo(i, j, player, false);
                else
                    success = false;
                break;
            case 23:
                if (i > 2 && i < 17)
                    success = leftrightoxpo(i, j, player, false);
                else
                    success = false;
                break;
            case 24:
                // The between-stones test reads -2 to +2, so i and j lie in 2..16.
                if (i > 1 && i < 17 && j > 1 && j < 17)
                    success = uprightxopox(i, j, player, false);
                else
                    success = false;
                break;
            case 25:
                if (i > 1 && i < 17 && j > 1 && j < 17)
                    success = downleftxopox(i, j, player, false);
                else
                    success = false;
                break;
            case 26:
                if (j > 1 && j < 17)
                    success = updownxopox(i, j, player, false);
                else
                    success = false;
                break;
            case 27:
                if (i > 1 && i < 17)
                    success = leftrightxopox(i, j, player, false);
                else
                    success = false;
                break;
            // Codes from 28 up give false, which is why findmove's loops over this dispatcher stop
            // at 28.
            default:
                success = false;
        }
        return success;
    }

    /**
     * A 12-code subset of playthreeunblock under the same limits: codes 0-7 here are its codes
     * 0-7, and 8-11 are its codes 24-27. These are the shapes with a solid pair of stones beside
     * the target or one stone on each side of it. findmove calls it for the other side, to find a
     * point where that side would form an open three, and for turn, to make one.
     */
    public boolean defendthreeunblock(int i, int j, int code, int player) {
        boolean success;
        switch (code) {
            case 0:
                if (i > 0 && i < 15 && j > 0 && j < 15)
                    success = uprightpoox(i, j, player, false);
                else
                    success = false;
                break;
            case 1:
                if (i > 3 && i < 18 && j > 0 && j < 15)
                    success = downleftpoox(i, j, player, false);
                else
                    success = false;
                break;
            case 2:
                if (j > 0 && j < 15)
                    success = updownpoox(i, j, player, false);
                else
                    success = false;
                break;
            case 3:
                if (i > 0 && i < 15)
                    success = leftrightpoox(i, j, player, false);
                else
                    success = false;
                break;
            case 4:
                if (i > 3 && i < 18 && j > 3 && j < 18)
                    success = uprightxoop(i, j, player, false);
                else
                    success = false;
                break;
            case 5:
                if (i > 0 && i < 15 && j > 3 && j < 18)
                    success = downleftxoop(i, j, player, false);
                else
                    success = false;
                break;
            case 6:
                if (j > 3 && j < 18)
                    success = updownxoop(i, j, player, false);
                else
                    success = false;
                break;
            case 7:
                if (i > 3 && i < 18)
                    success = leftrightxoop(i, j, player, false);
                else
                    success = false;
                break;
            case 8:
                // Code 8 here runs the same test under the same limits as playthreeunblock's code
                // 24.
                if (i > 1 && i < 17 && j > 1 && j < 17)
                    success = uprightxopox(i, j, player, false);
                else
                    success = false;
                break;
            case 9:
                if (i > 1 && i < 17 && j > 1 && j < 17)
                    success = downleftxopox(i, j, player, false);
                else
                    success = false;
                break;
            case 10:
                if (j > 1 && j < 17)
                    success = updownxopox(i, j, player, false);
                else
                    success = false;
                break;
            case 11:
                if (i > 1 && i < 17)
                    success = leftrightxopox(i, j, player, false);
                else
                    success = false;
                break;
            default:
                success = false;
        }
        return success;
    }

    /**
     * Maps codes 0-7 to the open-two tests: 0-3 have the stone after the target and 4-7 the stone
     * before it. Each needs empty cells on both sides of the pair. findmove only uses it alongside
     * a defendthreeunblock match at the same point.
     */
    public boolean playtwounblock(int i, int j, int code, int player) {
        boolean success;
        switch (code) {
            case 0:
                // The test reads -1 to +2, so i and j lie in 1..16.
                if (i > 0 && i < 17 && j > 0 && j < 17)
                    success = uprightxpox(i, j, player, false);
                else
                    success = false;
                break;
            case 1:
                // The test reads (i+1,j-1) to (i-2,j+2), so i lies in 2..17 and j in 1..16.
                if (i > 1 && i < 18 && j > 0 && j < 17)
                    success = downleftxpox(i, j, player, false);
                else
                    success = false;
                break;
            case 2:
                if (j > 0 && j < 17)
                    success = updownxpox(i, j, player, false);
                else
                    success = false;
                break;
            case 3:
                if (i > 0 && i < 17)
                    success = leftrightxpox(i, j, player, false);
                else
                    success = false;
                break;
            case 4:
                // The mirror reads -2 to +1, so i and j lie in 2..17.
                if (i > 1 && i < 18 && j > 1 && j < 18)
                    success = uprightxopx(i, j, player, false);
                else
                    success = false;
                break;
            case 5:
                // The test reads (i+2,j-2) and (i-1,j+1), so i lies in 1..16 and j in 2..17.
                if (i > 0 && i < 17 && j > 1 && j < 18)
                    success = downleftxopx(i, j, player, false);
                else
                    success = false;
                break;
            case 6:
                if (j > 1 && j < 18)
                    success = updownxopx(i, j, player, false);
                else
                    success = false;
                break;
            case 7:
                if (i > 1 && i < 18)
                    success = leftrightxopx(i, j, player, false);
                else
                    success = false;
                break;
            default:
                success = false;
        }
        return success;
    }

    /**
     * Counts how many of the eight neighbours of (i,j) hold the player's stone, giving 0 to 8. For
     * example, (5,5) with that player's stones at (4,5) and (6,6) returns 2.
     */
    public int checknstone(int i, int j, int player) {
        int nstone = 0;
        // Any point on the outer edge returns 0 without reading, since some of its neighbours
        // would lie off the board.
        if (i == 0 || i == 18 || j == 0 || j == 18)
            return nstone;

        if (this.onboard[i - 1][j - 1] == player)
            nstone++;
        if (this.onboard[i - 1][j] == player)
            nstone++;
        if (this.onboard[i - 1][j + 1] == player)
            nstone++;
        if (this.onboard[i][j + 1] == player)
            nstone++;
        if (this.onboard[i + 1][j + 1] == player)
            nstone++;
        if (this.onboard[i + 1][j] == player)
            nstone++;
        if (this.onboard[i + 1][j - 1] == player)
            nstone++;
        if (this.onboard[i][j - 1] == player)
            nstone++;
        return nstone;
    }

    /**
     * A recursive walk. When it finds a run of the player's stones reaching cons steps, it stores
     * the cell beyond the run in finalx and finaly and returns true. dir 0 fans out to the eight
     * neighbours, taking their direction codes from randomdir. dirs 1-8 each step one way, adding
     * 1 to counter per step: 1 (-1,0), 2 (-1,-1), 3 (0,-1), 4 (+1,-1), 5 (+1,0), 6 (+1,+1), 7
     * (0,+1), 8 (-1,+1). Every true result sets finalx and finaly just before returning.
     */
    public boolean checkfour(int i, int j, int dir, int counter, int cons, int player) {
        boolean success;

        // Every call, recursive ones included, replaces randomdir with a fresh order of 1..8
        // before the switch reads it.
        shuffledir();


        // In case 0 the eight recursive calls are joined by ||, so evaluation stops at the first
        // neighbour whose walk returns true and the later neighbours are never visited.
        switch (dir) {
            case 0:
                // try all eight neighbouring directions in random order
                success = checkfour(i - 1, j, this.randomdir[0], counter + 1, cons, player)
                        || checkfour(i - 1, j - 1, this.randomdir[1], counter + 1, cons, player)
                        || checkfour(i, j - 1, this.randomdir[2], counter + 1, cons, player)
                        || checkfour(i + 1, j - 1, this.randomdir[3], counter + 1, cons, player)
                        || checkfour(i + 1, j, this.randomdir[4], counter + 1, cons, player)
                        || checkfour(i + 1, j + 1, this.randomdir[5], counter + 1, cons, player)
                        || checkfour(i, j + 1, this.randomdir[6], counter + 1, cons, player)
                        || checkfour(i - 1, j + 1, this.randomdir[7], counter + 1, cons, player);
                break;
            case 1:
                // A step of -1 in i can leave the board, so a negative i ends this branch with
                // false before any read.
                if (i < 0) {
                    success = false;
                    break;
                }
                // Once counter reaches cons on one of the player's stones, the next cell in the
                // same direction decides the result. If (i-1,j) is empty it becomes the answer,
                // and i != 0 keeps that read on the board.
                if (counter == cons && this.onboard[i][j] == player) {
                    if (i != 0 && this.onboard[i - 1][j] == 2) {
                        this.finalx = i - 1;
                        this.finaly = j;
                        success = true;
                        break;
                    } else if (this.onboard[i][j] == 2 && this.onboard[i - 1][j] == player) {
                        this.finalx = i;
                        this.finaly = j;
                        success = true;
                        break;

                    }
                    success = false;
                    break;
                }
                // A cell that isn't the player's ends the run with false; a stone of the player
                // continues the walk one step on with counter + 1.
                if (this.onboard[i][j] != player) {
                    success = false;
                    break;
                } else if (this.onboard[i][j] == player)
                    success = checkfour(i - 1, j, 1, counter + 1, cons, player);
                else {
                    success = false;
                }
                break;
            case 2:
                // This direction decreases both i and j, so either can go negative.
                if (i < 0 || j < 0) {
                    success = false;
                    break;
                }
                if (counter == cons && this.onboard[i][j] == player) {
                    if (i != 0 && j != 0 && this.onboard[i - 1][j - 1] == 2) {
                        this.finalx = i - 1;
                        this.finaly = j - 1;
                        success = true;
                        break;
                    } else if (this.onboard[i][j] == 2 && this.onboard[i - 1][j - 1] == player) {
                        this.finalx = i;
                        this.finaly = j;
                        success = true;
                        break;
                    }
                    success = false;
                    break;
                }
                if (this.onboard[i][j] != player) {
                    success = false;
                    break;
                } else if (this.onboard[i][j] == player)
                    success = checkfour(i - 1, j - 1, 2, counter + 1, 4, player);
                else {
                    success = false;
                }
                break;
            case 3:
                if (j < 0) {
                    success = false;
                    break;
                }
                if (counter == cons && this.onboard[i][j] == player) {
                    if (j != 0 && this.onboard[i][j - 1] == 2) {
                        this.finalx = i;
                        this.finaly = j - 1;
                        success = true;
                        break;
                    } else if (this.onboard[i][j] == 2 && this.onboard[i][j - 1] == player) {
                        this.finalx = i;
                        this.finaly = j - 1;
                        success = true;
                        break;
                    }
                    success = false;
                    break;
                }
                if (this.onboard[i][j] != player) {
                    success = false;
                    break;
                } else if (this.onboard[i][j] == player)
                    success = checkfour(i, j - 1, 3, counter + 1, 4, player);
                else {
                    success = false;
                }
                break;
            case 4:
                // This direction adds 1 to i and subtracts 1 from j, so it checks the bottom of
                // one index and the top of the other.
                if (j < 0 || i > 18) {
                    success = false;
                    break;
                }
                if (counter == cons && this.onboard[i][j] == player) {
                    // j != 0 and i != 18 keep (i+1,j-1) on the board before it is read.
                    if (j != 0 && i != 18 && this.onboard[i + 1][j - 1] == 2) {
                        this.finalx = i + 1;
                        this.finaly = j - 1;
                        success = true;
                        break;
                    } else if (this.onboard[i][j] == 2 && this.onboard[i + 1][j - 1] == player) {
                        this.finalx = i + 1;
                        this.finaly = j - 1;
                        success = true;
                        break;
                    }
                    success = false;
                    break;
                }
                if (this.onboard[i][j] != player) {
                    success = false;
                    break;
                } else if (this.onboard[i][j] == player)
                    success = checkfour(i + 1, j - 1, 4, counter + 1, cons, player);
                else {
                    success = false;
                }
                break;
            // Example with dir 5 from (3,7), counter 1 and cons 3: (3,7), (4,7) and (5,7) hold the
            // player's stones, counter reaches 3 at (5,7), and an empty (6,7) gives finalx 6 and
            // finaly 7.
            case 5:
                if (i > 18) {
                    success = false;
                    break;
                }
                if (counter == cons && this.onboard[i][j] == player) {
                    if (i != 18 && this.onboard[i + 1][j] == 2) {
                        this.finalx = i + 1;
                        this.finaly = j;
                        success = true;
                        break;
                    } else if (this.onboard[i][j] == 2 && this.onboard[i + 1][j] == player) {
                        this.finalx = i + 1;
                        this.finaly = j;
                        success = true;
                        break;
                    }
                    success = false;
                    break;
                }
                if (this.onboard[i][j] != player) {
                    success = false;
                    break;
                } else if (this.onboard[i][j] == player)
                    success = checkfour(i + 1, j, 5, counter + 1, cons, player);
                else {
                    success = false;
                }
                break;
            case 6:
                if (i > 18 || j > 18) {
                    success = false;
                    break;
                }
                if (counter == cons && this.onboard[i][j] == player) {
                    if (i != 18 && j != 18 && this.onboard[i + 1][j + 1] == 2) {
                        this.finalx = i + 1;
                        this.finaly = j + 1;
                        success = true;
                        break;
                    } else if (this.onboard[i][j] == 2 && this.onboard[i + 1][j + 1] == player) {
                        this.finalx = i + 1;
                        this.finaly = j + 1;
                        success = true;
                        break;
                    }
                    success = false;
                    break;
                }
                if (this.onboard[i][j] != player) {
                    success = false;
                    break;
                } else if (this.onboard[i][j] == player)
                    success = checkfour(i + 1, j + 1, 6, counter + 1, cons, player);
                else {
                    success = false;
                }
                break;
            case 7:
                if (j > 18) {
                    success = false;
                    break;
                }
                if (counter == cons && this.onboard[i][j] == player) {
                    if (j != 18 && this.onboard[i][j + 1] == 2) {
                        this.finalx = i;
                        this.finaly = j + 1;
                        success = true;
                        break;
                    } else if (this.onboard[i][j] == 2 && this.onboard[i][j + 1] == player) {
                        this.finalx = i;
                        this.finaly = j + 1;
                        success = true;
                        break;
                    }
                    success = false;
                    break;
                }
                if (this.onboard[i][j] != player) {
                    success = false;
                    break;
                } else if (this.onboard[i][j] == player)
                    success = checkfour(i, j + 1, 7, counter + 1, cons, player);
                else {
                    success = false;
                }
                break;
            case 8:
                if (i < 0 || j > 18) {
                    success = false;
                    break;
                }
                if (counter == cons && this.onboard[i][j] == player) {
                    if (i != 0 && j != 18 && this.onboard[i - 1][j + 1] == 2) {
                        this.finalx = i - 1;
                        this.finaly = j + 1;
                        success = true;
                        break;
                    } else if (this.onboard[i][j] == 2 && this.onboard[i - 1][j + 1] == player) {
                        this.finalx = i - 1;
                        this.finaly = j + 1;
                        success = true;
                        break;
                    }
                    success = false;
                    break;
                }
                if (this.onboard[i][j] != player) {
                    success = false;
                    break;
                } else if (this.onboard[i][j] == player)
                    success = checkfour(i - 1, j + 1, 8, counter + 1, cons, player);
                else {
                    success = false;
                }
                break;
            // Codes outside 0..8 give false.
            default:
                success = false;


        }


        return success;

    }

    /**
     * Chooses the next point for side turn and stores it in finalx and finaly. Each branch runs
     * its stages in a fixed order, and the first match returns at once, so an earlier stage always
     * beats a later one. Within a stage the code loop is outermost in most cases, so the first
     * code in shuffled order that matches anywhere wins. A few stages loop over points first, and
     * there the first point in shuffled order with any matching code wins.
     */
    public void findmove() {
        int i;
        int j;
        int k;
        int counter;
        // Difficulty 2 runs these stages in order: its own five, blocking a five, its own open
        // four, blocking one, making or blocking a double threat, a single four, making or
        // blocking a double three, one of two randomly ordered defence sequences, and the
        // fallback.
        if (this.difficulty == 2) {
            // xarray and yarray are shuffled once here and reused by every stage of this branch,
            // so all stages see the same point order.
            shuffle();
            shufflefive();
            // Its own five comes first: a point where turn completes five wins, so it beats any
            // block.
            for (i = 0; i < 20; i++) {
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++)

                        if (playfive(this.xarray[j],
                                this.yarray[k], this.fivearray[i], this.turn)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                }
            }
            // Then the other side's five; taking that point leaves the other side no cell to
            // complete it there.
            shufflefive();
            for (i = 0; i < 20; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++)

                        if (playfive(this.xarray[j],
                                this.yarray[k], this.fivearray[i], (this.turn + 1) % 2)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                }
            }
            // Its own four with both ends empty comes before blocking the other side's, since such
            // a four has two completing points.
            shuffleunblockfour();
            for (i = 0; i < 16; i++) {
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++)

                        if (playfourunblock(this.xarray[j],
                                this.yarray[k], this.fourunblockarray[i], this.turn)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                }
            }
            // The same open-four test for the other side; taking its target point keeps that four
            // from forming there.
            shuffleunblockfour();
            for (i = 0; i < 16; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++)

                        if (playfourunblock(this.xarray[j],
                                this.yarray[k], this.fourunblockarray[i], (this.turn + 1) % 2)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                }
            }
            // Reaching this stage means no open-four shape under codes 0-15 exists for either
            // side, because the stages above would have returned. So a match here under codes 0-23
            // has exactly one empty end, and only the jump codes have no such counterpart.
            shuffleblockfour();
            shuffleunblockfour();
            shuffleunblockthree();
            // A point that gives this side a four with an open end is taken only if the same point
            // also makes an open three, or a second four under another code m. Either way it is a
            // double threat. Comparing the tests behind the codes keeps the outer code, and its
            // twin among 16-23, from matching itself.
            for (i = 0; i < 32; i++) {
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        if (playfourblock(this.xarray[j], this.yarray[k], this.fourblockarray[i],
                                this.turn)) {
                            // Any open three for the same side through this point, together with
                            // the four, gives two threats. The first one found returns.
                            for (int m = 0; m < 28; m++) {
                                if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[m], this.turn)) {
                                    this.finalx = this.xarray[j];
                                    this.finaly = this.yarray[k];
                                    return;
                                }
                            }
                            // This looks for a second four through the same point under a
                            // code that runs a different test.
                            for (int m = 0; m < 32; m++) {
                                if (fourblockshape(this.fourblockarray[m]) != fourblockshape(this.fourblockarray[i])) {
                                    if (playfourblock(this.xarray[j], this.yarray[k], this.fourblockarray[m],
                                            this.turn)) {
                                        this.finalx = this.xarray[j];
                                        this.finaly = this.yarray[k];
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The same double-threat search for the other side, so that point is taken before that
            // side can play it.
            shuffleunblockfour();
            shuffleunblockthree();
            for (i = 0; i < 32; i++) {
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {

                        if (playfourblock(this.xarray[j], this.yarray[k], this.fourblockarray[i],
                                (this.turn + 1) % 2)) {
                            for (int m = 0; m < 28; m++) {

                                if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[m], (this.turn + 1) % 2)) {
                                    this.finalx = this.xarray[j];
                                    this.finaly = this.yarray[k];
                                    return;
                                }
                            }
                            for (int m = 0; m < 32; m++) {
                                if (fourblockshape(this.fourblockarray[m]) != fourblockshape(this.fourblockarray[i])) {
                                    if (playfourblock(this.xarray[j], this.yarray[k], this.fourblockarray[m],
                                            (this.turn + 1) % 2)) {
                                        this.finalx = this.xarray[j];
                                        this.finaly = this.yarray[k];
                                        return;
                                    }
                                }
                            }
                        }

                    }
                }
            }
            // With no double threat on the board, a four with one empty end is made on its own.
            // Codes 0-23 leave out the jump shapes.
            shuffleblockfourattack();
            for (i = 0; i < 24; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        if (playfourblocksimpleattack(this.xarray[j], this.yarray[k], this.fourblockarrayattack[i],
                                this.turn)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                    }
                }
            }
            // A point that gives turn open threes under two different codes.
            shuffleunblockthree();
            for (i = 0; i < 28; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[i],
                                this.turn)) {
                            // The count includes code i itself, so counter is at least 1 here.
                            // counter > 1 needs a second code; for example, open threes along both
                            // i and j through the point give 2.
                            counter = 0;
                            for (int m = 0; m < 28; m++) {
                                if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[m], this.turn)) {
                                    counter++;
                                }
                            }
                            // A single matching code is not enough at this stage; that case waits
                            // for the later single-three stages.
                            if (counter > 1) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
            }
            // The same count for the other side; its double-three point is taken first.
            shuffleunblockthree();
            for (i = 0; i < 28; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[i],
                                (this.turn + 1) % 2)) {
                            counter = 0;
                            for (int m = 0; m < 28; m++) {
                                if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[m], (this.turn + 1) % 2)) {
                                    counter++;
                                }
                            }
                            if (counter > 1) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
            }
            // A new Random decides the order of the remaining stages: 0 leads with stopping the
            // other side's threes, and 1 leads with this side's own.
            Random random = new Random();
            int cas = random.nextInt(2);
            if (cas == 0) {
                shufflethreedefend();
                shuffleblockfour();
                shuffleunblocktwo();
                // First choice here is a point where the other side would form an open three and
                // also a four, counted over all 32 four codes. Any count above 0 is taken.
                for (i = 0; i < 12; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            // counter restarts at every point, so it only holds four codes found
                            // at the point being tested.
                            counter = 0;
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    (this.turn + 1) % 2)) {
                                for (int m = 0; m < 32; m++) {
                                    if (playfourblock(this.xarray[j], this.yarray[k], this.fourblockarray[m],
                                            (this.turn + 1) % 2)) {
                                        counter++;
                                    }
                                }
                            }
                            if (counter > 0) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }

                        }
                    }

                }
                shufflethreedefend();
                shuffleunblocktwo();
                // Next, the other side's open-three point that also forms an open two for that
                // side under one of the 8 two codes.
                for (i = 0; i < 12; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            counter = 0;
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    (this.turn + 1) % 2)) {
                                for (int m = 0; m < 8; m++) {
                                    if (playtwounblock(this.xarray[j], this.yarray[k], this.twounblockarray[m],
                                            (this.turn + 1) % 2)) {
                                        counter++;
                                    }
                                }
                            }
                            if (counter > 0) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }

                        }
                    }

                }
                shufflethreedefend();
                // Points come before codes here: the first point in shuffled order matching any of
                // the 12 codes wins, rather than the first code that matches anywhere.
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        for (i = 0; i < 12; i++) {
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    (this.turn + 1) % 2)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
                shufflethreedefend();
                // Only after all defence does this order make its own three, first a
                // defendthreeunblock shape for turn, then any of the 28 open-three codes.
                for (i = 0; i < 12; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    this.turn)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
                shuffleunblockthree();
                for (i = 0; i < 28; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[i],
                                    this.turn)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
            } else {
                // Order 1 starts with this side's own three shapes and only then looks at the
                // other side's.
                shufflethreedefend();
                for (i = 0; i < 12; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    this.turn)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
                shuffleunblockthree();
                for (i = 0; i < 28; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[i],
                                    this.turn)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
                // After its own threes, the same defence tiers as order 0 follow: three plus four,
                // then three plus two, then any three of the other side.
                shufflethreedefend();
                shuffleblockfour();
                shuffleunblocktwo();
                for (i = 0; i < 12; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            counter = 0;
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    (this.turn + 1) % 2)) {
                                for (int m = 0; m < 32; m++) {
                                    if (playfourblock(this.xarray[j], this.yarray[k], this.fourblockarray[m],
                                            (this.turn + 1) % 2)) {
                                        counter++;
                                    }
                                }
                            }
                            if (counter > 0) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }

                        }
                    }

                }
                shufflethreedefend();
                shuffleunblocktwo();
                for (i = 0; i < 12; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            counter = 0;
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    (this.turn + 1) % 2)) {
                                for (int m = 0; m < 8; m++) {
                                    if (playtwounblock(this.xarray[j], this.yarray[k], this.twounblockarray[m],
                                            (this.turn + 1) % 2)) {
                                        counter++;
                                    }
                                }
                            }
                            if (counter > 0) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }

                        }
                    }

                }
                shufflethreedefend();
                shuffleunblocktwo();
                for (i = 0; i < 12; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            counter = 0;
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    (this.turn + 1) % 2)) {
                                for (int m = 0; m < 8; m++) {
                                    if (playtwounblock(this.xarray[j], this.yarray[k], this.twounblockarray[m],
                                            (this.turn + 1) % 2)) {
                                        counter++;
                                    }
                                }
                            }
                            if (counter > 0) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }

                        }
                    }

                }
                shufflethreedefend();
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        for (i = 0; i < 12; i++) {
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    (this.turn + 1) % 2)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
            }


            // no pattern matched: pick a random empty point next to a stone
            shuffle();
            // finalx and finaly are seeded with lastplayx and lastplayy so the loop is entered.
            // Every match returns at once, so the loop condition only asks whether the last pass
            // found nothing, and then a new shuffle starts another pass. It therefore ends only
            // once some empty point has a stone beside it.
            this.finalx = this.lastplayx;
            this.finaly = this.lastplayy;
            while (this.finalx == this.lastplayx && this.finaly == this.lastplayy) {
                shuffle();
                for (i = 0; i < 19; i++) {
                    for (j = 0; j < 19; j++) {
                        // Only empty points qualify as a move.
                        if (this.onboard[this.xarray[i]][this.yarray[j]] == 2) {
                            // Interior points check all eight neighbours for a cell that isn't
                            // empty.
                            if (this.xarray[i] != 0 && this.yarray[j] != 0 && this.xarray[i] != 18 && this.yarray[j] != 18) {
                                if (this.onboard[this.xarray[i] - 1][this.yarray[j] - 1] != 2 || this.onboard[this.xarray[i] - 1][this.yarray[j]] != 2 || this.onboard[this.xarray[i] - 1][this.yarray[j] + 1] != 2 || this.onboard[this.xarray[i]][this.yarray[j] + 1] != 2 || this.onboard[this.xarray[i] + 1][this.yarray[j] + 1] != 2 || this.onboard[this.xarray[i] + 1][this.yarray[j]] != 2 || this.onboard[this.xarray[i] + 1][this.yarray[j] - 1] != 2 || this.onboard[this.xarray[i]][this.yarray[j] - 1] != 2) {
                                    {
                                        this.finalx = this.xarray[i];
                                        this.finaly = this.yarray[j];
                                        return;
                                    }
                                }
                            } else if (this.xarray[i] == 0 && this.yarray[j] == 0) {
                                // (0,0) counts as next to a stone when (0,1) or (1,0) is occupied.
                                if (this.onboard[0][1] != 2 || this.onboard[1][0] != 2) {
                                    this.finalx = 0;
                                    this.finaly = 0;
                                    return;
                                }
                            } else if (this.xarray[i] == 0 && this.yarray[j] == 18) {
                                // (0,18) counts when (0,17) or (1,18) is occupied.
                                if (this.onboard[0][17] != 2 || this.onboard[1][18] != 2) {
                                    this.finalx = 0;
                                    this.finaly = 18;
                                    return;
                                }
                            } else if (this.xarray[i] == 18 && this.yarray[j] == 0) {
                                if (this.onboard[17][0] != 2 || this.onboard[18][1] != 2) {
                                    this.finalx = 18;
                                    this.finaly = 0;
                                    return;
                                }
                            } else if (this.xarray[i] == 18 && this.yarray[j] == 18) {
                                if (this.onboard[18][17] != 2 || this.onboard[17][18] != 2) {
                                    this.finalx = 18;
                                    this.finaly = 18;
                                    return;
                                }
                            } else if (this.xarray[i] == 0 && this.yarray[j] != 0 && this.yarray[j] != 18) {
                                // For the non-corner points with x = 0, the cells (0,y+1), (0,y-1)
                                // and (1,y) are checked.
                                if (this.onboard[0][this.yarray[j] + 1] != 2 || this.onboard[0][this.yarray[j] - 1] != 2 || this.onboard[1][this.yarray[j]] != 2) {
                                    this.finalx = 0;
                                    this.finaly = this.yarray[j];
                                    return;
                                }
                            } else if (this.xarray[i] != 0 && this.yarray[j] == 0 && this.xarray[i] != 18) {
                                // For the non-corner points with y = 0, the cells (x-1,0), (x+1,0)
                                // and (x,1) are checked.
                                if (this.onboard[this.xarray[i] - 1][0] != 2 || this.onboard[this.xarray[i] + 1][0] != 2 || this.onboard[this.xarray[i]][1] != 2) {
                                    this.finalx = this.xarray[i];
                                    this.finaly = 0;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        } else if (this.difficulty == 1) {
            // Difficulty 1 runs the same stages as difficulty 2 up to and including the
            // double-three searches. Its defence section is shorter and has no three-plus-four
            // search, and the fallback loop works as in difficulty 2.
            shuffle();
            shufflefive();
            for (i = 0; i < 20; i++) {
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++)

                        if (playfive(this.xarray[j],
                                this.yarray[k], this.fivearray[i], this.turn)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                }
            }
            shufflefive();
            for (i = 0; i < 20; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++)

                        if (playfive(this.xarray[j],
                                this.yarray[k], this.fivearray[i], (this.turn + 1) % 2)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                }
            }
            shuffleunblockfour();
            for (i = 0; i < 16; i++) {
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++)

                        if (playfourunblock(this.xarray[j],
                                this.yarray[k], this.fourunblockarray[i], this.turn)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                }
            }
            shuffleunblockfour();
            for (i = 0; i < 16; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++)

                        if (playfourunblock(this.xarray[j],
                                this.yarray[k], this.fourunblockarray[i], (this.turn + 1) % 2)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                }
            }
            // The double-threat search as in difficulty 2: a four with one empty end plus an open
            // three, or a second four under a code with a different test.
            shuffleblockfour();
            shuffleunblockfour();
            shuffleunblockthree();
            for (i = 0; i < 32; i++) {
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        if (playfourblock(this.xarray[j], this.yarray[k], this.fourblockarray[i],
                                this.turn)) {
                            for (int m = 0; m < 28; m++) {
                                if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[m], this.turn)) {
                                    this.finalx = this.xarray[j];
                                    this.finaly = this.yarray[k];
                                    return;
                                }
                            }
                            for (int m = 0; m < 32; m++) {
                                if (fourblockshape(this.fourblockarray[m]) != fourblockshape(this.fourblockarray[i])) {
                                    if (playfourblock(this.xarray[j], this.yarray[k], this.fourblockarray[m],
                                            this.turn)) {
                                        this.finalx = this.xarray[j];
                                        this.finaly = this.yarray[k];
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            shuffleunblockfour();
            shuffleunblockthree();
            for (i = 0; i < 32; i++) {
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {

                        if (playfourblock(this.xarray[j], this.yarray[k], this.fourblockarray[i],
                                (this.turn + 1) % 2)) {
                            for (int m = 0; m < 28; m++) {

                                if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[m], (this.turn + 1) % 2)) {
                                    this.finalx = this.xarray[j];
                                    this.finaly = this.yarray[k];
                                    return;
                                }
                            }
                            for (int m = 0; m < 32; m++) {
                                if (fourblockshape(this.fourblockarray[m]) != fourblockshape(this.fourblockarray[i])) {
                                    if (playfourblock(this.xarray[j], this.yarray[k], this.fourblockarray[m],
                                            (this.turn + 1) % 2)) {
                                        this.finalx = this.xarray[j];
                                        this.finaly = this.yarray[k];
                                        return;
                                    }
                                }
                            }
                        }

                    }
                }
            }
            // A single four with one empty end for turn, codes 0-23, once no double threat exists.
            shuffleblockfourattack();
            for (i = 0; i < 24; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        if (playfourblocksimpleattack(this.xarray[j], this.yarray[k], this.fourblockarrayattack[i],
                                this.turn)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                    }
                }
            }
            // A double open three for turn needs two matching codes at the point, as in difficulty
            // 2.
            shuffleunblockthree();
            for (i = 0; i < 28; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[i],
                                this.turn)) {
                            counter = 0;
                            for (int m = 0; m < 28; m++) {
                                if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[m], this.turn)) {
                                    counter++;
                                }
                            }
                            if (counter > 1) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
            }
            shuffleunblockthree();
            for (i = 0; i < 28; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[i],
                                (this.turn + 1) % 2)) {
                            counter = 0;
                            for (int m = 0; m < 28; m++) {
                                if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[m], (this.turn + 1) % 2)) {
                                    counter++;
                                }
                            }
                            if (counter > 1) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
            }
            // A coin flip: 0 takes the other side's three point first, while 1 plays its own three
            // shapes first and then falls back to defence.
            Random random = new Random();
            int cas = random.nextInt(2);
            if (cas == 0) {
                shufflethreedefend();
                // Point-major order again: the first shuffled point with any of the 12 codes for
                // the other side wins.
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        for (i = 0; i < 12; i++) {
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    (this.turn + 1) % 2)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
                // This side's own three shapes are tried only after no point matched the other
                // side's.
                shufflethreedefend();
                for (i = 0; i < 12; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    this.turn)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
                shuffleunblockthree();
                for (i = 0; i < 28; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[i],
                                    this.turn)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }

            } else {
                // Order 1 makes its own three first, using the defendthreeunblock shapes and then
                // the full 28 codes.
                shufflethreedefend();
                for (i = 0; i < 12; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    this.turn)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
                shuffleunblockthree();
                for (i = 0; i < 28; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[i],
                                    this.turn)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
                // Before plain defence, this order prefers the other side's three point that also
                // gives that side an open two.
                shufflethreedefend();
                shuffleunblocktwo();
                for (i = 0; i < 12; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            counter = 0;
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    (this.turn + 1) % 2)) {
                                for (int m = 0; m < 8; m++) {
                                    if (playtwounblock(this.xarray[j], this.yarray[k], this.twounblockarray[m],
                                            (this.turn + 1) % 2)) {
                                        counter++;
                                    }
                                }
                            }
                            if (counter > 0) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }

                        }
                    }

                }
                // The last defence tier takes any of the other side's three points, scanning
                // points first.
                shufflethreedefend();
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        for (i = 0; i < 12; i++) {
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    (this.turn + 1) % 2)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
            }
            // no pattern matched: pick a random empty point next to a stone
            shuffle();
            // The same seeded loop as difficulty 2. It repeats with a fresh shuffle until some
            // empty point beside a stone is found.
            this.finalx = this.lastplayx;
            this.finaly = this.lastplayy;
            while (this.finalx == this.lastplayx && this.finaly == this.lastplayy) {
                shuffle();
                for (i = 0; i < 19; i++) {
                    for (j = 0; j < 19; j++) {
                        if (this.onboard[this.xarray[i]][this.yarray[j]] == 2) {
                            if (this.xarray[i] != 0 && this.yarray[j] != 0 && this.xarray[i] != 18 && this.yarray[j] != 18) {
                                if (this.onboard[this.xarray[i] - 1][this.yarray[j] - 1] != 2 || this.onboard[this.xarray[i] - 1][this.yarray[j]] != 2 || this.onboard[this.xarray[i] - 1][this.yarray[j] + 1] != 2 || this.onboard[this.xarray[i]][this.yarray[j] + 1] != 2 || this.onboard[this.xarray[i] + 1][this.yarray[j] + 1] != 2 || this.onboard[this.xarray[i] + 1][this.yarray[j]] != 2 || this.onboard[this.xarray[i] + 1][this.yarray[j] - 1] != 2 || this.onboard[this.xarray[i]][this.yarray[j] - 1] != 2) {
                                    {
                                        this.finalx = this.xarray[i];
                                        this.finaly = this.yarray[j];
                                        return;
                                    }
                                }
                            } else if (this.xarray[i] == 0 && this.yarray[j] == 0) {
                                if (this.onboard[0][1] != 2 || this.onboard[1][0] != 2) {
                                    this.finalx = 0;
                                    this.finaly = 0;
                                    return;
                                }
                            } else if (this.xarray[i] == 0 && this.yarray[j] == 18) {
                                if (this.onboard[0][17] != 2 || this.onboard[1][18] != 2) {
                                    this.finalx = 0;
                                    this.finaly = 18;
                                    return;
                                }
                            } else if (this.xarray[i] == 18 && this.yarray[j] == 0) {
                                if (this.onboard[17][0] != 2 || this.onboard[18][1] != 2) {
                                    this.finalx = 18;
                                    this.finaly = 0;
                                    return;
                                }
                            } else if (this.xarray[i] == 18 && this.yarray[j] == 18) {
                                if (this.onboard[18][17] != 2 || this.onboard[17][18] != 2) {
                                    this.finalx = 18;
                                    this.finaly = 18;
                                    return;
                                }
                            } else if (this.xarray[i] == 0 && this.yarray[j] != 0 && this.yarray[j] != 18) {
                                if (this.onboard[0][this.yarray[j] + 1] != 2 || this.onboard[0][this.yarray[j] - 1] != 2 || this.onboard[1][this.yarray[j]] != 2) {
                                    this.finalx = 0;
                                    this.finaly = this.yarray[j];
                                    return;
                                }
                            } else if (this.xarray[i] != 0 && this.yarray[j] == 0 && this.xarray[i] != 18) {
                                if (this.onboard[this.xarray[i] - 1][0] != 2 || this.onboard[this.xarray[i] + 1][0] != 2 || this.onboard[this.xarray[i]][1] != 2) {
                                    this.finalx = this.xarray[i];
                                    this.finaly = 0;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is a separate if rather than an else-if. It is reached only when difficulty is 0,
        // because the branches for 2 and 1 end in a loop that returns.
        if (this.difficulty == 0) {
            shuffle();
            shufflefive();
            for (i = 0; i < 20; i++) {
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++)

                        if (playfive(this.xarray[j],
                                this.yarray[k], this.fivearray[i], this.turn)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                }
            }
            shufflefive();
            for (i = 0; i < 20; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++)

                        if (playfive(this.xarray[j],
                                this.yarray[k], this.fivearray[i], (this.turn + 1) % 2)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                }
            }
            shuffleunblockfour();
            for (i = 0; i < 16; i++) {
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++)

                        if (playfourunblock(this.xarray[j],
                                this.yarray[k], this.fourunblockarray[i], this.turn)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                }
            }
            shuffleunblockfour();
            for (i = 0; i < 16; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++)

                        if (playfourunblock(this.xarray[j],
                                this.yarray[k], this.fourunblockarray[i], (this.turn + 1) % 2)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                }
            }
            // Difficulty 0 has no double-threat search: after the five and open-four stages, any
            // four for turn with one empty end under codes 0-23 is taken directly.
            shuffleblockfourattack();
            for (i = 0; i < 24; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        if (playfourblocksimpleattack(this.xarray[j], this.yarray[k], this.fourblockarrayattack[i],
                                this.turn)) {
                            this.finalx = this.xarray[j];
                            this.finaly = this.yarray[k];
                            return;
                        }
                    }
                }
            }
            shuffleunblockthree();
            for (i = 0; i < 28; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[i],
                                this.turn)) {
                            counter = 0;
                            for (int m = 0; m < 28; m++) {
                                if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[m], this.turn)) {
                                    counter++;
                                }
                            }
                            if (counter > 1) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
            }
            shuffleunblockthree();
            for (i = 0; i < 28; i++) {

                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[i],
                                (this.turn + 1) % 2)) {
                            counter = 0;
                            for (int m = 0; m < 28; m++) {
                                if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[m], (this.turn + 1) % 2)) {
                                    counter++;
                                }
                            }
                            if (counter > 1) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
            }
            // The coin flip works as in difficulty 1, choosing whether defence or its own threes
            // come first.
            Random random = new Random();
            int cas = random.nextInt(2);
            // Order 0 scans points first for the other side's three point, then makes its own
            // three.
            if (cas == 0) {
                shufflethreedefend();
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        for (i = 0; i < 12; i++) {
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    (this.turn + 1) % 2)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
                shufflethreedefend();
                for (i = 0; i < 12; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    this.turn)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
                shuffleunblockthree();
                for (i = 0; i < 28; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[i],
                                    this.turn)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }

            } else {
                // Order 1 makes its own three before looking at the other side's three points.
                shufflethreedefend();
                for (i = 0; i < 12; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    this.turn)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
                shuffleunblockthree();
                for (i = 0; i < 28; i++) {
                    for (j = 0; j < 19; j++) {
                        for (k = 0; k < 19; k++) {
                            if (playthreeunblock(this.xarray[j], this.yarray[k], this.threeunblockarray[i],
                                    this.turn)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
                shufflethreedefend();
                for (j = 0; j < 19; j++) {
                    for (k = 0; k < 19; k++) {
                        for (i = 0; i < 12; i++) {
                            if (defendthreeunblock(this.xarray[j], this.yarray[k], this.threedefendarray[i],
                                    (this.turn + 1) % 2)) {
                                this.finalx = this.xarray[j];
                                this.finaly = this.yarray[k];
                                return;
                            }
                        }
                    }
                }
            }
            // no pattern matched: pick a random empty point next to a stone
            shuffle();
            // The same seeded fallback loop as the other difficulties, with a new shuffle on every
            // pass that finds nothing.
            this.finalx = this.lastplayx;
            this.finaly = this.lastplayy;
            while (this.finalx == this.lastplayx && this.finaly == this.lastplayy) {
                shuffle();
                for (i = 0; i < 19; i++) {
                    for (j = 0; j < 19; j++) {
                        if (this.onboard[this.xarray[i]][this.yarray[j]] == 2) {
                            if (this.xarray[i] != 0 && this.yarray[j] != 0 && this.xarray[i] != 18 && this.yarray[j] != 18) {
                                if (this.onboard[this.xarray[i] - 1][this.yarray[j] - 1] != 2 || this.onboard[this.xarray[i] - 1][this.yarray[j]] != 2 || this.onboard[this.xarray[i] - 1][this.yarray[j] + 1] != 2 || this.onboard[this.xarray[i]][this.yarray[j] + 1] != 2 || this.onboard[this.xarray[i] + 1][this.yarray[j] + 1] != 2 || this.onboard[this.xarray[i] + 1][this.yarray[j]] != 2 || this.onboard[this.xarray[i] + 1][this.yarray[j] - 1] != 2 || this.onboard[this.xarray[i]][this.yarray[j] - 1] != 2) {
                                    {
                                        this.finalx = this.xarray[i];
                                        this.finaly = this.yarray[j];
                                        return;
                                    }
                                }
                            } else if (this.xarray[i] == 0 && this.yarray[j] == 0) {
                                if (this.onboard[0][1] != 2 || this.onboard[1][0] != 2) {
                                    this.finalx = 0;
                                    this.finaly = 0;
                                    return;
                                }
                            } else if (this.xarray[i] == 0 && this.yarray[j] == 18) {
                                if (this.onboard[0][17] != 2 || this.onboard[1][18] != 2) {
                                    this.finalx = 0;
                                    this.finaly = 18;
                                    return;
                                }
                            } else if (this.xarray[i] == 18 && this.yarray[j] == 0) {
                                if (this.onboard[17][0] != 2 || this.onboard[18][1] != 2) {
                                    this.finalx = 18;
                                    this.finaly = 0;
                                    return;
                                }
                            } else if (this.xarray[i] == 18 && this.yarray[j] == 18) {
                                if (this.onboard[18][17] != 2 || this.onboard[17][18] != 2) {
                                    this.finalx = 18;
                                    this.finaly = 18;
                                    return;
                                }
                            } else if (this.xarray[i] == 0 && this.yarray[j] != 0 && this.yarray[j] != 18) {
                                if (this.onboard[0][this.yarray[j] + 1] != 2 || this.onboard[0][this.yarray[j] - 1] != 2 || this.onboard[1][this.yarray[j]] != 2) {
                                    this.finalx = 0;
                                    this.finaly = this.yarray[j];
                                    return;
                                }
                            } else if (this.xarray[i] != 0 && this.yarray[j] == 0 && this.xarray[i] != 18) {
                                if (this.onboard[this.xarray[i] - 1][0] != 2 || this.onboard[this.xarray[i] + 1][0] != 2 || this.onboard[this.xarray[i]][1] != 2) {
                                    this.finalx = this.xarray[i];
                                    this.finaly = 0;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Fills randomdir with 1..8 in random order. The values start at 1 because checkfour keeps 0
     * for the fan-out case. Each slot swaps with a random slot, so the result is always a
     * permutation with every direction once.
     */
    public void shuffledir() {
        this.randomdir = new int[8];
        Random random = new Random();
        for (int i = 0; i < 8; i++)
            this.randomdir[i] = i + 1;
        // nextInt(8) gives 0..7, exactly the valid slot indexes, so a swap never leaves the array.
        for (int i = 0; i < 8; i++) {
            int x = random.nextInt(8);
            int tempx = this.randomdir[i];
            this.randomdir[i] = this.randomdir[x];
            this.randomdir[x] = tempx;
        }

    }

    /**
     * Builds a new array of codes 0..19 and swaps each slot with a random one, so every playfive
     * code appears once. Its length has to equal both findmove's loop bound of 20 and playfive's
     * case count; adding a case means changing all three.
     */
    public void shufflefive() {
        this.fivearray = new int[20];
        Random random = new Random();
        for (int i = 0; i < 20; i++)
            this.fivearray[i] = i;
        for (int i = 0; i < 20; i++) {
            int x = random.nextInt(20);
            int tempx = this.fivearray[i];
            this.fivearray[i] = this.fivearray[x];
            this.fivearray[x] = tempx;
        }
    }

    /**
     * Codes 0..15 for playfourunblock in random order. The 16 here matches the loops in findmove
     * and that dispatcher's cases.
     */
    public void shuffleunblockfour() {
        this.fourunblockarray = new int[16];
        Random random = new Random();
        for (int i = 0; i < 16; i++)
            this.fourunblockarray[i] = i;
        for (int i = 0; i < 16; i++) {
            int x = random.nextInt(16);
            int tempx = this.fourunblockarray[i];
            this.fourunblockarray[i] = this.fourunblockarray[x];
            this.fourunblockarray[x] = tempx;
        }
    }

    /**
     * Codes 0..27 for playthreeunblock. findmove also reads this order in its inner m loops, where
     * only membership matters, not order.
     */
    private void shuffleunblockthree() {
        this.threeunblockarray = new int[28];
        Random random = new Random();
        for (int i = 0; i < 28; i++)
            this.threeunblockarray[i] = i;
        for (int i = 0; i < 28; i++) {
            int x = random.nextInt(28);
            int tempx = this.threeunblockarray[i];
            this.threeunblockarray[i] = this.threeunblockarray[x];
            this.threeunblockarray[x] = tempx;
        }
    }

    /**
     * Codes 0..31 for playfourblock. Because 16-23 rerun the tests of 8-15, those eight tests
     * appear twice in every order.
     */
    private void shuffleblockfour() {
        this.fourblockarray = new int[32];
        Random random = new Random();
        for (int i = 0; i < 32; i++)
            this.fourblockarray[i] = i;
        for (int i = 0; i < 32; i++) {
            int x = random.nextInt(32);
            int tempx = this.fourblockarray[i];
            this.fourblockarray[i] = this.fourblockarray[x];
            this.fourblockarray[x] = tempx;
        }
    }

    /**
     * Codes 0..23, the range playfourblocksimpleattack handles.
     */
    private void shuffleblockfourattack() {
        this.fourblockarrayattack = new int[24];
        Random random = new Random();
        for (int i = 0; i < 24; i++)
            this.fourblockarrayattack[i] = i;
        for (int i = 0; i < 24; i++) {
            int x = random.nextInt(24);
            int tempx = this.fourblockarrayattack[i];
            this.fourblockarrayattack[i] = this.fourblockarrayattack[x];
            this.fourblockarrayattack[x] = tempx;
        }
    }


    /**
     * Codes 0..11 for defendthreeunblock, read by every defence stage after its own reshuffle.
     */
    private void shufflethreedefend() {
        this.threedefendarray = new int[12];
        Random random = new Random();
        for (int i = 0; i < 12; i++)
            this.threedefendarray[i] = i;
        for (int i = 0; i < 12; i++) {
            int x = random.nextInt(12);
            int tempx = this.threedefendarray[i];
            this.threedefendarray[i] = this.threedefendarray[x];
            this.threedefendarray[x] = tempx;
        }
    }

    /**
     * Codes 0..7 for playtwounblock, used only in the three-plus-two tiers.
     */
    private void shuffleunblocktwo() {
        this.twounblockarray = new int[8];
        Random random = new Random();
        for (int i = 0; i < 8; i++)
            this.twounblockarray[i] = i;
        for (int i = 0; i < 8; i++) {
            int x = random.nextInt(8);
            int tempx = this.twounblockarray[i];
            this.twounblockarray[i] = this.twounblockarray[x];
            this.twounblockarray[x] = tempx;
        }
    }

    /**
     * Builds xarray and yarray as two independent permutations of 0..18. Pairing xarray[j] with
     * yarray[k] over all j and k covers all 361 points exactly once.
     */
    public void shuffle() {

        this.xarray = new int[19];
        this.yarray = new int[19];
        Random random = new Random();
        for (int i = 0; i < 19; i++) {
            this.xarray[i] = i;
            this.yarray[i] = i;
        }
        // x and y are drawn separately in each swap, so the order of first indexes and the order
        // of second indexes differ.
        for (int i = 0; i < 19; i++) {
            int x = random.nextInt(19);
            int y = random.nextInt(19);
            int tempx = this.xarray[i];
            int tempy = this.yarray[i];
            this.xarray[i] = this.xarray[x];
            this.yarray[i] = this.yarray[y];
            this.xarray[x] = tempx;
            this.yarray[y] = tempy;
        }
    }
}
