/*
 * Declares the contract a pager page implements to hand out the view that holds its scrolling
 * content.
 */
package com.jallanex.SDK.UIKit.HeaderViewPager;

import android.view.View;

/**
 * Scroll contracts of HeaderViewPager.
 */
public interface OnScrollListener {

    /** A page of the pager below the header whose content scrolls in a RecyclerView. */
    interface ScrollableContainer {
        View getRecyclerView();
    }
}
