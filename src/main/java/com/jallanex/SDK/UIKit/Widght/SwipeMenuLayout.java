/*
 * Reveals the menu by scrolling the whole group sideways: scrollX runs from 0 when closed to
 * menuWidth when fully open, kept in range by clamp. onMeasure sums the visible menu children's
 * widths into menuWidth, which both touch handlers check first. If that width is zero or swiping
 * is off, touches get the default handling. onInterceptTouchEvent takes a horizontal drag away
 * from the children, and onTouchEvent follows the finger with scrollTo. On release it hands the
 * target to smoothScrollTo, whose Scroller computeScroll steps on each animation frame.
 */
package com.jallanex.SDK.UIKit.Widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row with a swipe menu: the first child is the row's content and fills the width, the
 * other children are menu buttons laid out to its right. Swiping left reveals them; a swipe over
 * a third of the menu width, or a flick, opens the menu, otherwise it closes again. A tap on the
 * content of an open row closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Length in milliseconds of every settle animation started by smoothScrollTo.
     */
    private static final int DURATION = 250;

    private final Scroller scroller;
    private final int touchSlop;
    private boolean swipeEnable = true;
    /**
     * Sum of the measured widths of the visible menu children, recomputed on each measure pass; it
     * is the largest scrollX clamp allows.
     */
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * True once the current gesture counts as a horizontal swipe; set by either touch handler and
     * cleared on release or on the next press.
     */
    private boolean dragging;
    /**
     * Event time of the press; with downX it gives the release speed in pixels per millisecond.
     */
    private long downTime;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Clickable, so the events handed to super.onTouchEvent are consumed by the group's
        // default press handling.
        setClickable(true);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Stops a running settle animation first, otherwise computeScroll would keep moving
            // the row after it snapped shut.
            scroller.forceFinished(true);
            scrollTo(0, 0);
        }
    }

    public void closeMenu() {
        smoothScrollTo(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentHeight = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            // measureChildWithMargins casts the child's params to MarginLayoutParams, which
            // checkLayoutParams and the generate methods below guarantee.
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            contentHeight = content.getMeasuredHeight();
            // Only with no width limit does the row take the content's width; in the other modes
            // it takes the spec size.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
        }
        // Example: an AT_MOST height with content 80 high and padding 8 top and bottom gives
        // height 96.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : contentHeight + getPaddingTop() + getPaddingBottom();
        menuWidth = 0;
        // Every menu child gets exactly the inner height, so the buttons fill the row from top to
        // bottom.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()),
                MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = menu.getLayoutParams();
            // A positive lp.width is used as an exact width. MATCH_PARENT and WRAP_CONTENT are
            // negative, so they measure the button at its natural width. Example: buttons 60 and
            // 80 wide give menuWidth 140.
            int widthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(widthSpec, menuHeightSpec);
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content spans the inner width. Each later child starts where the previous one
            // ended, past the right edge, where only scrolling brings it into view.
            int w = i == 0 ? r - l - getPaddingLeft() - getPaddingRight() : child.getMeasuredWidth();
            child.layout(x, top, x + w, top + child.getMeasuredHeight());
            x += w;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // A child added with other params fails this check and is converted through
        // generateLayoutParams(LayoutParams), so the cast in measureChildWithMargins holds.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off or no menu, nothing is ever intercepted.
        if (!swipeEnable || menuWidth == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                downTime = ev.getEventTime();
                dragging = false;
                // A new press halts a running settle animation, so a drag starts from the offset
                // the row has now.
                scroller.forceFinished(true);
                // The press is not taken, so the children get it and a plain tap still reaches
                // them.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Example with slop 8: dx 20, dy 5 takes the gesture; dx 20, dy 30 leaves it to
                // the children and to a vertically scrolling parent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    // lastX starts at the point where the gesture was taken, so the first scroll
                    // step in onTouchEvent does not jump by the slop distance.
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking it.
                if (getScrollX() > 0 && ev.getX() + getScrollX() < getWidth()) {
                    // ev.getX() + getScrollX() is the touch in content coordinates, and below
                    // getWidth() it lies on the content, not a button. Returning true sends the
                    // child a cancel, so no click fires.
                    closeMenu();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            // Default view handling only, so the row acts as a plain clickable group.
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                downTime = ev.getEventTime();
                // The default handling sees the press, so a tap the group handles itself still
                // counts as a click.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // This path covers gestures no child took, where the group receives the moves
                // itself; here only the horizontal distance is checked.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Cancels the press already given to super.onTouchEvent, so the swipe does not
                    // end as a click.
                    cancelPress(ev);
                }
                if (dragging) {
                    // A leftward move raises scrollX. Example: menuWidth 140, scrollX 100 and a 60
                    // px move to the left give 160, clamped to 140.
                    scrollTo(clamp(getScrollX() + (int) (lastX - ev.getX())), 0);
                    lastX = ev.getX();
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Speed is in px/ms and positive for a leftward swipe; Math.max keeps the
                    // divisor at least 1. Example: 120 px in 80 ms is 1.5, a flick that decides by
                    // direction alone. 120 px in 200 ms is 0.6, so position decides, and with
                    // menuWidth 140 the row opens only above scrollX 46.
                    float speed = (downX - ev.getX()) / Math.max(1, ev.getEventTime() - downTime);
                    boolean open;
                    if (Math.abs(speed) > 1f) {
                        open = speed > 0;
                    } else {
                        open = getScrollX() > menuWidth / 3;
                    }
                    smoothScrollTo(open ? menuWidth : 0);
                    return true;
                }
                // The same tap-to-close rule as onInterceptTouchEvent, for taps the group handled
                // itself; a cancel never closes the row.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && getScrollX() > 0
                        && ev.getX() + getScrollX() < getWidth()) {
                    cancelPress(ev);
                    closeMenu();
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void cancelPress(MotionEvent ev) {
        // A copy with its action changed to cancel, so the default handling drops its pending
        // press while ev is left intact; the copy is recycled once used.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
        setPressed(false);
    }

    private int clamp(int x) {
        // Keeps any offset within 0..menuWidth; with menuWidth 0 it always returns 0.
        return Math.max(0, Math.min(menuWidth, x));
    }

    private void smoothScrollTo(int x) {
        scroller.forceFinished(true);
        // The animation starts from the current offset, so the target is reached whatever was
        // running. A target outside 0..menuWidth stops at the nearer edge.
        scroller.startScroll(getScrollX(), 0, clamp(x) - getScrollX(), 0, DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset moves the scroller to the current time and returns false once
        // finished, which ends the chain of redraws.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached row is reset to closed with no animation left pending, so it is closed when
        // attached again.
        scroller.forceFinished(true);
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
