/*
 * Stand-in for com.shizhefei.view.indicator.slidebar.ScrollBar (LuckyJayce ViewPagerIndicator),
 * which no registry serves: the mark drawn under the selected tab of a ScrollIndicatorView.
 */
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;
import android.graphics.Rect;

public interface ScrollBar {

    /** The bar's width under a tab of the given width. */
    int getWidth(int tabWidth);

    /** The bar's height under a tab of the given height. */
    int getHeight(int tabHeight);

    void draw(Canvas canvas, Rect bounds);
}
