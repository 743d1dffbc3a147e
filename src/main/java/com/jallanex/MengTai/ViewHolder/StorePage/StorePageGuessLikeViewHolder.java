/*
 * Keeps references to the ten views of one list row, so an adapter can fill them through getters
 * instead of searching the row on each bind. They are an image, several text labels, a rating bar,
 * a promotion container with two promotion labels, and the row's root layout. The constructor
 * binds all of them in one ButterKnife call, so every getter returns a ready view once the holder
 * exists. The setters swap only the held references and never touch the layout.
 */
package com.jallanex.MengTai.ViewHolder.StorePage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

public class StorePageGuessLikeViewHolder extends RecyclerView.ViewHolder {

    //相似图片
    @BindView(R.id.iv_guess_like_img)
    ImageView iv_guess_like_img;
    //相似品牌
    @BindView(R.id.tv_guess_like_title)
    TextView tv_guess_like_title;
    //相似得分
    @BindView(R.id.rb_store_page_rating)
    RatingBarView rb_store_page_rating;
    //相似价格
    @BindView(R.id.tv_guess_like_price)
    TextView tv_guess_like_price;
    //相似地址
    @BindView(R.id.tv_guess_like_address)
    TextView tv_guess_like_address;
    //相似类型
    @BindView(R.id.tv_guess_like_type)
    TextView tv_guess_like_type;
    /**
     * Container for the first promotion. It is the one field here with a getter and no setter.
     */
    @BindView(R.id.ll_store_page_promotion_1)
    LinearLayout ll_store_page_promotion_1;


    /**
     * Labels for up to two promotions, each with its own getter and setter.
     */
    @BindView(R.id.tv_store_page_promotion_1)
    TextView tv_store_page_promotion_1;
    @BindView(R.id.tv_store_page_promotion_2)
    TextView tv_store_page_promotion_2;

    /**
     * Returns the container itself rather than a label inside it. It is null only after the
     * binding class has run unbind.
     */
    public LinearLayout getLlStorePagePromotion1() {
        return ll_store_page_promotion_1;
    }

    /**
     * Root layout of the row. It is declared after the getter above, but it is bound like the
     * rest, because ButterKnife reads the annotation and not the field order.
     */
    @BindView(R.id.rl_store_page_guess_like)
    RelativeLayout rl_store_page_guess_like;

    /**
     * bind must finish before any getter is used. It throws IllegalStateException if itemView
     * lacks any of the ten ids, so a change to the layout and a change to this class must go
     * together. The Unbinder that bind returns is not stored here.
     */
    public StorePageGuessLikeViewHolder(View itemView) {
        super(itemView);

        //绑定Xml文件控件
        ButterKnife.bind(this, itemView);
    }

    public ImageView getIvGuessLikeImg() {
        return iv_guess_like_img;
    }

    /**
     * Like every setter in this class, this replaces only the held reference. The old view stays
     * in the row and keeps showing, and a later unbind in the binding class still nulls the new
     * value.
     */
    public void setIvGuessLikeImg(ImageView iv_guess_like_img) {
        this.iv_guess_like_img = iv_guess_like_img;
    }

    public TextView getTvGuessLikeTitle() {
        return tv_guess_like_title;
    }

    public void setTvGuessLikeTitle(TextView tv_guess_like_title) {
        this.tv_guess_like_title = tv_guess_like_title;
    }

    /**
     * The returned type is the app SDK's RatingBarView, not the platform RatingBar, so code that
     * reads it must use that class's API.
     */
    public RatingBarView getRbStorePageRating() {
        return rb_store_page_rating;
    }

    public void setRbStorePageRating(RatingBarView rb_store_page_rating) {
        this.rb_store_page_rating = rb_store_page_rating;
    }

    public TextView getTvGuessLikePrice() {
        return tv_guess_like_price;
    }

    public void setTvGuessLikePrice(TextView tv_guess_like_price) {
        this.tv_guess_like_price = tv_guess_like_price;
    }

    public TextView getTvGuessLikeAddress() {
        return tv_guess_like_address;
    }

    public void setTvGuessLikeAddress(TextView tv_guess_like_address) {
        this.tv_guess_like_address = tv_guess_like_address;
    }

    public TextView getTvGuessLikeType() {
        return tv_guess_like_type;
    }

    public void setTvGuessLikeType(TextView tv_guess_like_type) {
        this.tv_guess_like_type = tv_guess_like_type;
    }

    public TextView getTvStorePagePromotion1() {
        return tv_store_page_promotion_1;
    }

    public void setTvStorePagePromotion1(TextView tv_store_page_promotion_1) {
        this.tv_store_page_promotion_1 = tv_store_page_promotion_1;
    }

    public TextView getTvStorePagePromotion2() {
        return tv_store_page_promotion_2;
    }

    public void setTvStorePagePromotion2(TextView tv_store_page_promotion_2) {
        this.tv_store_page_promotion_2 = tv_store_page_promotion_2;
    }

    public RelativeLayout getRlStorePageGuessLike() {
        return rl_store_page_guess_like;
    }

    /**
     * Changing this reference does not move or re-parent the row's own view.
     */
    public void setRlStorePageGuessLike(RelativeLayout rl_store_page_guess_like) {
        this.rl_store_page_guess_like = rl_store_page_guess_like;
    }
}
