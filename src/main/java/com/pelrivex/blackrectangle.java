/*
 * Draws one solid black, anti-aliased rectangle whose top-left corner is (x, y) and whose size is
 * xlength by ylength, in the view's own canvas coordinates, with every value fixed at
 * construction.
 */
package com.pelrivex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class blackrectangle extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float x,y,xlength,ylength;

    public blackrectangle(Context context, float x, float y, float xlength, float ylength) {
        super(context);

        this.x = x;
        this.y = y;
        this.xlength = xlength;
        this.ylength = ylength;

        mPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(x, y, x+xlength, y+ylength, mPaint);
    }

}
