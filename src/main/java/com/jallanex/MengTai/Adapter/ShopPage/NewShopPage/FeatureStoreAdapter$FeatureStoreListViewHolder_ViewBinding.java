/*
 * Connects the eight views of one store card in FeatureStoreAdapter. The constructor finds the
 * root layout, title, three product images, store head image, name and sales views in the inflated
 * card by id and assigns them to the holder's fields. unbind detaches the target and sets all
 * eight fields back to null, so the holder no longer refers to those views.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FeatureStoreAdapter$FeatureStoreListViewHolder_ViewBinding implements Unbinder {
    private FeatureStoreAdapter.FeatureStoreListViewHolder target;

    @UiThread
    public FeatureStoreAdapter$FeatureStoreListViewHolder_ViewBinding(FeatureStoreAdapter.FeatureStoreListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the card layout lacks the id or the view has another type, so
        // item_feature_store_list must define all eight ids with these widget types.
        target.rl_feature_store = Utils.findRequiredViewAsType(source, R.id.rl_feature_store, "field 'rl_feature_store'", RelativeLayout.class);
        target.tv_feature_store_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_store_title, "field 'tv_feature_store_title'", TextView.class);
        target.iv_feature_store_main = Utils.findRequiredViewAsType(source, R.id.iv_feature_store_main, "field 'iv_feature_store_main'", ImageView.class);
        target.iv_feature_store_small_1 = Utils.findRequiredViewAsType(source, R.id.iv_feature_store_small_1, "field 'iv_feature_store_small_1'", ImageView.class);
        target.iv_feature_store_small_2 = Utils.findRequiredViewAsType(source, R.id.iv_feature_store_small_2, "field 'iv_feature_store_small_2'", ImageView.class);
        target.iv_feature_store_head = Utils.findRequiredViewAsType(source, R.id.iv_feature_store_head, "field 'iv_feature_store_head'", ImageView.class);
        target.tv_feature_store_name = Utils.findRequiredViewAsType(source, R.id.tv_feature_store_name, "field 'tv_feature_store_name'", TextView.class);
        target.tv_feature_store_sales = Utils.findRequiredViewAsType(source, R.id.tv_feature_store_sales, "field 'tv_feature_store_sales'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FeatureStoreAdapter.FeatureStoreListViewHolder target = this.target;
        // Only the first unbind succeeds; later calls throw because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_feature_store = null;
        target.tv_feature_store_title = null;
        target.iv_feature_store_main = null;
        target.iv_feature_store_small_1 = null;
        target.iv_feature_store_small_2 = null;
        target.iv_feature_store_head = null;
        target.tv_feature_store_name = null;
        target.tv_feature_store_sales = null;
    }
}
