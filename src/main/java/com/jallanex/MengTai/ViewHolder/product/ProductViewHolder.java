/*
 * Caches the views of one product row for a RecyclerView adapter: image, name, description, price,
 * the price container and a root view. The constructor resolves them by id from the inflated row
 * once, and binding code reads them through the getters. The setters let a caller replace any
 * cached view afterwards.
 */
package com.jallanex.MengTai.ViewHolder.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class ProductViewHolder extends RecyclerView.ViewHolder {
    private ImageView productImage;
    private TextView productName;
    private TextView productDesc;
    private TextView productPrice;
    private View rootView;
    private RelativeLayout priceLayout;

    /**
     * Every lookup depends on isCategory. With false, all six fields stay null and each getter
     * returns null until its setter is called, so binding code has to check before use.
     */
    public ProductViewHolder(View itemView,boolean isCategory) {
        super(itemView);
        if (isCategory){
            productImage = (ImageView) itemView.findViewById(R.id.iv_product_image);
            productName = (TextView) itemView.findViewById(R.id.tv_product_name);
            productDesc = (TextView) itemView.findViewById(R.id.tv_product_desc);
            productPrice = (TextView) itemView.findViewById(R.id.tv_product_price);
            // rootView is kept as a plain View, so no cast is needed whatever layout type the row
            // root is.
            rootView = itemView.findViewById(R.id.ll_item_shop_product_rootview);
            // The cast throws ClassCastException if the view with this id is not a RelativeLayout
            // or a subclass of it.
            priceLayout = (RelativeLayout) itemView.findViewById(R.id.rl_product_price);
        }
    }

    public ImageView getProductImage() {
        return productImage;
    }

    public void setProductImage(ImageView productImage) {
        this.productImage = productImage;
    }

    public TextView getProductName() {
        return productName;
    }

    public void setProductName(TextView productName) {
        this.productName = productName;
    }

    public TextView getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(TextView productDesc) {
        this.productDesc = productDesc;
    }

    public TextView getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(TextView productPrice) {
        this.productPrice = productPrice;
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public RelativeLayout getPriceLayout() {
        return priceLayout;
    }

    public void setPriceLayout(RelativeLayout priceLayout) {
        this.priceLayout = priceLayout;
    }
}
