/*
 * Binds the guess-like holder's product RecyclerView and heading TextView from the given view by
 * id, and unbind() clears them in the same order. unbind() reads target into a local, throws
 * IllegalStateException if it is already null, then nulls it, so it succeeds only once per
 * binding.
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

public class ShopPageHomeAdapter$ShopPageGuessLikeViewHolder_ViewBinding implements Unbinder {

	private ShopPageHomeAdapter.ShopPageGuessLikeViewHolder target;

	@UiThread
	public ShopPageHomeAdapter$ShopPageGuessLikeViewHolder_ViewBinding(ShopPageHomeAdapter.ShopPageGuessLikeViewHolder target, View view) {
		this.target = target;

		// Both lookups are required, so a missing id stops the constructor with an exception.
		target.rcv_guess_like_page = Utils.findRequiredViewAsType(view, R.id.rcv_guess_like_page, "field 'rcv_guess_like_page'", RecyclerView.class);

		target.tv_guess_like_rise = Utils.findRequiredViewAsType(view, R.id.tv_guess_like_rise, "field 'tv_guess_like_rise'", TextView.class);

	}

	@CallSuper
	@Override
	public void unbind() {
		ShopPageHomeAdapter.ShopPageGuessLikeViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.rcv_guess_like_page = null;

		target.tv_guess_like_rise = null;

	}
}
