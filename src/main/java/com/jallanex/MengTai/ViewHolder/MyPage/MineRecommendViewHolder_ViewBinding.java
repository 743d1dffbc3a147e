/*
 * Looks up eight required views in a product card and assigns them to a MineRecommendViewHolder's
 * fields, then nulls the same fields in unbind. ButterKnife.bind in the holder's constructor
 * creates this class, so every lookup has finished before the holder constructor returns. A view
 * added to the holder needs a lookup here and a matching null in unbind.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class MineRecommendViewHolder_ViewBinding implements Unbinder {
    /**
     * Held from construction until the first unbind, which sets it to null.
     */
    private MineRecommendViewHolder holder;

    @UiThread
    public MineRecommendViewHolder_ViewBinding(MineRecommendViewHolder holder, View view) {
        this.holder = holder;
        // Each lookup throws if the id is missing or the view has another type, and the error
        // names the field from the quoted string.
        holder.iv_mine_recommend = Utils.findRequiredViewAsType(view, R.id.iv_mine_recommend, "field 'iv_mine_recommend'", ImageView.class);
        holder.tv_mine_recommend_title = Utils.findRequiredViewAsType(view, R.id.tv_mine_recommend_title, "field 'tv_mine_recommend_title'", TextView.class);
        holder.tv_mine_recommend_price = Utils.findRequiredViewAsType(view, R.id.tv_mine_recommend_price, "field 'tv_mine_recommend_price'", TextView.class);
        holder.tv_mine_recommend_volume = Utils.findRequiredViewAsType(view, R.id.tv_mine_recommend_volume, "field 'tv_mine_recommend_volume'", TextView.class);
        holder.iv_to_shop_cart = Utils.findRequiredViewAsType(view, R.id.iv_to_shop_cart, "field 'iv_to_shop_cart'", ImageView.class);
        holder.rl_mine_recommend = Utils.findRequiredViewAsType(view, R.id.rl_mine_recommend, "field 'rl_mine_recommend'", RelativeLayout.class);
        holder.tv_mine_recommend_praise = Utils.findRequiredViewAsType(view, R.id.tv_mine_recommend_praise, "field 'tv_mine_recommend_praise'", TextView.class);
        holder.tv_home_sales = Utils.findRequiredViewAsType(view, R.id.tv_home_sales, "field 'tv_home_sales'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps a local copy and clears this.holder first, so a second unbind hits the null check
        // and throws instead of clearing again.
        MineRecommendViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Drops the holder's references to the card views, field for field against the
        // constructor.
        holder.iv_mine_recommend = null;
        holder.tv_mine_recommend_title = null;
        holder.tv_mine_recommend_price = null;
        holder.tv_mine_recommend_volume = null;
        holder.iv_to_shop_cart = null;
        holder.rl_mine_recommend = null;
        holder.tv_mine_recommend_praise = null;
        holder.tv_home_sales = null;
    }
}
