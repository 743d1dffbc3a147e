/*
 * Maps the two pages of a VerticalSlide to CLOSE (the summary, page 1) and OPEN (the details, page
 * 2). It forwards slide offsets and page changes to two optional listeners, and it lets callers
 * lock the second page or switch pages in code.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.util.AttributeSet;

import com.jallanex.SDK.UIKit.VerticalScrollView.VerticalSlide;

/**
 * Product page of two panels: the summary, and below it the details, which a pull up at the end
 * of the summary slides in (OPEN) and a pull down at the top of the details slides away (CLOSE).
 */
public class SlideDetailsLayout extends VerticalSlide {

    /**
     * CLOSE stands for page 1 and OPEN for page 2; onPageChanged treats any page other than 2 as
     * CLOSE.
     */
    public enum Status {
        CLOSE,
        OPEN
    }

    public interface OnSlideChangeListener {
        /** top is the summary's offset (0 down to -maxTop), maxTop the panel height. */
        void onSlideChange(float top, float maxTop);
    }

    public interface OnSlideDetailsListener {
        void onStatusChanged(Status status);
    }

    private OnSlideChangeListener slideChangeListener;
    private OnSlideDetailsListener slideDetailsListener;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideChangeListener(OnSlideChangeListener listener) {
        this.slideChangeListener = listener;
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.slideDetailsListener = listener;
    }

    /** Whether the user may pull the details in. */
    public void setCanScroll2Bottom(boolean canScroll) {
        // False keeps the user from reaching the details page by pulling.
        setSecondPageEnabled(canScroll);
    }

    /** Shows the details. */
    public void smoothOpen(boolean smooth) {
        // smooth is passed on to goToPage unchanged; page 2 is the details.
        goToPage(2, smooth);
    }

    /** Shows the summary. */
    public void smoothClose(boolean smooth) {
        // Page 1 is the summary; onPageChanged then reports CLOSE.
        goToPage(1, smooth);
    }

    @Override
    protected void onSlide(int offset, int max) {
        // Progress with a max of zero or less is not reported, which keeps listeners from dividing
        // by zero.
        if (slideChangeListener != null && max > 0) {
            // The offset is negated: for example, offset 300 of max 1200 is reported as top -300,
            // a quarter of the way to the details.
            slideChangeListener.onSlideChange(-offset, max);
        }
    }

    @Override
    protected void onPageChanged(int page) {
        // The superclass handler runs first, and only then is the listener told the new status.
        super.onPageChanged(page);
        if (slideDetailsListener != null) {
            slideDetailsListener.onStatusChanged(page == 2 ? Status.OPEN : Status.CLOSE);
        }
    }
}
