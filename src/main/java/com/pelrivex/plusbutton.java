/*
 * Shows the plus drawable stretched to exactly w by h pixels. The scaled bitmap is built once in
 * the constructor and drawn unchanged at the view's top-left corner on every onDraw.
 */
package com.pelrivex;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

public class plusbutton extends View {
	 private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	 private Bitmap mTileImage;
	 private final int newWidth, newHeight;
	 private final float x,y;
	 public plusbutton(Context context, float x, float y, int w, int h) {
		super(context);
		mPaint.setColor(Color.RED);
		this.x = x; this.y = y;
		// and set some size information
		newWidth = w; newHeight = h;//size
		// load the origional Bitmap
		Resources res=context.getResources();
		mTileImage = BitmapFactory.decodeResource(res,R.drawable.plusbutton);	
		int width = mTileImage.getWidth(); 
		int height = mTileImage.getHeight();           
		// Each axis scales on its own: a 100 by 50 image asked for 50 by 50 gets factors 0.5 and
		// 1.0, so it is squeezed horizontally.
		float scaleWidth = ((float) w) / width; 
		float scaleHeight = ((float) h) / height;          
		// create a matrix for the manipulation 
		Matrix matrix = new Matrix();     
		// resize the Bitmap 
		matrix.postScale(scaleWidth, scaleHeight);    
		// recreate the new Bitmap
		mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);                
    }
 
    @Override
    protected void onDraw(Canvas canvas) {
	super.onDraw(canvas);
	// Draws at 0,0 in view coordinates; on-screen placement comes from the layout parameters the
	// parent assigns.
	canvas.drawBitmap(mTileImage, 0,0, null); 
    }
}
