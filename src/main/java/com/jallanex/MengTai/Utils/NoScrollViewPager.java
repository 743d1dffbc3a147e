/*
 * Disables swiping: both touch hooks return false, so the pager never intercepts or consumes a
 * gesture and it goes on to its children or parents. The one-argument setCurrentItem always jumps
 * without animation.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that cannot be swiped; pages change only through setCurrentItem (the tabs), and
 * without the sliding animation.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Callers of the plain setCurrentItem get no slide; the two-argument overload from the
        // superclass can still animate.
        super.setCurrentItem(item, false);
    }
}
