package com.pelrivex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app, not a test: Robolectric is the device. It opens the launcher activity
 * (gamemenu), taps the screen points given in -Dtaps="x,y x,y ..." in order, follows the
 * activities a tap starts and finishes, and writes a PNG of the screen after the start and after
 * each tap into target/. -Dland=true starts in landscape. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		if (Boolean.getBoolean("land"))
			RuntimeEnvironment.setQualifiers("+land");
		Deque<ActivityController<? extends Activity>> open = new ArrayDeque<>();
		open.push(Robolectric.buildActivity(gamemenu.class).setup());
		int n = 0;
		snap(open.peek().get(), n++);
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty())
				continue;
			String[] xy = tap.split(",");
			Activity a = open.peek().get();
			View target = a.getWindow().getDecorView();
			float x = Float.parseFloat(xy[0]), y = Float.parseFloat(xy[1]);
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				// a dialog in front takes the tap, centred on the screen as snap draws it
				target = dialog.getWindow().getDecorView();
				x -= (a.getWindow().getDecorView().getWidth() - target.getWidth()) / 2;
				y -= (a.getWindow().getDecorView().getHeight() - target.getHeight()) / 2;
			}
			target.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
			target.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(a).getNextStartedActivity();
			if (next != null) {
				Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				open.push(Robolectric.buildActivity(c, next).setup());
			} else if (a.isFinishing() && open.size() > 1) {
				open.pop().pause().stop().destroy();
			}
			snap(open.peek().get(), n++);
		}
	}

	/** Draws the activity's window, and a showing dialog centred over it, into target/screenN.png. */
	private static void snap(Activity a, int n) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		View screen = a.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			View d = dialog.getWindow().getDecorView();
			canvas.translate((screen.getWidth() - d.getWidth()) / 2, (screen.getHeight() - d.getHeight()) / 2);
			d.draw(canvas);
		}
		File file = new File("target", "screen" + n + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(file);
	}
}
