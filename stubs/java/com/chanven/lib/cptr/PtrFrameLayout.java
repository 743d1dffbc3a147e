/*
 * Stand-in for com.chanven.lib.cptr.PtrFrameLayout (Chanven CommonPullToRefresh), which no registry
 * serves. A frame around one content view: pulling the content down past the header's height calls
 * the PtrHandler's onRefreshBegin, refreshComplete() closes the header again, and with load-more
 * enabled, scrolling a RecyclerView content to its end calls the OnLoadMoreListener (the footer
 * goes into the content's RecyclerAdapterWithHF).
 */
package com.chanven.lib.cptr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

public class PtrFrameLayout extends ViewGroup {

    /** A pull moves the content by the finger's distance divided by this. */
    private static final float RESISTANCE = 1.7f;
    /**
     * Fixed here, while the library's frame takes the close duration from a setter or a layout
     * attribute.
     */
    private static final int DURATION_TO_CLOSE = 200;
    /** The pull distance that starts a refresh when there is no header, in dp. */
    private static final int DEFAULT_REFRESH_DISTANCE_DP = 60;

    private View mHeaderView;
    private View mContent;
    private PtrHandler mPtrHandler;
    private boolean mPullToRefresh;
    private boolean mRefreshing;
    private int mOffset;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    private boolean mLoadMoreEnable;
    private boolean mLoadingMore;
    private boolean mHasMore = true;
    private OnLoadMoreListener mOnLoadMoreListener;
    private TextView mFooterView;
    private RecyclerView mScrollWatched;
    private final RecyclerView.OnScrollListener mEndWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to ViewGroup here; the library's frame reads its own ptr_ attributes
     * (header and content ids, resistance, pull to refresh), and this stub reads none of them.
     */
    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    /**
     * With true, the refresh starts as soon as the pull passes the header's height; with false
     * (the default) it starts when the finger is lifted there.
     */
    public void setPullToRefresh(boolean pullToRefresh) {
        mPullToRefresh = pullToRefresh;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Opens the header and starts a refresh as if the user had pulled. */
    public void autoRefresh() {
        if (mRefreshing) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (!mRefreshing) {
                    startRefresh();
                }
            }
        });
    }

    /** Ends the refresh that onRefreshBegin started, and closes the header. */
    public void refreshComplete() {
        boolean wasRefreshing = mRefreshing;
        mRefreshing = false;
        if (wasRefreshing) {
            onRefreshComplete();
        }
        animateOffsetTo(0);
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        if (loadMoreEnable && !mLoadMoreEnable) {
            // Turned on again, e.g. after a refresh: the list may have further pages.
            mHasMore = true;
            updateFooterText();
        }
        mLoadMoreEnable = loadMoreEnable;
        attachLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /** Ends the load-more that loadMore() started; hasMore says whether another page exists. */
    public void loadMoreComplete(boolean hasMore) {
        mLoadingMore = false;
        mHasMore = hasMore;
        updateFooterText();
    }

    /** The header that follows the pull, placed above the content. */
    protected void setHeaderView(View header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = header;
        addView(header, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Called as the pull moves; overThreshold says whether letting go now starts a refresh. */
    protected void onPullChanged(boolean overThreshold) {
    }

    protected void onRefreshStarted() {
    }

    protected void onRefreshComplete() {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
        attachLoadMore();
    }

    private void findContent() {
        // The content is the last child that is not the set header. With two children in XML, the
        // library's frame takes the first as its header, while here that child stays an ordinary
        // child and is laid out like content.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != mHeaderView) {
                mContent = child;
                return;
            }
        }
        mContent = null;
    }

    private int refreshDistance() {
        int header = mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
        if (header > 0) {
            return header;
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_REFRESH_DISTANCE_DP,
                getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            if (child != mHeaderView) {
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        findContent();
        layoutChildren();
        attachLoadMore();
    }

    private void layoutChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top;
            if (child == mHeaderView) {
                top = getPaddingTop() + mOffset - child.getMeasuredHeight() - lp.bottomMargin;
            } else {
                top = getPaddingTop() + lp.topMargin + mOffset;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private void setOffset(int offset) {
        int old = mOffset;
        mOffset = Math.max(0, offset);
        if (old != mOffset) {
            layoutChildren();
            invalidate();
            if (!mRefreshing) {
                onPullChanged(mOffset >= refreshDistance());
            }
        }
    }

    private void animateOffsetTo(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mOffset == target) {
            return;
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(DURATION_TO_CLOSE);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void startRefresh() {
        mRefreshing = true;
        onRefreshStarted();
        animateOffsetTo(refreshDistance());
        if (mPtrHandler != null) {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (shouldStartDrag(ev)) {
                    mDragging = true;
                    mLastY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    private boolean shouldStartDrag(MotionEvent ev) {
        if (mDragging || mRefreshing || mPtrHandler == null) {
            return false;
        }
        float dy = ev.getY() - mDownY;
        float dx = ev.getX() - mDownX;
        return dy > mTouchSlop && dy > Math.abs(dx)
                && mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (!shouldStartDrag(ev)) {
                        return true;
                    }
                    mDragging = true;
                    mLastY = ev.getY();
                }
                float y = ev.getY();
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                setOffset(Math.min(getHeight(), mOffset + Math.round((y - mLastY) / RESISTANCE)));
                mLastY = y;
                if (mPullToRefresh && !mRefreshing && mOffset >= refreshDistance()) {
                    startRefresh();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = mDragging;
                mDragging = false;
                if (wasDragging && !mRefreshing && mOffset >= refreshDistance()) {
                    startRefresh();
                } else {
                    animateOffsetTo(mRefreshing ? refreshDistance() : 0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    // ---------------------------------------------------------------- load more

    private void attachLoadMore() {
        RecyclerView list = mContent instanceof RecyclerView ? (RecyclerView) mContent : null;
        if (mScrollWatched != list) {
            if (mScrollWatched != null) {
                mScrollWatched.removeOnScrollListener(mEndWatcher);
            }
            mScrollWatched = list;
            if (list != null) {
                list.addOnScrollListener(mEndWatcher);
            }
        }
        if (list == null || !(list.getAdapter() instanceof RecyclerAdapterWithHF)) {
            return;
        }
        RecyclerAdapterWithHF adapter = (RecyclerAdapterWithHF) list.getAdapter();
        if (mLoadMoreEnable) {
            if (mFooterView == null) {
                mFooterView = createFooterView();
                updateFooterText();
            }
            if (!adapter.hasFooter(mFooterView)) {
                adapter.addFooter(mFooterView);
            }
        } else if (mFooterView != null && adapter.hasFooter(mFooterView)) {
            adapter.removeFooter(mFooterView);
        }
    }

    private TextView createFooterView() {
        TextView footer = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        footer.setPadding(padding, padding, padding, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        return footer;
    }

    private void updateFooterText() {
        if (mFooterView == null) {
            return;
        }
        if (mLoadingMore) {
            mFooterView.setText("正在加载…");
        } else if (mHasMore) {
            mFooterView.setText("点击加载更多");
        } else {
            mFooterView.setText("已经全部加载完毕");
        }
    }

    private void startLoadMore() {
        if (!mLoadMoreEnable || mLoadingMore || !mHasMore || mRefreshing || mOnLoadMoreListener == null) {
            return;
        }
        mLoadingMore = true;
        updateFooterText();
        mOnLoadMoreListener.loadMore();
    }
}
