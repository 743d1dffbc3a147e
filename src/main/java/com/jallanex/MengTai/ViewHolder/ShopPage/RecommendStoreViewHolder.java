/*
 * Caches the views of a store card (store image, name, rating bar, enter button, three product
 * images and two layouts) behind getters and setters. The views are looked up only when the
 * constructor's flag is true. With false, every field starts null and stays null unless a caller
 * sets it. Unlike the ButterKnife holders, it uses plain findViewById, so a missing id leaves that
 * field null instead of throwing.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

public class RecommendStoreViewHolder extends RecyclerView.ViewHolder {
    private ImageView storeImage; //店铺图片
    private TextView storeName; //店铺名字
    private RatingBarView ratingBar; //评星
    private Button intoButton; //进入店铺
    private ImageView product01Image;
    private ImageView product02Image;
    private ImageView product03Image;
    private LinearLayout productRightLayout;
    private LinearLayout productImgLayout;

    /**
     * isOutTuan decides whether the row is searched at all. Passing false yields a holder whose
     * getters all return null.
     */
    public RecommendStoreViewHolder(View itemView, boolean isOutTuan) {
        super(itemView);

        // Each lookup casts its result, so an id that names a different widget type throws
        // ClassCastException, while an absent id just leaves the field null.
        if (isOutTuan) {
            storeImage = (ImageView) itemView.findViewById(R.id.iv_recommend_store_img);
            storeName = (TextView) itemView.findViewById(R.id.tv_recommend_store_name);
            ratingBar = (RatingBarView) itemView.findViewById(R.id.rb_recommend_store_rating);
            intoButton = (Button) itemView.findViewById(R.id.btn_recommend_store_into);
            product01Image = (ImageView) itemView.findViewById(R.id.iv_recommend_store_product_01);
            product02Image = (ImageView) itemView.findViewById(R.id.iv_recommend_store_product_02);
            product03Image = (ImageView) itemView.findViewById(R.id.iv_recommend_store_product_03);
            productRightLayout = (LinearLayout) itemView.findViewById(R.id.ll_recommend_store_product_right);
            productImgLayout = (LinearLayout) itemView.findViewById(R.id.ll_recommend_store_product_img);
        }
    }

    /**
     * Returns null when the constructor flag was false and no setter has supplied a view.
     */
    public ImageView getStoreImage() {
        return storeImage;
    }

    /**
     * The setters let a caller replace or supply any view after construction. The holder does not
     * check that the view belongs to itemView.
     */
    public void setStoreImage(ImageView storeImage) {
        this.storeImage = storeImage;
    }

    public TextView getStoreName() {
        return storeName;
    }

    public void setStoreName(TextView storeName) {
        this.storeName = storeName;
    }

    public RatingBarView getRatingBar() {
        return ratingBar;
    }

    public void setRatingBar(RatingBarView ratingBar) {
        this.ratingBar = ratingBar;
    }

    public Button getIntoButton() {
        return intoButton;
    }

    public void setIntoButton(Button intoButton) {
        this.intoButton = intoButton;
    }

    public ImageView getProduct01Image() {
        return product01Image;
    }

    public void setProduct01Image(ImageView product01Image) {
        this.product01Image = product01Image;
    }

    public ImageView getProduct02Image() {
        return product02Image;
    }

    public void setProduct02Image(ImageView product02Image) {
        this.product02Image = product02Image;
    }

    public ImageView getProduct03Image() {
        return product03Image;
    }

    public void setProduct03Image(ImageView product03Image) {
        this.product03Image = product03Image;
    }

    public LinearLayout getProductRightLayout() {
        return productRightLayout;
    }

    public void setProductRightLayout(LinearLayout productRightLayout) {
        this.productRightLayout = productRightLayout;
    }

    public LinearLayout getProductImgLayout() {
        return productImgLayout;
    }

    public void setProductImgLayout(LinearLayout productImgLayout) {
        this.productImgLayout = productImgLayout;
    }
}
