/*
 * Holds the views of one row in a RecyclerView: a layout, an image, title, price and sales texts,
 * and a plain View with id vw_no. ButterKnife.bind in the constructor fills the fields through the
 * matching binding class. The getters expose them to whoever binds data to the row.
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

public class ShopPageBestSellersListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Declared as plain View, so the binding looks it up without a cast to a widget type.
     */
    @BindView(R.id.vw_no)
    View vw_no;
    public View getNoView(){return vw_no;}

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

    public ShopPageBestSellersListViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
