/*
 * Turns a count of seconds into hand angles for one clockbackground view, and shows, hides or
 * redraws that view in a RelativeLayout. putinboard adds the view to the layout, while addview and
 * removeview only change its visibility. move recomputes both angles and invalidates the view.
 */
package com.pelrivex;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class clockmanager {
    private final float x, y;
    private final int sec,size;
    private clockbackground background;
    private boolean hasview;

    public clockmanager(Context context, float x, float y, int size, int sec){
        this.x = x;
        this.y = y;
        this.size = size;
        this.sec = sec;
        hasview = false;

        int s = getsecond(sec);
        int m = getminute(sec);

        background = new clockbackground(context, x, y, size, calculateangle(s), calculateangle(m));
    }

    void putinboard(RelativeLayout mainview){
        mainview.addView(background);
    }
    void addview(RelativeLayout mainview){
        background.setVisibility(View.VISIBLE);
    }
    void removeview(RelativeLayout mainview){
        background.setVisibility(View.INVISIBLE);
    }

    public void move(int sec){
        background.updaterotatedegrees(calculateangle(getsecond(sec)), calculateangle(getminute(sec)));
        background.invalidate();
    }

    private int getsecond(int sec){
        return sec%60;
    }
    /**
     * Whole minutes are not wrapped at 60: sec 125 gives second 5 and minute 2, so the angles are
     * 30 and 12 degrees.
     */
    private int getminute(int sec){
        return sec/60;
    }
    // 6 degrees per second or minute
    private float calculateangle(int secmin){
        return (float)(6.0*secmin);
    }
}
