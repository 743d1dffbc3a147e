/*
 * Fills TakeOutCommentFragment's two RecyclerView fields from the inflated root view and clears
 * them again on unbind. The constructor looks each view up by id and requires it to exist with the
 * stated type. unbind may run only once, and it drops both the target reference and the fields.
 */
package com.jallanex.MengTai.UI.TakeOut.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class TakeOutCommentFragment_ViewBinding implements Unbinder {
    private TakeOutCommentFragment target;

    @UiThread
    public TakeOutCommentFragment_ViewBinding(TakeOutCommentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView,
        // and the quoted field name is used in that error message.
        target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_take_out_comment_tag, "field 'tagRecyclerView'", RecyclerView.class);
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_take_out_comment_list, "field 'listRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeOutCommentFragment target = this.target;
        // A second unbind fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagRecyclerView = null;
        target.listRecyclerView = null;
    }
}
