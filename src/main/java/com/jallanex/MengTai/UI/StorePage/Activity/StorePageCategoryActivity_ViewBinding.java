/*
 * Connects the views of StorePageCategoryActivity (pull-to-refresh frame, header labels, two lists
 * and two plain views) to the fields of the same names, and clears them on unbind. Each lookup
 * throws if its id is missing under the root view or, where a class is given, the view is of
 * another class; unbind nulls the fields and forbids a second call.
 */
package com.jallanex.MengTai.UI.StorePage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class StorePageCategoryActivity_ViewBinding implements Unbinder {
    private StorePageCategoryActivity target;

    @UiThread
    public StorePageCategoryActivity_ViewBinding(StorePageCategoryActivity target) {
        // Uses the decor view as the search root, so the activity's layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StorePageCategoryActivity_ViewBinding(StorePageCategoryActivity target, View source) {
        this.target = target;

        // PtrClassicFrameLayout comes from the cptr pull-to-refresh library; the layout element
        // must be that class or a subclass.
        target.ptr_store_page_cate = Utils.findRequiredViewAsType(source, R.id.ptr_store_page_cate, "field 'ptr_store_page_cate'", PtrClassicFrameLayout.class);
        target.iv_store_page_category_back = Utils.findRequiredViewAsType(source, R.id.iv_store_page_category_back, "field 'iv_store_page_category_back'", ImageView.class);
        target.tv_store_page_category_location = Utils.findRequiredViewAsType(source, R.id.tv_store_page_category_location, "field 'tv_store_page_category_location'", TextView.class);
        target.iv_store_page_category_search = Utils.findRequiredViewAsType(source, R.id.iv_store_page_category_search, "field 'iv_store_page_category_search'", ImageView.class);
        target.tv_header_category = Utils.findRequiredViewAsType(source, R.id.tv_header_category, "field 'tv_header_category'", TextView.class);
        target.tv_header_nearby = Utils.findRequiredViewAsType(source, R.id.tv_header_nearby, "field 'tv_header_nearby'", TextView.class);
        target.tv_header_sort = Utils.findRequiredViewAsType(source, R.id.tv_header_sort, "field 'tv_header_sort'", TextView.class);
        target.tv_header_screen = Utils.findRequiredViewAsType(source, R.id.tv_header_screen, "field 'tv_header_screen'", TextView.class);
        target.fl_header_screen = Utils.findRequiredViewAsType(source, R.id.fl_header_screen, "field 'fl_header_screen'", FrameLayout.class);
        target.rcv_store_page_category_category = Utils.findRequiredViewAsType(source, R.id.rcv_store_page_category_category, "field 'rcv_store_page_category_category'", RecyclerView.class);
        target.rv_store_page_category_list = Utils.findRequiredViewAsType(source, R.id.rv_store_page_category_list, "field 'rv_store_page_category_list'", RecyclerView.class);
        // Unlike the lines above, these two use findRequiredView with no class check, so any view
        // type is accepted; the anchor field reads the id view_store_page_category_anchor.
        target.anchor = Utils.findRequiredView(source, R.id.view_store_page_category_anchor, "field 'anchor'");
        target.mask_store_page_category = Utils.findRequiredView(source, R.id.mask_store_page_category, "field 'mask_store_page_category'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy kept so the fields can still be cleared after this.target is set to null.
        StorePageCategoryActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity keeps no reference to the old views; reading them
        // afterwards gives null.
        target.ptr_store_page_cate = null;
        target.iv_store_page_category_back = null;
        target.tv_store_page_category_location = null;
        target.iv_store_page_category_search = null;
        target.tv_header_category = null;
        target.tv_header_nearby = null;
        target.tv_header_sort = null;
        target.tv_header_screen = null;
        target.fl_header_screen = null;
        target.rcv_store_page_category_category = null;
        target.rv_store_page_category_list = null;
        target.anchor = null;
        target.mask_store_page_category = null;
    }
}
