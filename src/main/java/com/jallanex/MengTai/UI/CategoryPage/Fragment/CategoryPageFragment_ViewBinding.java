/*
 * Binds CategoryPageFragment's two lists, search box, message and scan icons and empty placeholder
 * under a given root view, and nulls them on unbind(); a second unbind() throws. It has only the
 * two-argument constructor, so the caller must pass the fragment's inflated root view.
 */
package com.jallanex.MengTai.UI.CategoryPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class CategoryPageFragment_ViewBinding implements Unbinder {
    private CategoryPageFragment target;

    @UiThread
    public CategoryPageFragment_ViewBinding(CategoryPageFragment target, View source) {
        this.target = target;

        target.firstRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_category_first, "field 'firstRecyclerView'", RecyclerView.class);
        target.secondRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_category_second, "field 'secondRecyclerView'", RecyclerView.class);
        target.tvSearchBox = Utils.findRequiredViewAsType(source, R.id.tv_category_search_box, "field 'tvSearchBox'", TextView.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_category_message, "field 'ivMessage'", ImageView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_category_scan, "field 'ivScan'", ImageView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_category_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryPageFragment target = this.target;
        // Fails on a repeat call, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code such as showCategories or the click listeners would find these
        // views null.
        target.firstRecyclerView = null;
        target.secondRecyclerView = null;
        target.tvSearchBox = null;
        target.ivMessage = null;
        target.ivScan = null;
        target.llEmpty = null;
    }
}
