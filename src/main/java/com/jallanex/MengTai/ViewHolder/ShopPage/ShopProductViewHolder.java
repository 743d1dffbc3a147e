/*
 * Keeps the five child views of one row (an image, three text views and a RelativeLayout) so an
 * adapter can fill them without further lookups. ButterKnife.bind in the constructor assigns them
 * through ShopProductViewHolder_ViewBinding, which needs the fields to be non-private and in this
 * package.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class ShopProductViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.iv_product_image)
    ImageView iv_product_image;

    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_product_desc)
    TextView tv_product_desc;

    @BindView(R.id.tv_product_price)
    TextView tv_product_price;

    public ImageView getIvProductImage() {
        return iv_product_image;
    }

    /**
     * Setters change only this reference; the view inside itemView stays as it was.
     */
    public void setIvProductImage(ImageView iv_product_image) {
        this.iv_product_image = iv_product_image;
    }

    public TextView getTvProductName() {
        return tv_product_name;
    }

    public void setTvProductName(TextView tv_product_name) {
        this.tv_product_name = tv_product_name;
    }

    public TextView getTvProductDesc() {
        return tv_product_desc;
    }

    public void setTvProductDesc(TextView tv_product_desc) {
        this.tv_product_desc = tv_product_desc;
    }

    public TextView getTvProductPrice() {
        return tv_product_price;
    }

    public void setTvProductPrice(TextView tv_product_price) {
        this.tv_product_price = tv_product_price;
    }

    /**
     * The RelativeLayout under rl_product_price is a separate reference from the tv_product_price
     * text view, and changing one through its setter leaves the other as it was.
     */
    public RelativeLayout getRlProductPrice() {
        return rl_product_price;
    }

    public void setRlProductPrice(RelativeLayout rl_product_price) {
        this.rl_product_price = rl_product_price;
    }

    @BindView(R.id.rl_product_price)
    RelativeLayout rl_product_price;

    /**
     * Bind must finish before the getters are used, because every field is null until then and
     * again after the binding's unbind.
     */
    public ShopProductViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);

    }

}
