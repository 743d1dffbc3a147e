/*
 * Holds the views of one product row in a RecyclerView: a container, an image, and title, spec,
 * price and count texts. The constructor binds the six annotated fields through ButterKnife, which
 * finds FillOrderProductViewHolder_ViewBinding and assigns each one. The accessors only read or
 * swap those references and set no content themselves.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class FillOrderProductViewHolder extends RecyclerView.ViewHolder{

    /**
     * The fields are package-private so the binding class in this package can assign and clear
     * them directly.
     */
    @BindView(R.id.rl_order_product)
    RelativeLayout rl_order_product;

    @BindView(R.id.iv_item_order_product)
    ImageView iv_item_order_product;

    @BindView(R.id.tv_item_order_product_title)
    TextView tv_item_order_product_title;

    @BindView(R.id.tv_item_order_product_spec)
    TextView tv_item_order_product_spec;

    @BindView(R.id.tv_item_order_product_price)
    TextView tv_item_order_product_price;

    @BindView(R.id.tv_item_order_product_count)
    TextView tv_item_order_product_count;






    public RelativeLayout getRlOrderProduct() {
        return rl_order_product;
    }

    /**
     * A view given here replaces the bound reference for later getters only; the layout is left
     * unchanged. Unbind nulls this field regardless of what it holds.
     */
    public void setRlOrderProduct(RelativeLayout rl_order_product) {
        this.rl_order_product = rl_order_product;
    }

    public ImageView getIvItemOrderProduct() {
        return iv_item_order_product;
    }

    public void setIvItemOrderProduct(ImageView iv_item_order_product) {
        this.iv_item_order_product = iv_item_order_product;
    }

    public TextView getTvItemOrderProductTitle() {
        return tv_item_order_product_title;
    }

    public void setTvItemOrderProductTitle(TextView tv_item_order_product_title) {
        this.tv_item_order_product_title = tv_item_order_product_title;
    }

    public TextView getTvItemOrderProductSpec() {
        return tv_item_order_product_spec;
    }

    public void setTvItemOrderProductSpec(TextView tv_item_order_product_spec) {
        this.tv_item_order_product_spec = tv_item_order_product_spec;
    }

    public TextView getTvItemOrderProductPrice() {
        return tv_item_order_product_price;
    }

    public void setTvItemOrderProductPrice(TextView tv_item_order_product_price) {
        this.tv_item_order_product_price = tv_item_order_product_price;
    }

    public TextView getTvItemOrderProductCount() {
        return tv_item_order_product_count;
    }

    public void setTvItemOrderProductCount(TextView tv_item_order_product_count) {
        this.tv_item_order_product_count = tv_item_order_product_count;
    }

    /**
     * Calls super before binding so itemView exists. Binding throws if any of the six ids is
     * missing from itemView or has a different widget type.
     */
    public FillOrderProductViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
