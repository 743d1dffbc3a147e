/*
 * Stand-in for com.chanven.lib.cptr.loadmore.OnLoadMoreListener (Chanven CommonPullToRefresh),
 * which no registry serves: called when the list of a PtrFrameLayout reaches its end.
 */
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {

    /**
     * The next page is wanted; the caller ends it with PtrFrameLayout.loadMoreComplete(hasMore).
     */
    void loadMore();
}
