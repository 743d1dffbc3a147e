/*
 * Connects GoodListActivity's view fields to the views in its window and clears them again. A
 * constructor looks up each id under a root view and casts it into the matching field, and
 * unbind() nulls every one of those fields. The binder works only once: after unbind() the stored
 * target is null, so a second unbind() throws.
 */
package com.jallanex.MengTai.UI.CategoryPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class GoodListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value is how unbind() detects a
     * repeat call.
     */
    private GoodListActivity target;

    /**
     * Searches from the window's decor view, so each id may sit anywhere in the activity's window,
     * and the content view must already be set when this runs.
     */
    @UiThread
    public GoodListActivity_ViewBinding(GoodListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodListActivity_ViewBinding(GoodListActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_goods_list_scan, "field 'ivBack'", ImageView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_goods_list_message, "field 'ivSort'", ImageView.class);
        target.tvSearchBox = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_search_box, "field 'tvSearchBox'", TextView.class);
        target.tvSortAll = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_all, "field 'tvSortAll'", TextView.class);
        target.ivSortAll = Utils.findRequiredViewAsType(source, R.id.iv_good_list_all, "field 'ivSortAll'", ImageView.class);
        target.tvSortSale = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_sale, "field 'tvSortSale'", TextView.class);
        target.ivSortSale = Utils.findRequiredViewAsType(source, R.id.iv_goods_list_sale, "field 'ivSortSale'", ImageView.class);
        target.tvSortPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_price, "field 'tvSortPrice'", TextView.class);
        target.ivSortPrice = Utils.findRequiredViewAsType(source, R.id.iv_good_list_price, "field 'ivSortPrice'", ImageView.class);
        target.tvSortCondition = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_screen, "field 'tvSortCondition'", TextView.class);
        target.ivSortCondition = Utils.findRequiredViewAsType(source, R.id.iv_good_list_condition, "field 'ivSortCondition'", ImageView.class);
        target.tvCate = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_cate, "field 'tvCate'", TextView.class);
        // Bound as a plain View with no cast, so any view type in the layout fits this field.
        target.mask = Utils.findRequiredView(source, R.id.mask_good_list, "field 'mask'");
        target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_good_list, "field 'llSort'", LinearLayout.class);
        target.llCate = Utils.findRequiredViewAsType(source, R.id.ll_good_list_cate, "field 'llCate'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_goods_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_good_list, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodListActivity target = this.target;
        // A second unbind() throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, any activity code that still reads these view fields gets null.
        target.ivBack = null;
        target.ivSort = null;
        target.tvSearchBox = null;
        target.tvSortAll = null;
        target.ivSortAll = null;
        target.tvSortSale = null;
        target.ivSortSale = null;
        target.tvSortPrice = null;
        target.ivSortPrice = null;
        target.tvSortCondition = null;
        target.ivSortCondition = null;
        target.tvCate = null;
        target.mask = null;
        target.llSort = null;
        target.llCate = null;
        target.mRecyclerView = null;
        target.mPtrClassicFrameLayout = null;
    }
}
