/*
 * Draws a clock face bitmap scaled to a size-by-size square at (x, y), with a red second hand and
 * a black minute hand. updaterotatedegrees only stores new angles, so the hands move on screen
 * only when the view is redrawn. onDraw rotates the canvas about the face centre for each hand in
 * turn.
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

public class clockbackground extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float x,y;
    private final int size;
    private float rotatedegreesec, rotatedegreemin;
    private Bitmap mTileImage;

    public clockbackground(Context context, float x, float y, int size, float rotatedegreesec, float rotatedegreemin) {
        super(context);

        mPaint.setColor(Color.RED);
        mPaint1.setColor(Color.BLACK);

        this.x = x;
        this.y = y;
        this.size = size;
        this.rotatedegreesec = rotatedegreesec;
        this.rotatedegreemin = rotatedegreemin;

        Resources res = context.getResources();
        mTileImage = BitmapFactory.decodeResource(res, R.drawable.clockwnums);
        int width = mTileImage.getWidth();
        int height = mTileImage.getHeight();

        // scale the clock face to size x size
        float scaleWidth = (float) size / width;
        float scaleHeight = (float) size / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);
    }

    public void updaterotatedegrees(float rotatedegreesec, float rotatedegreemin){
        this.rotatedegreesec = rotatedegreesec;
        this.rotatedegreemin = rotatedegreemin;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawBitmap(mTileImage, x, y, null);

        // second hand, drawn rotated about the clock centre
        canvas.rotate(rotatedegreesec, (int)(x + 100.0*(size/200.0)), (int)(y + 100.0*(size/200.0)));
        // All positions sit on a 200-unit face scaled by size/200, with the centre at 100,100; at
        // size 400 this hand spans x+194 to x+206 and y+50 to y+200. It points up before rotation,
        // so 0 degrees is twelve o'clock.
        canvas.drawRect((int)(x + 97.0*(size/200.0)), (int)(y + 25.0*(size/200.0)), (int)(x + 103.0*(size/200.0)), (int)(y + 100.0*(size/200.0)), mPaint);
        // Undoing the rotation keeps the second hand's angle from adding to the minute hand's.
        canvas.rotate(rotatedegreesec*-1, (int)(x + 100.0*(size/200.0)), (int)(y + 100.0*(size/200.0)));

        // minute hand
        canvas.rotate(rotatedegreemin, (int) (x + 100.0*(size/200.0)), (int)(y + 100.0*(size/200.0)));
        // This hand is shorter than the second hand, starting at 50 units instead of 25. The
        // canvas stays rotated afterwards, since nothing more is drawn.
        canvas.drawRect((int)(x + 97.0*(size/200.0)), (int)(y + 50.0*(size/200.0)), (int)(x + 103.0*(size/200.0)), (int)(y + 100.0*(size/200.0)), mPaint1);
    }
}
