/*
 * Caches six views of a list-style goods row (two images and four texts: title, sale, rate and
 * price) so an adapter can fill them through getters. ButterKnife.bind in the constructor assigns
 * every field, and until then all getters return null.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class GoodsListLinderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_goods_list_linear)
    ImageView iv_goods_list_linear;
    @BindView(R.id.tv_goods_list_linear_title)
    TextView tv_goods_list_linear_title;
    @BindView(R.id.iv_goods_list_linear_cart)
    ImageView iv_goods_list_linear_cart;
    @BindView(R.id.tv_goods_list_linear_sale)
    TextView tv_goods_list_linear_sale;
    @BindView(R.id.tv_goods_list_linear_rate)
    TextView tv_goods_list_linear_rate;
    @BindView(R.id.tv_goods_list_linear_price)
    TextView tv_goods_list_linear_price;
    public GoodsListLinderViewHolder(View v){
        super(v);
        // The bind goes through the matching _ViewBinding class. A row inflated from a layout
        // without any one of these six ids fails at this point.
        ButterKnife.bind(this,v);
    }

    public ImageView getIvGoodsListLinear() {
        return iv_goods_list_linear;
    }

    public TextView getTvGoodsListLinearTitle() {
        return tv_goods_list_linear_title;
    }

    public ImageView getIvGoodsListLinearCart() {
        return iv_goods_list_linear_cart;
    }

    public TextView getTvGoodsListLinearSale() {
        return tv_goods_list_linear_sale;
    }

    public TextView getTvGoodsListLinearRate() {
        return tv_goods_list_linear_rate;
    }

    public TextView getTvGoodsListLinearPrice() {
        return tv_goods_list_linear_price;
    }
}
