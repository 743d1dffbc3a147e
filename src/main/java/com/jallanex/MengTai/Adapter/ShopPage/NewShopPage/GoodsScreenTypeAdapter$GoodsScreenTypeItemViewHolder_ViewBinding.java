/*
 * Binds and releases the single TextView field of a GoodsScreenTypeAdapter row holder. The
 * constructor fills the field from the inflated row view, and unbind sets it back to null; unbind
 * may run only once per binding instance.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class GoodsScreenTypeAdapter$GoodsScreenTypeItemViewHolder_ViewBinding implements Unbinder {
    private GoodsScreenTypeAdapter.GoodsScreenTypeItemViewHolder target;

    @UiThread
    public GoodsScreenTypeAdapter$GoodsScreenTypeItemViewHolder_ViewBinding(GoodsScreenTypeAdapter.GoodsScreenTypeItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the layout lacks this id
        // or the view there is not a TextView.
        target.tv_screen_pub = Utils.findRequiredViewAsType(source, R.id.tv_screen_pub, "field 'tv_screen_pub'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsScreenTypeAdapter.GoodsScreenTypeItemViewHolder target = this.target;
        // A second unbind call reaches this check with target already null, so it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_screen_pub = null;
    }
}
