/*
 * Caches the five views of a grid-style goods cell (a picture, a cart icon, and title, price and
 * sale texts) for an adapter to fill through the getters. The constructor binds them all at once
 * through ButterKnife, so the fields stay null until it has run.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class GoodsListGridViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_goods_list_grid)
    ImageView iv_goods_list_grid;
    @BindView(R.id.tv_goods_list_grid_title)
    TextView tv_goods_list_grid_title;
    @BindView(R.id.iv_goods_list_grid_cart)
    ImageView iv_goods_list_grid_cart;
    @BindView(R.id.tv_goods_list_grid_price)
    TextView tv_goods_list_grid_price;
    @BindView(R.id.tv_goods_list_grid_sale)
    TextView tv_goods_list_grid_sale;
    public GoodsListGridViewHolder(View v){
        super(v);
        // ButterKnife.bind uses the matching _ViewBinding class, which throws if any of the five
        // ids is missing from v or has the wrong widget type.
        ButterKnife.bind(this,v);
    }

    public ImageView getIvGoodsListGrid() {
        return iv_goods_list_grid;
    }

    public TextView getTvGoodsListGridTitle() {
        return tv_goods_list_grid_title;
    }

    public ImageView getIvGoodsListGridCart() {
        return iv_goods_list_grid_cart;
    }

    public TextView getTvGoodsListGridPrice() {
        return tv_goods_list_grid_price;
    }

    public TextView getTvGoodsListGridSale() {
        return tv_goods_list_grid_sale;
    }
}
