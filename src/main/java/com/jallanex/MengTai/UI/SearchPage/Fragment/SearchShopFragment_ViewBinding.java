/*
 * Assigns the fragment's stub and placeholder image from the given root view by id, and clears
 * both on unbind. Both views must exist in the layout, while the stub's own contents are looked up
 * later by the fragment itself.
 */
package com.jallanex.MengTai.UI.SearchPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class SearchShopFragment_ViewBinding implements Unbinder {
    private SearchShopFragment target;

    @UiThread
    public SearchShopFragment_ViewBinding(SearchShopFragment target, View source) {
        this.target = target;

        target.mViewStub = Utils.findRequiredViewAsType(source, R.id.stub_search_shop, "field 'mViewStub'", ViewStub.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_search_shop, "field 'mImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchShopFragment target = this.target;
        // A second unbind fails, since the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStub = null;
        target.mImageView = null;
    }
}
