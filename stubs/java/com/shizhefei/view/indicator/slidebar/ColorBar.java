/*
 * Stand-in for com.shizhefei.view.indicator.slidebar.ColorBar (LuckyJayce ViewPagerIndicator),
 * which no registry serves: a plain coloured bar under the selected tab.
 */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ColorBar implements ScrollBar {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mWidth;
    private int mHeight;

    /**
     * @param color  the bar's colour (a colour value, not a resource id)
     * @param height the bar's height in pixels
     */
    public ColorBar(Context context, int color, int height) {
        mPaint.setColor(color);
        mHeight = height;
    }

    /** The bar's width in pixels; 0 (the default) makes it as wide as the tab. */
    public void setWidth(int width) {
        mWidth = width;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    @Override
    public int getWidth(int tabWidth) {
        return mWidth > 0 ? Math.min(mWidth, tabWidth) : tabWidth;
    }

    @Override
    public int getHeight(int tabHeight) {
        return Math.min(mHeight, tabHeight);
    }

    @Override
    public void draw(Canvas canvas, Rect bounds) {
        canvas.drawRect(bounds, mPaint);
    }
}
