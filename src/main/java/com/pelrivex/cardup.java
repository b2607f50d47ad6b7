/*
 * Shows one face-up card image, chosen by a number from 0 to 10 and scaled by scalesize. The
 * constructor decodes the drawable, records its original and scaled sizes in package-visible
 * fields, and shrinks large images by a further factor of 1.5. updatenumber frees the current
 * bitmap and loads another card at scalesize alone. onDraw paints the current bitmap at the view's
 * own origin.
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

public class cardup extends View{
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float x,y;
    private int number;

    /**
     * Source image size from the constructor; updatenumber does not change it.
     */
    int originalwidth, originalheight;
    /**
     * Size at scalesize before the extra 1.5 shrink, so it can be larger than the bitmap actually
     * drawn.
     */
    int newwidth, newheight;
    float scalesize;

    Bitmap mTileImage;

    public cardup(Context context, float x, float y, int number, float scalesize) {
        super(context);
        mPaint.setColor(Color.RED);

        this.x = x;
        this.y = y;
        this.number = number;
        this.scalesize = scalesize;

        Resources res = context.getResources();
        // Numbers outside 0 to 10 match no case and leave mTileImage null, so getWidth below
        // throws a NullPointerException.
        switch(number){
            case 0:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.zerocardup);
                break;
            case 1:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.onecardup);
                break;
            case 2:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.twocardup);
                break;
            case 3:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.threecardup);
                break;
            case 4:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.fourcardup);
                break;
            case 5:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.fivecardup);
                break;
            case 6:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.sixcardup);
                break;
            case 7:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.sevencardup);
                break;
            case 8:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.eightcardup);
                break;
            case 9:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.ninecardup);
                break;
            case 10:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.noup);
                break;
        }

        int width = mTileImage.getWidth();
        int height = mTileImage.getHeight();
        int newWidth = (int) (width * scalesize);
        int newHeight = (int) (height * scalesize);
        newwidth = newWidth;
        newheight = newHeight;
        originalwidth = width;
        originalheight = height;
        Matrix matrix = new Matrix();
        // The factor is rebuilt from the truncated size: width 101 at scalesize 0.5 gives 50 and a
        // factor of about 0.495.
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        // shrink oversized card images further
        if(width > 80)
            scaleWidth = (float) (scaleWidth/1.5);
        if (height > 110)
            scaleHeight = (float) (scaleHeight/1.5);
        // Each axis is checked on its own, so an image 100 wide and 100 high at scalesize 1.0 ends
        // about 67 by 100 and loses its aspect ratio, while one 120 by 150 ends 80 by 100.
        matrix.postScale(scaleWidth, scaleHeight);

        mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);
    }

    void updatenumber(Context context, int number){
        // Frees the shown bitmap before loading the next one; number again must be 0 to 10.
        if(mTileImage != null)
            mTileImage.recycle();

        Resources res = context.getResources();
        switch(number){
            case 0:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.zerocardup);
                break;
            case 1:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.onecardup);
                break;
            case 2:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.twocardup);
                break;
            case 3:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.threecardup);
                break;
            case 4:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.fourcardup);
                break;
            case 5:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.fivecardup);
                break;
            case 6:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.sixcardup);
                break;
            case 7:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.sevencardup);
                break;
            case 8:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.eightcardup);
                break;
            case 9:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.ninecardup);
                break;
            case 10:
                mTileImage = BitmapFactory.decodeResource(res, R.drawable.noup);
                break;
        }

        int width = mTileImage.getWidth();
        int height = mTileImage.getHeight();
        int newWidth = (int)(width * scalesize);
        int newHeight = (int)(height * scalesize);

        Matrix matrix = new Matrix();

        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;

        // No 1.5 shrink is applied here, so an image over 80 wide or 110 high comes out larger
        // than the constructor would make it.
        matrix.postScale(scaleWidth, scaleHeight);

        mTileImage = Bitmap.createBitmap(mTileImage, 0, 0, width, height, matrix, true);
    }

    public void Draw(){

    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // Drawn at (0, 0) rather than at x and y, so the view's layout places the card.
        c.drawBitmap(mTileImage, 0, 0, null);
    }
}
