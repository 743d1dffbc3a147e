/*
 * Binds the single text view of the load-more tile used by FeatureListItemAdapter: the constructor
 * looks it up by id and stores it in the holder, and unbind clears that field and the target.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FeatureListItemAdapter$FeatureItemMoreViewHolder_ViewBinding implements Unbinder {
    private FeatureListItemAdapter.FeatureItemMoreViewHolder target;

    @UiThread
    public FeatureListItemAdapter$FeatureItemMoreViewHolder_ViewBinding(FeatureListItemAdapter.FeatureItemMoreViewHolder target, View source) {
        this.target = target;

        target.tv_pick_more = Utils.findRequiredViewAsType(source, R.id.tv_pick_more, "field 'tv_pick_more'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FeatureListItemAdapter.FeatureItemMoreViewHolder target = this.target;
        // Calling unbind twice throws, because the first call has already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_pick_more = null;
    }
}
