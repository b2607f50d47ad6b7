package com.pelrivex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

/**
 * Menu button that draws its image stretched to exactly w by h at its own top-left corner, and
 * swaps to the pressed image while it is held. quitbutton and settingbutton are the same view with
 * other images.
 */
public class newgamebutton extends View {
	 private Bitmap mTileImage;
	 private final int newWidth, newHeight;
	 private final int image, pressedimage;
	 public newgamebutton(Context context, float x, float y, int w, int h) {
		this(R.drawable.newgame, R.drawable.newgamepressed, context, w, h);
	 }
	 newgamebutton(int image, int pressedimage, Context context, int w, int h) {
		super(context);
		newWidth = w; newHeight = h;//size
		this.image = image;
		this.pressedimage = pressedimage;
		pressbutton(context, false);
	 }

	/**
	 * Replaces the image with the pressed or the plain one at the constructor's size. The caller
	 * must invalidate to redraw it.
	 */
	 public void pressbutton(Context c, boolean press){
		if(mTileImage != null){
			mTileImage.recycle();//clear old bitmap
		}
		mTileImage = BitmapFactory.decodeResource(c.getResources(), press ? pressedimage : image);
		int width = mTileImage.getWidth();
		int height = mTileImage.getHeight();
		Matrix matrix = new Matrix();
		matrix.postScale(((float) newWidth) / width, ((float) newHeight) / height);
		mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);
	 }

    @Override
    protected void onDraw(Canvas canvas) {
	super.onDraw(canvas);
	canvas.drawBitmap(mTileImage, 0,0, null); 
    }
}
