/*
 * Holds the views of one recommended product card: image, title, price, volume, praise and sales
 * text, a shop-cart icon and the card layout. The constructor binds all eight fields through
 * ButterKnife. Each field has a getter, and five of them also have a setter that replaces the
 * stored view reference.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

/**
 *
 * 商品 の ViewHolder
 */

public class MineRecommendViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so MineRecommendViewHolder_ViewBinding can assign it directly; every bound
     * field here needs the same access.
     */
    @BindView(R.id.iv_mine_recommend)
    ImageView iv_mine_recommend;
    @BindView(R.id.tv_mine_recommend_title)
    TextView tv_mine_recommend_title;
    @BindView(R.id.tv_mine_recommend_price)
    TextView tv_mine_recommend_price;
    @BindView(R.id.tv_mine_recommend_volume)
    TextView tv_mine_recommend_volume;
    @BindView(R.id.iv_to_shop_cart)
    ImageView iv_to_shop_cart;
    @BindView(R.id.rl_mine_recommend)
    RelativeLayout rl_mine_recommend;
    @BindView(R.id.tv_mine_recommend_praise)
    TextView tv_mine_recommend_praise;
    @BindView(R.id.tv_home_sales)
    TextView tv_home_sales;

    public TextView getTvMineRecommendPraise() {
        return tv_mine_recommend_praise;
    }
    public MineRecommendViewHolder(View view){
        super(view);
        // Throws if the card layout lacks any of the eight ids or one of them has another view
        // type.
        ButterKnife.bind(this,view);
    }


    public TextView getTvHomeSales(){
        return tv_home_sales;
    }

    public RelativeLayout getRlMineRecommend() {
        return rl_mine_recommend;
    }

    public ImageView getIvMineRecommend() {
        return iv_mine_recommend;
    }

    /**
     * Replaces only the stored reference. It does not add the given view to itemView or remove the
     * old one; the getter simply returns the new view from then on.
     */
    public void setIvMineRecommend(ImageView iv_mine_recommend) {
        this.iv_mine_recommend = iv_mine_recommend;
    }

    public TextView getTvMineRecommendTitle() {
        return tv_mine_recommend_title;
    }

    public void setTvMineRecommendTitle(TextView tv_mine_recommend_title) {
        this.tv_mine_recommend_title = tv_mine_recommend_title;
    }

    public TextView getTvMineRecommendPrice() {
        return tv_mine_recommend_price;
    }

    public void setTvMineRecommendPrice(TextView tv_mine_recommend_price) {
        this.tv_mine_recommend_price = tv_mine_recommend_price;
    }

    public TextView getTvMineRecommendVolume() {
        return tv_mine_recommend_volume;
    }

    public void setTvMineRecommendVolume(TextView tv_mine_recommend_volume) {
        this.tv_mine_recommend_volume = tv_mine_recommend_volume;
    }

    public ImageView getIvToShopCart() {
        return iv_to_shop_cart;
    }

    public void setIvToShopCart(ImageView iv_to_shop_cart) {
        this.iv_to_shop_cart = iv_to_shop_cart;
    }

}
