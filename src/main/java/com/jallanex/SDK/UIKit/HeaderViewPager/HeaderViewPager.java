package com.jallanex.SDK.UIKit.HeaderViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Vertical layout of a header (the first child) above a pager (the other children). Dragging up
 * first scrolls the header away, then the current page's content; dragging down scrolls the page
 * to its top first, then brings the header back. The page is told through
 * setCurrentScrollableContainer.
 */
public class HeaderViewPager extends LinearLayout {

    private final HeaderScrollHelper scrollHelper = new HeaderScrollHelper();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private int maxY;
    private float downX;
    private float downY;
    private float lastY;
    private boolean verticalDrag;
    private boolean scrollingSelf;

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    public void setCurrentScrollableContainer(HeaderScrollHelper.ScrollableContainer container) {
        scrollHelper.setScrollableView(container == null ? null : container.getScrollableView());
    }

    public void setCurrentScrollableContainer(OnScrollListener.ScrollableContainer container) {
        scrollHelper.setScrollableView(container == null ? null : container.getRecyclerView());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildCount() > 0 ? getChildAt(0) : null;
        if (header != null && header.getVisibility() != GONE) {
            measureChildWithMargins(header, widthMeasureSpec, 0,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            maxY = header.getMeasuredHeight();
        } else {
            maxY = 0;
        }
        // The layout is as tall as its box plus the header, so once the header has scrolled away
        // the pager fills the whole box.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + maxY, MeasureSpec.EXACTLY));
        if (getScrollY() > maxY) {
            scrollTo(0, maxY);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(maxY, y)));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                verticalDrag = false;
                scrollingSelf = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - ev.getY();
                if (!verticalDrag) {
                    float totalX = Math.abs(ev.getX() - downX);
                    float totalY = Math.abs(ev.getY() - downY);
                    if (totalY > touchSlop && totalY > totalX) {
                        verticalDrag = true;
                    } else if (totalX > touchSlop) {
                        // A horizontal drag belongs to the pager.
                        lastY = ev.getY();
                        break;
                    }
                }
                lastY = ev.getY();
                if (verticalDrag && takesScroll(dy)) {
                    scrollBy(0, (int) dy);
                    if (!scrollingSelf) {
                        scrollingSelf = true;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    return true;
                }
                if (scrollingSelf) {
                    // The header is done; hand the rest of the drag back to the page.
                    scrollingSelf = false;
                    MotionEvent down = MotionEvent.obtain(ev);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    super.dispatchTouchEvent(down);
                    down.recycle();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollingSelf) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = -velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, getScrollY(), 0, (int) velocity, 0, 0, 0, maxY);
                        postInvalidateOnAnimation();
                    }
                    recycleTracker();
                    scrollingSelf = false;
                    return true;
                }
                recycleTracker();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Whether a drag by dy (positive = finger up) moves the header rather than the page. */
    private boolean takesScroll(float dy) {
        int y = getScrollY();
        if (dy > 0) {
            return y < maxY;
        }
        return dy < 0 && y > 0 && scrollHelper.isTop();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
