/*
 * Binds the online-stores holder's more link, store RecyclerView and heading from the given view
 * by id, in that order, and unbind() clears the same three fields. Because target is nulled first,
 * a repeated unbind() throws IllegalStateException instead of clearing again.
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

public class ShopPageHomeAdapter$ShopPageOnlineViewHolder_ViewBinding implements Unbinder {

	private ShopPageHomeAdapter.ShopPageOnlineViewHolder target;

	@UiThread
	public ShopPageHomeAdapter$ShopPageOnlineViewHolder_ViewBinding(ShopPageHomeAdapter.ShopPageOnlineViewHolder target, View view) {
		this.target = target;

		// The string argument names the field, so a missing or wrongly typed view is reported with
		// tv_online_more in the error.
		target.tv_online_more = Utils.findRequiredViewAsType(view, R.id.tv_online_more, "field 'tv_online_more'", TextView.class);

		target.rcv_online = Utils.findRequiredViewAsType(view, R.id.rcv_online, "field 'rcv_online'", RecyclerView.class);

		target.tv_online_rise = Utils.findRequiredViewAsType(view, R.id.tv_online_rise, "field 'tv_online_rise'", TextView.class);

	}

	@CallSuper
	@Override
	public void unbind() {
		ShopPageHomeAdapter.ShopPageOnlineViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tv_online_more = null;

		target.rcv_online = null;

		target.tv_online_rise = null;

	}
}
