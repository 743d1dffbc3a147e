/*
 * Binds the promotion holder's three ImageViews from the given view by id and clears them in
 * unbind(). The adapter later loads ad window slots 0, 1 and 2 into these views. unbind() nulls
 * target before the fields, so a second call throws IllegalStateException.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ShopPageHomeAdapter$ShopPagePromotionViewHolder_ViewBinding implements Unbinder {

	private ShopPageHomeAdapter.ShopPagePromotionViewHolder target;

	@UiThread
	public ShopPageHomeAdapter$ShopPagePromotionViewHolder_ViewBinding(ShopPageHomeAdapter.ShopPagePromotionViewHolder target, View view) {
		this.target = target;

		// All three ids must exist in the inflated row, and each lookup throws otherwise.
		target.iv_ad_pre_sale = Utils.findRequiredViewAsType(view, R.id.iv_ad_pre_sale, "field 'iv_ad_pre_sale'", ImageView.class);

		target.iv_ad_fight_groups = Utils.findRequiredViewAsType(view, R.id.iv_ad_fight_groups, "field 'iv_ad_fight_groups'", ImageView.class);

		target.iv_ad_seckill = Utils.findRequiredViewAsType(view, R.id.iv_ad_seckill, "field 'iv_ad_seckill'", ImageView.class);

	}

	@CallSuper
	@Override
	public void unbind() {
		ShopPageHomeAdapter.ShopPagePromotionViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.iv_ad_pre_sale = null;

		target.iv_ad_fight_groups = null;

		target.iv_ad_seckill = null;

	}
}
