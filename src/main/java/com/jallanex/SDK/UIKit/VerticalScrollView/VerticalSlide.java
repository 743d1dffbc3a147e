/*
 * Lays out two full-size pages one above the other and moves between them by scrolling this view
 * itself: scrollY 0 shows the first page, and scrollY equal to the height shows the second. Touch
 * handling intercepts a mainly vertical drag only when the page under the finger can scroll no
 * further that way, then follows the drag at half speed. On release, goToPage settles the pages
 * with the Scroller, which computeScroll steps frame by frame. Every scroll passes through
 * scrollTo, which clamps the offset and reports progress to onSlide. setCurrentPage reports a
 * changed page to onPageChanged and the listener.
 */
package com.jallanex.SDK.UIKit.VerticalScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two pages stacked vertically, each as tall as this layout (the first two children). Pulling up
 * at the bottom of page 1 slides page 2 in; pulling down at the top of page 2 slides back. A drag
 * over a sixth of the height, or a flick, changes the page; a shorter one springs back.
 */
public class VerticalSlide extends ViewGroup {

    public interface PageChangeListener {
        /** index is 1 for the first page, 2 for the second. */
        void onPageChanged(int index);
    }

    private static final int DURATION = 400;

    private final Scroller scroller;
    private final int touchSlop;
    private final int flingDistance;
    private PageChangeListener pageChangeListener;
    /**
     * Either 1 or 2; it also picks the child that hit tests and scroll checks look at.
     */
    private int currentPage = 1;
    private boolean secondPageEnabled = true;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;

    public VerticalSlide(Context context) {
        this(context, null);
    }

    public VerticalSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60 dp in pixels, a cap on the drag distance needed to change page.
        flingDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setPageChangeListener(PageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /** 1 or 2. */
    protected int getCurrentPage() {
        return currentPage;
    }

    /** Whether the user may slide to the second page. */
    protected void setSecondPageEnabled(boolean enabled) {
        secondPageEnabled = enabled;
        if (!enabled && currentPage == 2) {
            goToPage(1, false);
        }
    }

    /** Shows page 1 or 2, sliding when smooth. */
    protected void goToPage(int page, boolean smooth) {
        // Before the first layout the height is 0, so the view jumps to 0 but still records the
        // page; onLayout later scrolls to that page's offset.
        int target = page == 2 ? getHeight() : 0;
        // Stops any slide in progress so it does not keep moving toward an old target.
        scroller.forceFinished(true);
        if (smooth && getHeight() > 0) {
            scroller.startScroll(0, getScrollY(), 0, target - getScrollY(), DURATION);
            postInvalidateOnAnimation();
        } else {
            scrollTo(0, target);
        }
        // The page is recorded at once, before a smooth slide ends.
        setCurrentPage(page);
    }

    /** Called while the pages move: offset 0 shows page 1, offset == max shows page 2. */
    protected void onSlide(int offset, int max) {
    }

    /** Called when the shown page changes. */
    protected void onPageChanged(int page) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(page);
        }
    }

    private void setCurrentPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            onPageChanged(page);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the given sizes as they are and makes every child exactly this size, so each page
        // fills the view.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        // Only the first two children are placed, child i starting i heights down.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // After a size change, jumps to the current page's new offset so a resize keeps the same
        // page in view.
        if (changed) {
            scrollTo(0, currentPage == 2 ? height : 0);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int max = getHeight();
        // Clamped to 0..height, with x forced to 0, so no drag or animation moves past either
        // page, and onSlide sees every change. Example: with height 1000, scrolling past the end
        // stops at 1000.
        super.scrollTo(0, Math.max(0, Math.min(max, y)));
        onSlide(getScrollY(), max);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                // A down during a running slide stops the slide and takes the gesture, so the user
                // can catch the pages mid-motion.
                dragging = !scroller.isFinished();
                scroller.forceFinished(true);
                return dragging;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = ev.getY() - downY;
                // A drag counts once it passes the touch slop and is more vertical than
                // horizontal; dy < 0 means the finger moved up.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > dx) {
                    View page = getChildAt(currentPage - 1);
                    float x = ev.getX();
                    // Converts the touch to the current page's coordinates by adding the scroll
                    // offset and subtracting the page's top (0 or the height).
                    float y = ev.getY() + getScrollY() - (page == null ? 0 : page.getTop());
                    // An upward drag on page 1 needs a second child, the second page enabled, and
                    // page 1 unable to scroll further down. A downward drag on page 2 needs page 2
                    // unable to scroll further up.
                    if (dy < 0 && currentPage == 1 && secondPageEnabled && getChildCount() > 1
                            && !canScroll(page, x, y, 1)) {
                        dragging = true;
                    } else if (dy > 0 && currentPage == 2 && !canScroll(page, x, y, -1)) {
                        dragging = true;
                    }
                    // Set here so the first half-speed step starts from this point, not from the
                    // down position.
                    lastY = ev.getY();
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                // When no child took the down event, the gesture arrives here without
                // interception, so the same drag checks are run from onTouchEvent.
                if (!dragging) {
                    onInterceptTouchEvent(ev);
                }
                // lastY minus the current Y is positive for an upward motion and grows scrollY; 40
                // px up moves the pages 20 px.
                if (dragging) {
                    // Half-speed drag, as a hint that the page ends here.
                    scrollBy(0, (int) ((lastY - ev.getY()) / 2));
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The distance from the current page's resting offset: positive toward page 2,
                    // negative toward page 1.
                    int moved = getScrollY() - (currentPage == 2 ? getHeight() : 0);
                    // Example: height 1200 gives 200, but at density 2 the 120 px fling distance
                    // is smaller, so 121 px of scroll, about 242 px of finger travel, changes the
                    // page.
                    int threshold = Math.min(flingDistance, getHeight() / 6);
                    if (currentPage == 1 && moved > threshold) {
                        goToPage(2, true);
                    } else if (currentPage == 2 && -moved > threshold) {
                        goToPage(1, true);
                    } else {
                        // Short drags slide back to the current page's offset.
                        goToPage(currentPage, true);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        // While the Scroller runs, each frame moves to its current Y and asks for another frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    /**
     * Whether the view under (x, y), in view coordinates, or one of its children there can
     * still scroll in the direction (1 = down, -1 = up).
     */
    private static boolean canScroll(View view, float x, float y, int direction) {
        // Views that are not visible never count as scrollable.
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are checked from the last one, drawn on top, downward. A child counts only
            // when the point, shifted by the group's scroll and the child's position, lies inside
            // it.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, cx, cy, direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
