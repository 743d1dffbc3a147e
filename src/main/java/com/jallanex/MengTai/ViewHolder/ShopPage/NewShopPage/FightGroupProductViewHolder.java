/*
 * Holds the six views of one list row (a container layout, an image and four text views) so an
 * adapter can reach them through the getters on each rebind without searching the row again. The
 * fields are filled only when the constructor hands the row to ButterKnife.bind.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class FightGroupProductViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_fight_group)
    RelativeLayout rl_fight_group;
    @BindView(R.id.iv_fight_group_img)
    ImageView iv_fight_group_img;
    @BindView(R.id.tv_fight_group_title)
    TextView tv_fight_group_title;
    @BindView(R.id.tv_alone_price)
    TextView tv_alone_price;
    @BindView(R.id.tv_fight_group_price)
    TextView tv_fight_group_price;
    @BindView(R.id.tv_fight_group_sales)
    TextView tv_fight_group_sales;

    public FightGroupProductViewHolder(View itemView) {
        super(itemView);
        // Must follow super(itemView). Until this returns, every field is null. A row layout that
        // lacks any of the six ids makes the bind fail here rather than when the row is shown.
        ButterKnife.bind(this, itemView);
    }

    public RelativeLayout getRlFightGroup() {
        return rl_fight_group;
    }

    public ImageView getIvFightGroupImg() {
        return iv_fight_group_img;
    }

    public TextView getTvFightGroupTitle() {
        return tv_fight_group_title;
    }

    public TextView getTvAlonePrice() {
        return tv_alone_price;
    }

    public TextView getTvFightGroupPrice() {
        return tv_fight_group_price;
    }

    public TextView getTvFightGroupSales() {
        return tv_fight_group_sales;
    }
}
