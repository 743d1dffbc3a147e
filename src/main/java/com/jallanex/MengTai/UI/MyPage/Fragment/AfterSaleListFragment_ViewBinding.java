/*
 * Fills the two @BindView fields of AfterSaleListFragment from the inflated view and clears them
 * on unbind.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class AfterSaleListFragment_ViewBinding implements Unbinder {
    private AfterSaleListFragment target;

    @UiThread
    public AfterSaleListFragment_ViewBinding(AfterSaleListFragment target, View source) {
        this.target = target;

        // Throws if an id is missing or has another view type; the quoted field name appears in
        // that error.
        target.ptr_after_sale = Utils.findRequiredViewAsType(source, R.id.ptr_after_sale, "field 'ptr_after_sale'", PtrClassicFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_after_sale, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSaleListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a second unbind call is detected and
        // throws.
        this.target = null;

        target.ptr_after_sale = null;
        target.recyclerView = null;
    }
}
