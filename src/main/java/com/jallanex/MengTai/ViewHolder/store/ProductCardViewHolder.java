/*
 * Caches the views of one product card in a store list for a RecyclerView adapter: image, name,
 * description, price, price container and root view. It looks them up with exactly the same ids as
 * ProductViewHolder, so one row layout can back either holder. Views are found once in the
 * constructor and read or replaced through the accessors.
 */
package com.jallanex.MengTai.ViewHolder.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class ProductCardViewHolder extends RecyclerView.ViewHolder{

    private ImageView productImage;
    private TextView productName;
    private TextView productDesc;
    private TextView productPrice;
    private View rootView;
    private RelativeLayout priceLayout;

    /**
     * All six lookups depend on isShop. With false, every field stays null and each getter returns
     * null until the matching setter supplies a view.
     */
    public ProductCardViewHolder(View itemView,boolean isShop) {
        super(itemView);
        if (isShop){
            productImage = (ImageView) itemView.findViewById(R.id.iv_product_image);
            productName = (TextView) itemView.findViewById(R.id.tv_product_name);
            productDesc = (TextView) itemView.findViewById(R.id.tv_product_desc);
            productPrice = (TextView) itemView.findViewById(R.id.tv_product_price);
            // The root is held as a plain View, so this line never casts and does not depend on
            // the root's layout type.
            rootView = itemView.findViewById(R.id.ll_item_shop_product_rootview);
            // The cast throws ClassCastException when the view with this id is not a
            // RelativeLayout.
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
