/*
 * Extends SwipeRefreshLayout with load-more for a nested RecyclerView and extra touch callbacks.
 * While the view is attached, the first RecyclerView found depth-first among the children gets a
 * scroll listener. Reaching its end, by scrolling or by releasing an upward drag, calls loadMore,
 * which compares the adapter's item count with the last load to tell the listener whether anything
 * was added. dispatchTouchEvent watches every gesture before the children see it, to report header
 * movement and release distance and to record the down position that onInterceptTouchEvent uses.
 */
package com.jallanex.SDK.UIKit.ARefreshview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh layout around one list. Pulling down at the top refreshes; when load-more is
 * enabled, reaching the end of a RecyclerView (automatically, or on releasing an upward pull
 * there) asks for more. Built on SwipeRefreshLayout, so it holds a single child.
 */
public class ARefreshView extends SwipeRefreshLayout {

    public interface RefreshListener {
        void onRefresh();

        /** isEnd is true when the last load-more added no items. */
        void onLoadMore(boolean isEnd);

        /** distance is how far the finger moved down (negative: up) before it was lifted. */
        void onRelease(float distance);

        /**
         * headerMovePercent is the header offset divided by about 64 dp; offsetY is half the
         * downward finger travel.
         */
        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    private RefreshListener refreshListener;
    private final int touchSlop;
    private final int triggerDistance;
    private int pinnedTime;
    private boolean pullLoadEnable = true;
    private boolean autoLoadMore = true;
    private boolean releaseToLoadMore;
    private boolean recyclerViewPullUp = true;
    private boolean pullUpWhenLoadCompleted;
    private boolean moveForHorizontal;
    private RecyclerView recyclerView;
    /**
     * -1 before any load, so the first loadMore never counts as complete, even for an empty list.
     */
    private int itemCountAtLastLoad = -1;
    private boolean loadCompleted;
    private float downX;
    private float downY;
    private boolean verticalDrag;
    /**
     * Kept in a field so stopRefresh and onDetachedFromWindow can cancel a delayed stop already
     * posted.
     */
    private final Runnable stopRefreshing = new Runnable() {
        @Override
        public void run() {
            setRefreshing(false);
        }
    };
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            // dy > 0 restricts this to downward scrolling, and canScrollVertically(1) returning
            // false means the last item is fully shown.
            if (autoLoadMore && dy > 0 && !view.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    public ARefreshView(Context context) {
        this(context, null);
    }

    public ARefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    public void setARefreshViewListener(RefreshListener listener) {
        this.refreshListener = listener;
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
    }

    /** Ends the refresh, after the pinned time when one is set. */
    public void stopRefresh() {
        // Cancels any stop already waiting, so repeated calls do not stack delays.
        removeCallbacks(stopRefreshing);
        // A pinned time applies only while refreshing; otherwise the indicator is cleared at once.
        if (pinnedTime > 0 && isRefreshing()) {
            postDelayed(stopRefreshing, pinnedTime);
        } else {
            setRefreshing(false);
        }
    }

    /** How long, in ms, the refresh indicator stays after stopRefresh. */
    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = Math.max(0, pinnedTime);
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    boolean isPullLoadEnable() {
        return pullLoadEnable;
    }

    /** Load more as soon as the list is scrolled to its end. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** Load more when an upward pull at the end of the list is released. */
    public void enableReleaseToLoadMore(boolean enable) {
        this.releaseToLoadMore = enable;
    }

    /** Whether the RecyclerView inside takes part in load-more. */
    public void enableRecyclerViewPullUp(boolean enable) {
        this.recyclerViewPullUp = enable;
        attachRecyclerView();
    }

    /** Whether load-more is still asked for after a load-more that added nothing. */
    public void enablePullUpWhenLoadCompleted(boolean enable) {
        this.pullUpWhenLoadCompleted = enable;
    }

    /** Leave mostly horizontal drags to the children (for example a banner in the list). */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachRecyclerView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending stop and the scroll listener so a detached layout keeps no link to the
        // list.
        removeCallbacks(stopRefreshing);
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
        super.onDetachedFromWindow();
    }

    private void attachRecyclerView() {
        RecyclerView found = recyclerViewPullUp ? findRecyclerView(this) : null;
        // Swaps the scroll listener only when the found list changes, so attaching twice never
        // adds it twice.
        if (found != recyclerView) {
            if (recyclerView != null) {
                recyclerView.removeOnScrollListener(scrollListener);
            }
            recyclerView = found;
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(scrollListener);
            }
        }
    }

    /**
     * Depth-first search returning the first RecyclerView among the children, not this view
     * itself.
     */
    private static RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView inner = findRecyclerView((ViewGroup) child);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private void loadMore() {
        if (!pullLoadEnable || refreshListener == null || recyclerView == null || isRefreshing()) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // An unchanged item count since the last load means that load added nothing; e.g. 20
        // items, a load, and still 20 gives isEnd true.
        if (count == itemCountAtLastLoad) {
            loadCompleted = true;
        } else {
            loadCompleted = false;
            itemCountAtLastLoad = count;
        }
        // Once complete, further requests stop unless enablePullUpWhenLoadCompleted is on; a later
        // change in the count resets this.
        if (loadCompleted && !pullUpWhenLoadCompleted) {
            return;
        }
        refreshListener.onLoadMore(loadCompleted);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // downX and downY come from dispatchTouchEvent, which runs before this for the same event;
        // a move more horizontal than vertical is never intercepted, so the child keeps it.
        if (moveForHorizontal && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                verticalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A drag becomes vertical once it passes the touch slop and moves more vertically
                // than horizontally; it stays so until the next down or up.
                if (!verticalDrag && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    verticalDrag = true;
                }
                // Header movement is reported only for a downward pull while the child is at its
                // top and no refresh runs.
                if (verticalDrag && dy > 0 && !canChildScrollUp() && refreshListener != null && !isRefreshing()) {
                    // Half the finger travel; e.g. 200 px down gives offset 100 and, at density 2
                    // (trigger 128 px), a percent of about 0.78.
                    int offset = (int) (dy / 2);
                    refreshListener.onHeaderMove(offset / (double) triggerDistance, offset);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (verticalDrag) {
                    float distance = ev.getY() - downY;
                    if (refreshListener != null) {
                        refreshListener.onRelease(distance);
                    }
                    // A negative distance is an upward pull; it loads more only if the list cannot
                    // scroll further down.
                    if (releaseToLoadMore && distance < 0 && recyclerView != null
                            && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
                verticalDrag = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
