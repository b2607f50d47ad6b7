package com.pelrivex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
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
 * Starts the app, not a test: Robolectric is the device, a 720x1280 px screen. It opens the
 * launcher activity (gamemenu), taps the screen points given in -Dtaps="x,y x,y ..." in order
 * (the word back presses Back), follows the activities a tap starts and finishes, and writes a
 * PNG of the screen after the start and after each tap into target/. -Dland=true starts in
 * landscape (1280x720). The app's files are kept in target/files between runs. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		RuntimeEnvironment.setQualifiers(Boolean.getBoolean("land") ? "w1280dp-h720dp-land-mdpi" : "w720dp-h1280dp-port-mdpi");
		copy(KEPT, RuntimeEnvironment.getApplication().getFilesDir());
		Deque<ActivityController<? extends Activity>> open = new ArrayDeque<>();
		open.push(Robolectric.buildActivity(gamemenu.class).setup());
		int n = 0;
		snap(open.peek().get(), n++);
		copy(RuntimeEnvironment.getApplication().getFilesDir(), KEPT);
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty())
				continue;
			Activity a = open.peek().get();
			Dialog dialog = ShadowDialog.getLatestDialog();
			// a dialog in front takes the tap or the key
			Window front = dialog != null && dialog.isShowing() ? dialog.getWindow() : a.getWindow();
			if (tap.equals("back")) {
				front.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				front.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			} else {
				String[] xy = tap.split(",");
				View target = front.getDecorView();
				// centred on the screen as snap draws it
				float x = Float.parseFloat(xy[0]) - (a.getWindow().getDecorView().getWidth() - target.getWidth()) / 2;
				float y = Float.parseFloat(xy[1]) - (a.getWindow().getDecorView().getHeight() - target.getHeight()) / 2;
				target.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
				target.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
			}
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(a).getNextStartedActivity();
			if (next != null) {
				Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				open.push(Robolectric.buildActivity(c, next).setup());
			} else if (a.isFinishing() && open.size() > 1) {
				open.pop().pause().stop().destroy();
			}
			snap(open.peek().get(), n++);
			copy(RuntimeEnvironment.getApplication().getFilesDir(), KEPT);
		}
	}

	/** Where the app's files stay between runs, as a phone keeps them. */
	private static final File KEPT = new File("target", "files");

	/** Copies the files of one folder into another, which it makes if need be. */
	private static void copy(File from, File to) throws Exception {
		File[] files = from.listFiles();
		if (files == null)
			return;
		to.mkdirs();
		for (File f : files)
			Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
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
