/*
 * Extends the pull-to-refresh frame from the chanven library. It remembers when a child asks not
 * to be intercepted, and honours that for the rest of the gesture. A pullRefresh switch can also
 * hand all touches to the children, except while a refresh is running.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.chanven.lib.cptr.PtrClassicFrameLayout;

/**
 * Pull-to-refresh frame that respects requestDisallowInterceptTouchEvent from its children (a
 * horizontal banner or pager inside keeps its swipe), and whose pulling can be switched off
 * (setPullRefresh(false)), e.g. while a collapsing app bar above it is not fully expanded.
 */
public class FixRequestDisallowTouchEventPtrFrameLayout extends PtrClassicFrameLayout {

    /**
     * Set by children through requestDisallowInterceptTouchEvent, and reset at every ACTION_DOWN.
     */
    private boolean disallowInterceptTouchEvent;
    private boolean pullRefresh = true;

    public FixRequestDisallowTouchEventPtrFrameLayout(Context context) {
        super(context);
    }

    public FixRequestDisallowTouchEventPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixRequestDisallowTouchEventPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPullRefresh(boolean pullRefresh) {
        this.pullRefresh = pullRefresh;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Recorded before it is passed up, so onInterceptTouchEvent can see it too.
        disallowInterceptTouchEvent = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // ViewGroup also resets its own disallow state on a down event, so this flag follows the
        // same rule.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new gesture: the child asks again if it wants to keep it.
            disallowInterceptTouchEvent = false;
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // While a refresh is running, touches still go to the frame even with pulling off.
        if (disallowInterceptTouchEvent || (!pullRefresh && !isRefreshing())) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // With pulling off and no refresh running, the frame consumes nothing, so it cannot start
        // a pull.
        if (!pullRefresh && !isRefreshing()) {
            return false;
        }
        return super.onTouchEvent(e);
    }
}
