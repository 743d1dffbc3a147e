/*
 * Fills the dynamic row holder's marquee and container fields from the given view by id and clears
 * them in unbind(). The target is nulled before the fields, so a second unbind() hits the null
 * check and throws IllegalStateException.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.MarqueeView;

public class ShopPageHomeAdapter$ShopPageDynamicViewHolder_ViewBinding implements Unbinder {

	private ShopPageHomeAdapter.ShopPageDynamicViewHolder target;

	@UiThread
	public ShopPageHomeAdapter$ShopPageDynamicViewHolder_ViewBinding(ShopPageHomeAdapter.ShopPageDynamicViewHolder target, View view) {
		this.target = target;

		// The view under this id must be the project's MarqueeView class, or the type check fails.
		target.mav_auto_textview = Utils.findRequiredViewAsType(view, R.id.mav_auto_textview, "field 'mav_auto_textview'", MarqueeView.class);

		target.ll_shop_page_dynamic = Utils.findRequiredViewAsType(view, R.id.ll_shop_page_dynamic, "field 'll_shop_page_dynamic'", LinearLayout.class);

	}

	@CallSuper
	@Override
	public void unbind() {
		ShopPageHomeAdapter.ShopPageDynamicViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mav_auto_textview = null;

		target.ll_shop_page_dynamic = null;

	}
}
