/*
 * Draws one board point as a circle of radius size centred at fixed coordinates x,y. The color
 * code picks the fill, and a red square can be drawn on top as a mark. Both the code and the mark
 * can be changed after construction with setcolor and setmark.
 */
package com.pelrivex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class stone extends View {
	private final Paint mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaintr=new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float x;
	private final float y;
	private int color;
	private boolean isSmall;
	private int size;
	private boolean mark;
	
	public stone(Context c,float x,float y,int color,boolean isSmall,int size,boolean mark) {
		super(c);
		this.x=x;
		this.y=y;
		this.color=color;
		this.isSmall=isSmall;
		this.size=size;
		this.mark=mark;
		mPaintr.setColor(Color.RED);
		// Codes 0 and 1 pick black or white; any other code keeps the paint's default color.
		if(color==0){
			mPaint.setColor(Color.BLACK);
		}else if(color==1){
			mPaint.setColor(Color.WHITE);
		}
	}
	
	/**
	 * Applies the same code-to-paint mapping as the constructor; for code 2 the paint keeps its
	 * old color, but onDraw skips the circle.
	 */
	public void setcolor(int col){
		this.color=col;
		if(color==0){
			mPaint.setColor(Color.BLACK);
		}else if(color==1){
			mPaint.setColor(Color.WHITE);
		}
	}
	
	public void setmark(boolean m){
		this.mark=m;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// color 2 means an empty point: nothing drawn but the mark
		if(color!=2){
			canvas.drawCircle(x,y,size, mPaint);	
		}
		if(mark){
			// size/3 is integer division, so size 10 gives a half-width of 3 and a square from x-3
			// to x+3.
			canvas.drawRect(x-size/3, y-size/3, x+size/3, y+size/3, mPaintr);
		}
	}
	
}
