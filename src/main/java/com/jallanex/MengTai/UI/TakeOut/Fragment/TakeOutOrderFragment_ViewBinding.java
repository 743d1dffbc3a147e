/*
 * Fills TakeOutOrderFragment's category and product RecyclerView fields from the inflated root and
 * clears them again on unbind. Each lookup requires the view to exist with the RecyclerView type.
 * unbind may run only once per binding.
 */
package com.jallanex.MengTai.UI.TakeOut.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class TakeOutOrderFragment_ViewBinding implements Unbinder {
    private TakeOutOrderFragment target;

    @UiThread
    public TakeOutOrderFragment_ViewBinding(TakeOutOrderFragment target, View source) {
        this.target = target;

        // Throws if an id is missing or the view is not a RecyclerView; the quoted field name is
        // used in that error.
        target.cateRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_take_out_cate, "field 'cateRecyclerView'", RecyclerView.class);
        target.allRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_take_out_all, "field 'allRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeOutOrderFragment target = this.target;
        // Guards against a second unbind, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cateRecyclerView = null;
        target.allRecyclerView = null;
    }
}
