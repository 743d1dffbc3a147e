/*
 * Connects the three fields of StorePageCommentActivity (tag grid, review list and pull-to-refresh
 * frame) to their layout views and clears them on unbind. Each lookup throws if its id is missing
 * or the view has another class; unbind nulls the fields and forbids a second call.
 */
package com.jallanex.MengTai.UI.StorePage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class StorePageCommentActivity_ViewBinding implements Unbinder {
    private StorePageCommentActivity target;

    @UiThread
    public StorePageCommentActivity_ViewBinding(StorePageCommentActivity target) {
        // The decor view is the search root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StorePageCommentActivity_ViewBinding(StorePageCommentActivity target, View source) {
        this.target = target;

        target.rcv_comment_tag = Utils.findRequiredViewAsType(source, R.id.rcv_comment_tag, "field 'rcv_comment_tag'", RecyclerView.class);
        target.rcv_comment_content = Utils.findRequiredViewAsType(source, R.id.rcv_comment_content, "field 'rcv_comment_content'", RecyclerView.class);
        target.ptr_comment_content = Utils.findRequiredViewAsType(source, R.id.ptr_comment_content, "field 'ptr_comment_content'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy taken before the field is cleared so the fields can still be nulled.
        StorePageCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, the activity's setup code would fail if it ran again without a new binding.
        target.rcv_comment_tag = null;
        target.rcv_comment_content = null;
        target.ptr_comment_content = null;
    }
}
