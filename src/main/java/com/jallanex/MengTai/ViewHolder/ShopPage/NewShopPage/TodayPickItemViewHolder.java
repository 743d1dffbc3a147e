/*
 * Holds the views of a row that pairs a banner image with a nested RecyclerView of products.
 * Butter Knife fills both fields from itemView in the constructor, and the getters expose them so
 * the caller can load the banner and set up the inner list.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class TodayPickItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_pick_banner)
    ImageView iv_pick_banner;
    public ImageView getPickBanner() {
        return iv_pick_banner;
    }

    @BindView(R.id.rcv_pick_product)
    RecyclerView rcv_pick_product;
    public RecyclerView getPickProduct() {
        return rcv_pick_product;
    }

    public TodayPickItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
