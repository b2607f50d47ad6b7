/*
 * Draws a string in black over a red rectangle, with every position scaled from a layout laid out
 * for text size 40.
 */
package com.pelrivex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class text extends View {
	private final Paint mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaintr=new Paint(Paint.ANTI_ALIAS_FLAG);
	private final String t;
	private float scale;
	
	public text(Context c,String t,float sizet) {
		super(c);
		mPaint.setColor(Color.BLACK);
		mPaint.setTextSize(sizet);
		mPaintr.setColor(Color.RED);
		this.t=t;
		// With sizet 20, scale is 0.5, so the rectangle spans 1..110 by 0..25 and the text
		// baseline starts at 20,20.
		scale=(float)(sizet/40.0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawRect(2*scale, 0, 220*scale, 50*scale, mPaintr);
		canvas.drawText(t, 40*scale, 40*scale, mPaint);
	}
}
