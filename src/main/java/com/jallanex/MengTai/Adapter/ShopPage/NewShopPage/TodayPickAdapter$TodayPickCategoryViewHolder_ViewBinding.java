/*
 * Binds and releases the nested RecyclerView of the TodayPickAdapter category row holder. The
 * constructor sets the field from the row view, and unbind sets it back to null.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class TodayPickAdapter$TodayPickCategoryViewHolder_ViewBinding implements Unbinder {
    private TodayPickAdapter.TodayPickCategoryViewHolder target;

    @UiThread
    public TodayPickAdapter$TodayPickCategoryViewHolder_ViewBinding(TodayPickAdapter.TodayPickCategoryViewHolder target, View source) {
        this.target = target;

        // The lookup throws, naming the field, when the id is missing from the layout or the view
        // is not a RecyclerView.
        target.rcv_shop_page_category = Utils.findRequiredViewAsType(source, R.id.rcv_shop_page_category, "field 'rcv_shop_page_category'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TodayPickAdapter.TodayPickCategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind on this instance throw at the check above.
        this.target = null;

        target.rcv_shop_page_category = null;
    }
}
