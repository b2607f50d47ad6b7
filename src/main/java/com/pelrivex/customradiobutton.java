/*
 * Shows one of two drawables, the fill image or the not-fill image, stretched to exactly w by h
 * pixels and drawn at the view's own top-left corner. The constructor decodes and scales the image
 * chosen by fill. pressbutton later swaps in the other image (or the same one) at the stored size,
 * and the caller must then invalidate the view for onDraw to show it. getfilled returns the flag
 * as the constructor set it.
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

public class customradiobutton extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Bitmap mTileImage;
	/**
	 * Target size in pixels, kept so that pressbutton can rescale each later image to match the
	 * first one.
	 */
	private final int newWidth, newHeight;
	boolean filled = false;

	public customradiobutton(Context context, float x, float y, int w, int h, boolean fill) {
		super(context);
		mPaint.setColor(Color.RED);
		newWidth = w; newHeight = h;//size
		// load the origional Bitmap
		Resources res=context.getResources();
		if (fill){
			mTileImage = BitmapFactory.decodeResource(res,R.drawable.radiobuttonfill);	
			filled = fill;
		}
		else{
			mTileImage = BitmapFactory.decodeResource(res,R.drawable.radiobuttonnotfill);	
			filled = fill;
		}
                
		// Each axis is stretched on its own; for example a 200 by 50 image with w 400 and h 100
		// gives factors 2.0 and 2.0, so the result is 400 by 100.
		int width = mTileImage.getWidth(); 
		int height = mTileImage.getHeight();           
		float scaleWidth = ((float) w) / width; 
		float scaleHeight = ((float) h) / height;          
		// create a matrix for the manipulation 
		Matrix matrix = new Matrix();     
		// resize the Bitmap 
		matrix.postScale(scaleWidth, scaleHeight);    
		// recreate the new Bitmap
		mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);                
    }
	
	public void pressbutton(Context c, boolean fill){
		if(mTileImage != null){
			// Frees the pixel memory of the image about to be replaced; nothing may draw
			// mTileImage between this call and the new assignment below.
			mTileImage.recycle();//clear old bitmap
		}
		if (fill){
			Resources res=c.getResources();
			mTileImage = BitmapFactory.decodeResource(res,R.drawable.radiobuttonfill);
			int width = mTileImage.getWidth();
			int height = mTileImage.getHeight();
			float scaleWidth = ((float) newWidth) / width; 
			float scaleHeight = ((float) newHeight) / height;          
				// create a matrix for the manipulation 
			Matrix matrix = new Matrix();     
				// resize the Bitmap 
			matrix.postScale(scaleWidth, scaleHeight);    
				// recreate the new Bitmap
			mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);     
		}
		else{
			Resources res=c.getResources();
			mTileImage = BitmapFactory.decodeResource(res,R.drawable.radiobuttonnotfill);
			int width = mTileImage.getWidth();
			int height = mTileImage.getHeight();
			float scaleWidth = ((float) newWidth) / width; 
			float scaleHeight = ((float) newHeight) / height;          
				// create a matrix for the manipulation 
			Matrix matrix = new Matrix();     
				// resize the Bitmap 
			matrix.postScale(scaleWidth, scaleHeight);    
				// recreate the new Bitmap
			mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);
		}
	}
	public boolean getfilled(){
		return filled;
	}
 
    @Override
    protected void onDraw(Canvas canvas) {
	super.onDraw(canvas);
	// Draws at 0,0 in view coordinates, so placement on screen comes only from the layout
	// parameters the parent gives this view.
	canvas.drawBitmap(mTileImage, 0,0, null); 
    }
}
