/*
 * Binds BrowsingHistoryActivity's annotated view fields with Butter Knife and clears them again.
 * The constructor looks up each id under a root view and assigns the activity's package-private
 * fields. findRequiredViewAsType throws when an id is missing or has the wrong view type, naming
 * the field in its message. unbind can run once: it drops the activity reference and nulls every
 * field it set.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

/**
 * 浏览历史
 */
public class BrowsingHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private BrowsingHistoryActivity target;

    @UiThread
    public BrowsingHistoryActivity_ViewBinding(BrowsingHistoryActivity target) {
        // The single-argument form searches the activity's whole window, starting from its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrowsingHistoryActivity_ViewBinding(BrowsingHistoryActivity target, View source) {
        this.target = target;

        // The quoted description appears only in the exception thrown when the view is absent or
        // not a PtrClassicFrameLayout.
        target.ptr_browsing_history = Utils.findRequiredViewAsType(source, R.id.ptr_browsing_history, "field 'ptr_browsing_history'", PtrClassicFrameLayout.class);
        target.rv_browsing_history = Utils.findRequiredViewAsType(source, R.id.rv_browsing_history, "field 'rv_browsing_history'", RecyclerView.class);
        target.tv_browsing_complete = Utils.findRequiredViewAsType(source, R.id.tv_browsing_complete, "field 'tv_browsing_complete'", TextView.class);
        target.iv_browsing_edit = Utils.findRequiredViewAsType(source, R.id.iv_browsing_edit, "field 'iv_browsing_edit'", ImageView.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);

        target.cb_browsing_history_all = Utils.findRequiredViewAsType(source, R.id.cb_browsing_history_all, "field 'cb_browsing_history_all'", CheckBox.class);
        target.tv_browsing_history_delete = Utils.findRequiredViewAsType(source, R.id.tv_browsing_history_delete, "field 'tv_browsing_history_delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrowsingHistoryActivity target = this.target;
        // A second unbind fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the instance is already marked unbound by
        // the time the fields are nulled.
        this.target = null;

        // After this, activity code that runs late sees null views, which is what the null checks
        // in showBrowsingHistory guard against.
        target.ptr_browsing_history = null;
        target.rv_browsing_history = null;
        target.tv_browsing_complete = null;
        target.iv_browsing_edit = null;
        target.iv_more = null;
        target.ll_bottom = null;

        target.cb_browsing_history_all = null;
        target.tv_browsing_history_delete = null;
    }
}
