/*
 * Fills the fields of a SearchGoodFragment with views looked up by id in a given root view, and
 * clears them again on unbind. The constructor must run with the inflated layout before the
 * fragment reads any of the twelve fields. Unbind may be called once, and the target reference
 * records whether the binding is still live.
 */
package com.jallanex.MengTai.UI.SearchPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class SearchGoodFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    private SearchGoodFragment target;

    @UiThread
    public SearchGoodFragment_ViewBinding(SearchGoodFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field when the id is missing
        // from the source or the view has another type, so the layout must contain every id listed
        // here.
        target.tvSortAll = Utils.findRequiredViewAsType(source, R.id.tv_store_all_search_all, "field 'tvSortAll'", TextView.class);
        target.ivSortAll = Utils.findRequiredViewAsType(source, R.id.iv_store_all_search_all, "field 'ivSortAll'", ImageView.class);
        target.tvSortSale = Utils.findRequiredViewAsType(source, R.id.tv_store_all_search_sale, "field 'tvSortSale'", TextView.class);
        target.ivSortSale = Utils.findRequiredViewAsType(source, R.id.iv_store_all_search_sale, "field 'ivSortSale'", ImageView.class);
        target.tvSortPrice = Utils.findRequiredViewAsType(source, R.id.tv_store_all_search_price, "field 'tvSortPrice'", TextView.class);
        target.ivSortPrice = Utils.findRequiredViewAsType(source, R.id.iv_store_all_search_price, "field 'ivSortPrice'", ImageView.class);
        target.tvSortCondition = Utils.findRequiredViewAsType(source, R.id.tv_store_all_search_condition, "field 'tvSortCondition'", TextView.class);
        target.ivSortCondition = Utils.findRequiredViewAsType(source, R.id.iv_store_all_search_condition, "field 'ivSortCondition'", ImageView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_store_all_search_sort, "field 'ivSort'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_store_home_all, "field 'mRecyclerView'", RecyclerView.class);
        // The mask is kept as a plain View, so no type check is made for it.
        target.mask = Utils.findRequiredView(source, R.id.mask_store_home_all, "field 'mask'");
        target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_search_list, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGoodFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding counts as released while the local copy is
        // still used below.
        this.target = null;

        // Dropping these references lets the view hierarchy be collected while the fragment itself
        // lives on.
        target.tvSortAll = null;
        target.ivSortAll = null;
        target.tvSortSale = null;
        target.ivSortSale = null;
        target.tvSortPrice = null;
        target.ivSortPrice = null;
        target.tvSortCondition = null;
        target.ivSortCondition = null;
        target.ivSort = null;
        target.mRecyclerView = null;
        target.mask = null;
        target.mPtrClassicFrameLayout = null;
    }
}
