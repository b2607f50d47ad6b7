/*
 * Shows one decimal digit as an image: the digit indexes a table of ten board drawables, and the
 * chosen image is scaled by one uniform factor. The constructor builds the first bitmap.
 * updatenumber recycles it and builds the new digit's bitmap at the same scale, and the caller
 * must then invalidate the view to see it.
 */
package com.pelrivex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

public class numberboard extends View {
	 private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	 private Bitmap mTileImage;
	 private final float x,y;
	 private int number;
	 private float scalesize;
	 /**
	  * Indexed by digit, so position 0 holds zeroboard and position 9 nineboard. Any num outside 0
	  * to 9 throws ArrayIndexOutOfBoundsException, both here and in updatenumber.
	  */
	 private static final int[] images = {R.drawable.zeroboard, R.drawable.oneboard, R.drawable.twoboard,
		 R.drawable.threeboard, R.drawable.fourboard, R.drawable.fiveboard, R.drawable.sixboard,
		 R.drawable.sevenboard, R.drawable.eightboard, R.drawable.nineboard};
	 public numberboard(Context context, float x, float y, int num, float scale) {
		super(context);
		mPaint.setColor(Color.RED);
		this.x = x; this.y = y;
		this.number = num;
		this.scalesize = scale;
		mTileImage = BitmapFactory.decodeResource(context.getResources(), images[num]);

		int width = mTileImage.getWidth(); 
		int height = mTileImage.getHeight();           
		// create a matrix for the manipulation
		Matrix matrix = new Matrix(); 
		
		// One factor for both axes keeps the image's shape; a 40 by 60 image with scale 1.5
		// becomes 60 by 90.
		matrix.postScale(scalesize, scalesize);    
		// recreate the new Bitmap
		mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);                
   }
	 void updatenumber(Context c, int num){
			// Frees the old bitmap's pixels before the field is pointed at the new digit's image.
			if(mTileImage != null) mTileImage.recycle();
			mTileImage = BitmapFactory.decodeResource(c.getResources(), images[num]);
			int width = mTileImage.getWidth();
			int height = mTileImage.getHeight();
				// create a matrix for the manipulation
			Matrix matrix = new Matrix();   
			matrix.postScale(scalesize, scalesize);    
				// recreate the new Bitmap
			mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);                
		 }
	 public void Draw(){}
    @Override
    protected void onDraw(Canvas c) {
	super.onDraw(c);
	c.drawBitmap(mTileImage, 0,0, null); 
    }
}
