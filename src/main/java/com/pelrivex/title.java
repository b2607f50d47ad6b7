/*
 * Draws a string in black, placed with the same size-40 scaling as the labelled text view but with
 * no background rectangle.
 */
package com.pelrivex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class title extends View {
	private final Paint mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaintr=new Paint(Paint.ANTI_ALIAS_FLAG);
	private final String t;
	private float scale;
	
	public title(Context c,String t,float sizet){
		super(c);
		mPaint.setColor(Color.BLACK);
		mPaint.setTextSize(sizet);
		mPaintr.setColor(Color.RED);
		this.t=t;
		scale=(float)(sizet/40.0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The baseline starts at 40*scale on both axes, so sizet 60 (scale 1.5) places the text at
		// 60,60.
		canvas.drawText(t,40*scale,40*scale, mPaint);
	}
}
