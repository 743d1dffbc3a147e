/*
 * Binds and releases the Banner view of the TodayPickAdapter banner row holder. The constructor
 * looks the view up by id in the row view, and unbind clears it.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.youth.banner.Banner;

public class TodayPickAdapter$TodayPickBannerViewHolder_ViewBinding implements Unbinder {
    private TodayPickAdapter.TodayPickBannerViewHolder target;

    @UiThread
    public TodayPickAdapter$TodayPickBannerViewHolder_ViewBinding(TodayPickAdapter.TodayPickBannerViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if the layout has no such id or the view there is not a
        // Banner.
        target.banner_store_page = Utils.findRequiredViewAsType(source, R.id.banner_store_page, "field 'banner_store_page'", Banner.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TodayPickAdapter.TodayPickBannerViewHolder target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner_store_page = null;
    }
}
