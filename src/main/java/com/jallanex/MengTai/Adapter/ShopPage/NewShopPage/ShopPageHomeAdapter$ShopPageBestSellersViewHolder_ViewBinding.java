/*
 * Wires a best-sellers row holder to its layout: the constructor looks up the more and rise
 * TextViews and the RecyclerView by id in the given view and writes them into the holder's fields.
 * unbind() nulls the stored target and then those three fields, and it works only once, since a
 * second call finds target null and throws IllegalStateException.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ShopPageHomeAdapter$ShopPageBestSellersViewHolder_ViewBinding implements Unbinder {

	private ShopPageHomeAdapter.ShopPageBestSellersViewHolder target;

	@UiThread
	public ShopPageHomeAdapter$ShopPageBestSellersViewHolder_ViewBinding(ShopPageHomeAdapter.ShopPageBestSellersViewHolder target, View view) {
		this.target = target;

		// Throws when the id is absent or names a view of another type, with the quoted field name
		// in the message.
		target.tv_best_sellers_more = Utils.findRequiredViewAsType(view, R.id.tv_best_sellers_more, "field 'tv_best_sellers_more'", TextView.class);

		target.tv_best_sellers_rise = Utils.findRequiredViewAsType(view, R.id.tv_best_sellers_rise, "field 'tv_best_sellers_rise'", TextView.class);

		target.rcv_best_sellers = Utils.findRequiredViewAsType(view, R.id.rcv_best_sellers, "field 'rcv_best_sellers'", RecyclerView.class);

	}

	@CallSuper
	@Override
	public void unbind() {
		ShopPageHomeAdapter.ShopPageBestSellersViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tv_best_sellers_more = null;

		target.tv_best_sellers_rise = null;

		target.rcv_best_sellers = null;

	}
}
