/*
 * Stand-in for com.chanven.lib.cptr.PtrHandler (Chanven CommonPullToRefresh), which no registry
 * serves: what a PtrFrameLayout asks before and when a pull-to-refresh starts.
 */
package com.chanven.lib.cptr;

import android.view.View;

public interface PtrHandler {

    /**
     * Whether a downward pull may start a refresh now, e.g. only while the content is at its top.
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /**
     * A refresh has started; the caller ends it with {@link PtrFrameLayout#refreshComplete()}.
     */
    void onRefreshBegin(PtrFrameLayout frame);
}
