/*
 * Shows one face-down card image, chosen by a number from 0 to 10 and scaled by a single factor.
 * The constructor picks the drawable, records the scaled width and height in newwidth and
 * newheight, and builds the scaled bitmap. updatenumber frees the old bitmap and swaps in another
 * card's image at the same scale. onDraw paints the current bitmap at the view's own origin.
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

public class carddown extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float x,y;
    private Bitmap mTileImage;
    /**
     * Set only by the constructor; updatenumber changes the picture but leaves this value as it
     * was.
     */
    private int number;

    private float scalesize;
    /**
     * Scaled size from the constructor, truncated toward zero; for an image 120 by 170 at
     * scalesize 0.5 they become 60 and 85. updatenumber does not refresh them.
     */
    int newwidth, newheight;

    public carddown(Context context, float x, float y, int number, float scalesize) {
        super(context);
        mPaint.setColor(Color.RED);

        this.x = x;
        this.y = y;
        this.number = number;
        this.scalesize = scalesize;

        Resources res = context.getResources();
        // Only 0 to 10 map to an image, with 10 having its own drawable; any other number leaves
        // mTileImage null, and the getWidth call below then throws a NullPointerException.
        switch(number){
            case 0:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.zerocarddown);
                break;
            case 1:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.onecarddown);
                break;
            case 2:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.twocarddown);
                break;
            case 3:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.threecarddown);
                break;
            case 4:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.fourcarddown);
                break;
            case 5:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.fivecarddown);
                break;
            case 6:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.sixcarddown);
                break;
            case 7:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.sevencarddown);
                break;
            case 8:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.eightcarddown);
                break;
            case 9:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.ninecarddown);
                break;
            case 10:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.nodown);
                break;
        }

        int width = mTileImage.getWidth();
        int height = mTileImage.getHeight();
        int newWidth = (int)(width * scalesize);
        int newHeight = (int) (height * scalesize);
        newwidth = newWidth;
        newheight = newHeight;

        Matrix matrix = new Matrix();

        // The same factor on both axes keeps the card's aspect ratio.
        matrix.postScale(scalesize, scalesize);

        mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);
    }

    void updatenumber(Context context, int number){
        if(mTileImage != null)
            mTileImage.recycle();

        Resources res = context.getResources();
        switch(number){
            case 0:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.zerocarddown);
                break;
            case 1:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.onecarddown);
                break;
            case 2:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.twocarddown);
                break;
            case 3:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.threecarddown);
                break;
            case 4:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.fourcarddown);
                break;
            case 5:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.fivecarddown);
                break;
            case 6:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.sixcarddown);
                break;
            case 7:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.sevencarddown);
                break;
            case 8:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.eightcarddown);
                break;
            case 9:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.ninecarddown);
                break;
            case 10:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.nodown);
                break;
        }

        int width = mTileImage.getWidth();
        int height = mTileImage.getHeight();
        int newWidth = (int)(width * scalesize);
        int newHeight = (int)(height * scalesize);

        Matrix matrix = new Matrix();

        // Rebuilding the factor from the truncated size gives almost exactly scalesize; for width
        // 101 and scalesize 0.5, newWidth is 50 and the factor is 0.495, and each axis gets its
        // own factor.
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;

        matrix.postScale(scaleWidth, scaleHeight);

        mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);
    }

    public void Draw(){
    }
    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // Drawn at (0, 0), not at x and y, so where the card appears is set by the view's layout.
        c.drawBitmap(mTileImage, 0, 0, null);
    }
}
