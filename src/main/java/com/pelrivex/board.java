/*
 * Shows a board image scaled to a square of size pixels and drawn with its top-left corner at (x,
 * y). The constructor and updateboard both decode either the full or the small drawable and resize
 * it. updateboard also moves the board and frees the bitmap it replaces. onDraw only paints
 * whatever bitmap is current.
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

public class board extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int size;
    private float x, y;

    private Bitmap mTileImage;

    public board(Context context, float x, float y, int size, boolean small) {
        super(context);
        mPaint.setColor(Color.RED);

        this.x = x;
        this.y = y;
        this.size = size;

        final Resources res = context.getResources();

        if (!small)
            mTileImage = BitmapFactory.decodeResource(res, R.drawable.goboard);
        else
            mTileImage = BitmapFactory.decodeResource(res, R.drawable.goboardsmall);

        // Width and height get separate factors, so a non-square image is stretched to a square;
        // for example, 200 by 100 at size 400 gives factors 2.0 and 4.0.
        int width = mTileImage.getWidth();
        int height = mTileImage.getHeight();

        // scale the board image to size x size
        float scaleWidth = (float) size / width;
        float scaleHeight = (float) size / height;

        final Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);
    }

    public void updateboard(Context context, boolean small, float x, float y) {
        this.x = x;
        this.y = y;
        // Frees the pixels of the bitmap being replaced; size keeps its constructor value, so only
        // the image choice and the position change.
        if(mTileImage != null)
            mTileImage.recycle();

        final Resources res = context.getResources();

        if (!small)
            mTileImage = BitmapFactory.decodeResource(res, R.drawable.goboard);
        else
            mTileImage = BitmapFactory.decodeResource(res, R.drawable.goboardsmall);

        int width = mTileImage.getWidth();
        int height = mTileImage.getHeight();
        float scaleWidth = (float) size / width;
        float scaleHeight = (float) size / height;

        final Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(mTileImage, x, y, null);
    }
}
