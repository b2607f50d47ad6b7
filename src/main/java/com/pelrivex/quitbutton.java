package com.pelrivex;

import android.content.Context;

/**
 * Menu button with the quit and quitpress images.
 */
public class quitbutton extends newgamebutton {
	 public quitbutton(Context context, float x, float y, int w, int h) {
		super(R.drawable.quit, R.drawable.quitpress, context, w, h);
	 }
}
