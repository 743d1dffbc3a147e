/*
 * Caches the views of one list item (a picture, a name, a price, a time text and the outer
 * LinearLayout) for an adapter to fill and wire up through getters. The constructor binds them all
 * through ButterKnife before any getter can return a view.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class PreSaleListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_pre_sale_item)
    ImageView iv_pre_sale_item;
    @BindView(R.id.tv_pre_sale_price)
    TextView tv_pre_sale_price;
    @BindView(R.id.tv_pre_sale_time)
    TextView tv_pre_sale_time;
    @BindView(R.id.tv_pre_sale_name)
    TextView tv_pre_sale_name;
    @BindView(R.id.ll_pre_sale)
    LinearLayout ll_pre_sale;
    public PreSaleListViewHolder(View v){
        super(v);
        // Any of the five ids absent from v makes this bind throw, because every field uses a
        // required lookup.
        ButterKnife.bind(this,v);
    }

    public LinearLayout getLlPreSale() {
        return ll_pre_sale;
    }

    public ImageView getIvPreSaleItem() {
        return iv_pre_sale_item;
    }

    public TextView getTvPreSalePrice() {
        return tv_pre_sale_price;
    }

    public TextView getTvPreSaleTime() {
        return tv_pre_sale_time;
    }

    public TextView getTvPreSaleName() {
        return tv_pre_sale_name;
    }
}
