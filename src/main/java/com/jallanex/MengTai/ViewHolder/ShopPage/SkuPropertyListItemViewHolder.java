/*
 * Caches a property name text and a BrickLayout for one row, bound through ButterKnife in the
 * constructor. Setters let a caller swap either view afterwards.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.component.BrickLayout;

public class SkuPropertyListItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_sku_property_name)
    TextView tv_sku_property_name;
    @BindView(R.id.bl_sku_property)
    BrickLayout bl_sku_property;

    public SkuPropertyListItemViewHolder(View v){
        super(v);
        ButterKnife.bind(this,v);
    }

    public TextView getTvSkuPropertyName() {
        return tv_sku_property_name;
    }

    /**
     * Overwrites the view that ButterKnife bound. A later unbind from the binding class still sets
     * this field to null.
     */
    public void setTvSkuPropertyName(TextView tv_sku_property_name) {
        this.tv_sku_property_name = tv_sku_property_name;
    }

    public BrickLayout getBlSkuProperty() {
        return bl_sku_property;
    }

    public void setBlSkuProperty(BrickLayout bl_sku_property) {
        this.bl_sku_property = bl_sku_property;
    }
}
