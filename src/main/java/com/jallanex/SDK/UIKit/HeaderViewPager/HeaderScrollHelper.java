package com.jallanex.SDK.UIKit.HeaderViewPager;

import android.view.View;

/**
 * Tells HeaderViewPager whether the page below the header is scrolled to its top, through the
 * page's scrollable view.
 */
public class HeaderScrollHelper {

    /** A page of the pager below the header; gives the view that scrolls its content. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private View scrollableView;

    void setScrollableView(View view) {
        this.scrollableView = view;
    }

    /**
     * True when the page's content is at its top (or there is nothing to scroll), so a downward
     * drag should bring the header back.
     */
    boolean isTop() {
        return scrollableView == null || !scrollableView.canScrollVertically(-1);
    }
}
