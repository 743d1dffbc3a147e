/*
 * Stand-in for com.shizhefei.view.indicator.ScrollIndicatorView (LuckyJayce ViewPagerIndicator),
 * which no registry serves: a horizontally scrolling row of tabs with a bar under the selected
 * one; the bar and the tab styles follow the pager page by page.
 */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final LinearLayout mTabs;
    private final Rect mBarBounds = new Rect();
    private OnItemSelectedListener mOnItemSelectedListener;
    private OnTransitionListener mOnTransitionListener;
    private ScrollBar mScrollBar;
    private int mSelected;
    private int mScrollPosition;
    private float mScrollOffset;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        mTabs.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, null, mTabs);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                }
            });
            // Tabs share out whatever width the row has left over.
            mTabs.addView(tab, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (mSelected >= count) {
            mSelected = Math.max(0, count - 1);
        }
        mScrollPosition = mSelected;
        mScrollOffset = 0;
        updateTabs();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public int getCurrentItem() {
        return mSelected;
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        int count = mTabs.getChildCount();
        if (count == 0) {
            mSelected = Math.max(0, item);
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        int pre = mSelected;
        mSelected = item;
        mScrollPosition = item;
        mScrollOffset = 0;
        updateTabs();
        scrollToTab(item, anim);
        if (pre != item && mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(mTabs.getChildAt(item), item, pre);
        }
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        mScrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        mOnTransitionListener = listener;
        updateTabs();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        updateTabs();
        View tab = mTabs.getChildAt(position);
        if (tab != null) {
            View next = mTabs.getChildAt(position + 1);
            int center = tab.getLeft() + tab.getWidth() / 2;
            if (next != null) {
                center += (int) ((next.getLeft() + next.getWidth() / 2 - center) * positionOffset);
            }
            scrollTo(center - getWidth() / 2, 0);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            View tab = mTabs.getChildAt(i);
            float percent;
            if (i == mScrollPosition) {
                percent = 1 - mScrollOffset;
            } else if (i == mScrollPosition + 1) {
                percent = mScrollOffset;
            } else {
                percent = 0;
            }
            tab.setSelected(i == mSelected);
            if (mOnTransitionListener != null) {
                mOnTransitionListener.onTransition(tab, i, percent);
            }
        }
        invalidate();
    }

    private void scrollToTab(final int item, final boolean anim) {
        post(new Runnable() {
            @Override
            public void run() {
                View tab = mTabs.getChildAt(item);
                if (tab == null) {
                    return;
                }
                int x = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
                if (anim) {
                    smoothScrollTo(x, 0);
                } else {
                    scrollTo(x, 0);
                }
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = mTabs.getChildAt(mScrollPosition);
        if (mScrollBar == null || tab == null) {
            return;
        }
        float left = tab.getLeft();
        float width = tab.getWidth();
        View next = mTabs.getChildAt(mScrollPosition + 1);
        if (next != null && mScrollOffset > 0) {
            left += (next.getLeft() - tab.getLeft()) * mScrollOffset;
            width += (next.getWidth() - tab.getWidth()) * mScrollOffset;
        }
        int barWidth = mScrollBar.getWidth((int) width);
        int barHeight = mScrollBar.getHeight(mTabs.getHeight());
        int barLeft = mTabs.getLeft() + (int) (left + (width - barWidth) / 2);
        int bottom = mTabs.getTop() + mTabs.getHeight();
        mBarBounds.set(barLeft, bottom - barHeight, barLeft + barWidth, bottom);
        mScrollBar.draw(canvas, mBarBounds);
    }
}
