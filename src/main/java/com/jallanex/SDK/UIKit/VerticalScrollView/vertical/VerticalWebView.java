/*
 * Each gesture starts with the parent barred from intercepting. Every move then decides again by
 * comparing the finger with the press point kept in downY, so the parent gets the drag back only
 * mid-gesture and only under the condition checked on the move.
 */
package com.jallanex.SDK.UIKit.VerticalScrollView.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView for the second page of a VerticalSlide: while the page can still scroll up it keeps
 * the drag for itself, so only a drag from the top of the page slides back to the first page.
 */
public class VerticalWebView extends WebView {

    private float downY;

    public VerticalWebView(Context context) {
        super(context);
    }

    public VerticalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            boolean pullingDown = ev.getY() > downY;
            // canScrollVertically(-1) is true while content lies above the visible part.
            // Interception is allowed only when it is false and the finger is below its press
            // point, so an upward drag or a drag inside a scrolled page always stays with the
            // WebView.
            getParent().requestDisallowInterceptTouchEvent(!pullingDown || canScrollVertically(-1));
        }
        return super.dispatchTouchEvent(ev);
    }
}
