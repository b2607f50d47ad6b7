package com.pelrivex;

import android.content.Context;

/**
 * Menu button with the setting and settingpress images.
 */
public class settingbutton extends newgamebutton {
	 public settingbutton(Context context, float x, float y, int w, int h) {
		super(R.drawable.setting, R.drawable.settingpress, context, w, h);
	 }
}
