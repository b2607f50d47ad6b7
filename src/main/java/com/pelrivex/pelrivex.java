package com.pelrivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;

/**
 * The game: five in a row against AI on the 19x19 board. The board, a square of the screen's
 * short side (screenwidth), sits at the top-left corner; the clock and the seconds-left digits
 * have a portrait copy below the board and a landscape copy to its right, and only the copy for
 * the current orientation is visible.
 */
public class pelrivex extends Activity {

	AI ai;
	board gameboard;
	clockmanager clockv;
	clockmanager clockh;
	// tens and ones of the seconds left: v below the board, h to its right
	numberboard tenv;
	numberboard onev;
	numberboard tenh;
	numberboard oneh;
	stone laststone;
	RelativeLayout mainview;
	private float scalefactor;
	private int screenwidth;
	private int screenheight;
	private int player;
	private int time;
	private int sec;
	private boolean over;
	private final Handler handler = new Handler();

	// Once a second while the player is to move: the clock shows the seconds used on this move.
	private final Runnable tick = new Runnable() {
		public void run() {
			sec++;
			clockv.move(sec);
			clockh.move(sec);
			showleft();
			if (time > 0 && sec >= time) {
				end("Time is up");
			} else {
				handler.postDelayed(this, 1000);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);

		Display display = getWindowManager().getDefaultDisplay();
		screenwidth = display.getWidth();
		screenheight = display.getHeight();
		boolean landscape = screenwidth > screenheight;
		if(screenwidth>screenheight){
			int tempscreen = screenheight;
			screenheight = screenwidth;
			screenwidth = tempscreen;
		}
		scalefactor = (float) (screenwidth/800.0);

		// the settings as changesetting saves them; changesetting's defaults when it never ran
		Properties p = new Properties();
		try (FileInputStream in = openFileInput(changesetting.fileName)) {
			p.load(in);
		} catch (IOException e) {
		}
		String difficulty = p.getProperty("difficulty", "hard");
		player = p.getProperty("color", "black").equals("black") ? 0 : 1;
		time = Integer.parseInt(p.getProperty("time", "30"));

		ai = new AI();
		ai.onboard = new int[19][19];
		for (int[] row : ai.onboard)
			Arrays.fill(row, 2);
		ai.turn = (player + 1) % 2;
		ai.difficulty = difficulty.equals("easy") ? 0 : difficulty.equals("medium") ? 1 : 2;

		mainview = (RelativeLayout) findViewById(R.id.main_view);
		gameboard = new board(this, 0, 0, screenwidth, false);
		mainview.addView(gameboard, new RelativeLayout.LayoutParams(screenwidth, screenwidth));
		gameboard.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				return boardtouch(e);
			}
		});

		int clocksize = (int) (200*scalefactor);
		clockv = new clockmanager(this, 20*scalefactor, screenwidth + 20*scalefactor, clocksize, 0);
		clockh = new clockmanager(this, screenwidth + 20*scalefactor, 20*scalefactor, clocksize, 0);
		clockv.putinboard(mainview);
		clockh.putinboard(mainview);
		float digitscale = 2*scalefactor;
		tenv = adddigit(40*scalefactor + clocksize, screenwidth + 20*scalefactor, digitscale);
		onev = adddigit(130*scalefactor + clocksize, screenwidth + 20*scalefactor, digitscale);
		tenh = adddigit(screenwidth + 20*scalefactor, 40*scalefactor + clocksize, digitscale);
		oneh = adddigit(screenwidth + 110*scalefactor, 40*scalefactor + clocksize, digitscale);
		showorientation(landscape);

		if (player == 1)
			play(9, 9, ai.turn);
		startclock();
	}

	private numberboard adddigit(float x, float y, float scale) {
		numberboard digit = new numberboard(this, x, y, 0, scale);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (40*scale), (int) (60*scale));
		params.leftMargin = (int) x;
		params.topMargin = (int) y;
		mainview.addView(digit, params);
		return digit;
	}

	/**
	 * A touch goes down on the nearest point; on an empty one the player's stone goes there and
	 * the AI answers at once.
	 */
	private boolean boardtouch(MotionEvent e) {
		if (e.getAction() != MotionEvent.ACTION_DOWN || over)
			return false;
		int i = Math.round(e.getX()*20/screenwidth) - 1;
		int j = Math.round(e.getY()*20/screenwidth) - 1;
		if (i < 0 || i > 18 || j < 0 || j > 18 || ai.onboard[i][j] != 2)
			return false;
		play(i, j, player);
		if (!over) {
			ai.lastplayx = i;
			ai.lastplayy = j;
			ai.findmove();
			play(ai.finalx, ai.finaly, ai.turn);
		}
		if (!over)
			startclock();
		return true;
	}

	/**
	 * Puts a stone of color at point (i, j), moves the mark onto it, and ends the game on five in
	 * a row through it or on a full board.
	 */
	private void play(int i, int j, int color) {
		ai.onboard[i][j] = color;
		if (laststone != null) {
			laststone.setmark(false);
			laststone.invalidate();
		}
		laststone = new stone(this, screenwidth*(i+1)/20f, screenwidth*(j+1)/20f, color, false, screenwidth/45, true);
		mainview.addView(laststone, new RelativeLayout.LayoutParams(screenwidth, screenwidth));
		if (fiveinrow(i, j))
			end(color == player ? "You win" : "You lose");
		else if (full())
			end("Draw");
	}

	private boolean full() {
		for (int[] row : ai.onboard)
			for (int point : row)
				if (point == 2)
					return false;
		return true;
	}

	// five or more of one colour across, down or on either diagonal through (i, j)
	private boolean fiveinrow(int i, int j) {
		int[][] directions = {{1, 0}, {0, 1}, {1, 1}, {1, -1}};
		for (int[] d : directions) {
			int count = 1;
			for (int s = -1; s <= 1; s += 2) {
				int x = i + s*d[0], y = j + s*d[1];
				while (x >= 0 && x < 19 && y >= 0 && y < 19 && ai.onboard[x][y] == ai.onboard[i][j]) {
					count++;
					x += s*d[0];
					y += s*d[1];
				}
			}
			if (count >= 5)
				return true;
		}
		return false;
	}

	private void startclock() {
		handler.removeCallbacks(tick);
		sec = 0;
		clockv.move(0);
		clockh.move(0);
		showleft();
		handler.postDelayed(tick, 1000);
	}

	private void showleft() {
		if (time == 0)
			return;
		int left = time - sec;
		tenv.updatenumber(this, left/10);
		tenh.updatenumber(this, left/10);
		onev.updatenumber(this, left%10);
		oneh.updatenumber(this, left%10);
		tenv.invalidate();
		tenh.invalidate();
		onev.invalidate();
		oneh.invalidate();
	}

	/**
	 * Stops the game and its clock; the dialog's button goes back to the menu.
	 */
	private void end(String s) {
		over = true;
		handler.removeCallbacks(tick);
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(s);
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				finish();
			}
		});
		alert.show();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
			showorientation(true);
		} else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
			showorientation(false);
		}
	}

	private void showorientation(boolean landscape) {
		if (landscape) {
			clockh.addview(mainview);
			clockv.removeview(mainview);
		} else {
			clockv.addview(mainview);
			clockh.removeview(mainview);
		}
		int h = (landscape && time > 0) ? View.VISIBLE : View.INVISIBLE;
		int v = (!landscape && time > 0) ? View.VISIBLE : View.INVISIBLE;
		tenh.setVisibility(h);
		oneh.setVisibility(h);
		tenv.setVisibility(v);
		onev.setVisibility(v);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(tick);
		super.onDestroy();
	}
}
