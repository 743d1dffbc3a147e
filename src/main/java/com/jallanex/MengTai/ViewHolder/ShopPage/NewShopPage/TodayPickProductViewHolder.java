/*
 * Holds the views of one product row: a layout, an image, and title, price and sales texts. Butter
 * Knife fills them in the constructor and the getters expose them. Its ids are the same ones
 * ShopPageBestSellersListViewHolder binds, so a layout containing them satisfies both holders.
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

public class TodayPickProductViewHolder extends RecyclerView.ViewHolder {
    /**
     * Unlike ShopPageBestSellersListViewHolder, no vw_no view is bound, so a layout lacking that
     * id still works here.
     */
    @BindView(R.id.rl_best_sellers)
    RelativeLayout rl_best_sellers;
    public RelativeLayout getBestSellers() {
        return rl_best_sellers;
    }

    @BindView(R.id.iv_best_sellers_img)
    ImageView iv_best_sellers_img;
    public ImageView getBestSellersImg() {
        return iv_best_sellers_img;
    }

    @BindView(R.id.tv_best_sellers_title)
    TextView tv_best_sellers_title;
    public TextView getBestSellersTitle() {
        return tv_best_sellers_title;
    }

    @BindView(R.id.tv_best_sellers_price)
    TextView tv_best_sellers_price;
    public TextView getBestSellersPrice() {
        return tv_best_sellers_price;
    }

    @BindView(R.id.tv_best_sellers_sales)
    TextView tv_best_sellers_sales;
    public TextView getBestSellersSales() {
        return tv_best_sellers_sales;
    }

    public TodayPickProductViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
