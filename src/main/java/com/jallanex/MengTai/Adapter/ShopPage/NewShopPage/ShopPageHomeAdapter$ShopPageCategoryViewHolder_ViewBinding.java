/*
 * Fills the category holder's single RecyclerView field from the given view by id, and clears it
 * again in unbind(). unbind() works once, because target is cleared first and any second call
 * throws IllegalStateException.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ShopPageHomeAdapter$ShopPageCategoryViewHolder_ViewBinding implements Unbinder {

	private ShopPageHomeAdapter.ShopPageCategoryViewHolder target;

	@UiThread
	public ShopPageHomeAdapter$ShopPageCategoryViewHolder_ViewBinding(ShopPageHomeAdapter.ShopPageCategoryViewHolder target, View view) {
		this.target = target;

		// Fails with an exception if the layout lacks this id or the view there is not a
		// RecyclerView.
		target.rcv_shop_page_category = Utils.findRequiredViewAsType(view, R.id.rcv_shop_page_category, "field 'rcv_shop_page_category'", RecyclerView.class);

	}

	@CallSuper
	@Override
	public void unbind() {
		ShopPageHomeAdapter.ShopPageCategoryViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.rcv_shop_page_category = null;

	}
}
