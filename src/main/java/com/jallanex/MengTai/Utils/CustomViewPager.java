/*
 * Lets the pager's swipe handling be turned off: while it is off, the pager neither intercepts nor
 * consumes touches.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping between pages can be switched off (pages still change through
 * setCurrentItem).
 */
public class CustomViewPager extends ViewPager {

    private boolean scrollLeftAndRight = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollLeftAndRight(boolean enabled) {
        this.scrollLeftAndRight = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off, it returns false without asking super, so child views get the whole
        // gesture.
        return scrollLeftAndRight && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also stops the pager from dragging on touches that reach it.
        return scrollLeftAndRight && super.onTouchEvent(ev);
    }
}
