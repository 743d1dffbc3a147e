/*
 * Stand-in for com.google.android.flexbox.FlexboxLayoutManager (Google flexbox-layout, the
 * support-library line), which no registry serves at a support-library version: a RecyclerView
 * LayoutManager that places items left to right and, with FlexWrap.WRAP, wraps them into rows
 * (as tag and filter lists need); the rows scroll vertically.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Only left-to-right rows stacked from the top are laid out here. The library's setFlexDirection,
 * setFlexWrap, setJustifyContent and setAlignItems are absent, so the layout cannot change after
 * construction.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private final int mFlexWrap;
    /** Where each item goes, in content coordinates (before scrolling). */
    private final List<Rect> mFrames = new ArrayList<>();
    private int mContentHeight;
    private int mScrollOffset;

    public FlexboxLayoutManager(Context context) {
        this(context, FlexDirection.ROW, FlexWrap.WRAP);
    }

    /**
     * @param flexDirection a FlexDirection value; rows (FlexDirection.ROW, the only one the app
     *                      uses) are what this lays out
     * @param flexWrap      a FlexWrap value
     */
    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        // Unlike the library, this stub ignores flexDirection, so a column direction still gives
        // rows. Any flexWrap value other than NOWRAP wraps the rows downward.
        mFlexWrap = flexWrap;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        mFrames.clear();
        int count = state.getItemCount();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        boolean wrap = mFlexWrap != FlexWrap.NOWRAP && right > left;
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (wrap && x > left && x + width > right) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            mFrames.add(new Rect(x, y, x + width, y + height));
            x += width;
            rowHeight = Math.max(rowHeight, height);
            recycler.recycleView(view);
        }
        mContentHeight = y + rowHeight + getPaddingBottom();
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxScroll()));
        fill(recycler);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mScrollOffset + dy, maxScroll()));
        int consumed = target - mScrollOffset;
        if (consumed == 0) {
            return 0;
        }
        mScrollOffset = target;
        offsetChildrenVertical(-consumed);
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < mFrames.size()) {
            mScrollOffset = Math.max(0, Math.min(mFrames.get(position).top, maxScroll()));
            requestLayout();
        }
    }

    private int maxScroll() {
        if (getHeightMode() == View.MeasureSpec.UNSPECIFIED) {
            return 0;
        }
        return Math.max(0, mContentHeight - getHeight());
    }

    /** Drops the children that scrolled out of sight and adds the ones that came into it. */
    private void fill(RecyclerView.Recycler recycler) {
        int top = mScrollOffset;
        int bottom = getHeightMode() == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : mScrollOffset + getHeight();
        boolean[] attached = new boolean[mFrames.size()];
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int position = getPosition(child);
            if (position < 0 || position >= mFrames.size() || !visible(mFrames.get(position), top, bottom)) {
                removeAndRecycleView(child, recycler);
            } else {
                attached[position] = true;
            }
        }
        for (int i = 0; i < mFrames.size(); i++) {
            Rect frame = mFrames.get(i);
            if (attached[i] || !visible(frame, top, bottom)) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, frame.left, frame.top - mScrollOffset, frame.right,
                    frame.bottom - mScrollOffset);
        }
    }

    private static boolean visible(Rect frame, int top, int bottom) {
        return frame.bottom > top && frame.top < bottom;
    }
}
