/*
 * Holds the cover image, title, listed price and paid price views of one discounted-order row.
 * ButterKnife assigns all four in the constructor. The getters return them, and the setters let a
 * caller put a different view in any of the four fields.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

/**
 * 优惠价订单
 */
public class PreferentialOrderViewHolder extends RecyclerView.ViewHolder {

    /**
     * 商品封面
     */
    @BindView(R.id.iv_item_order_avatar)
    ImageView ivItemOrderAvatar;
    /**
     * 商品标题
     */
    @BindView(R.id.tv_item_order_title)
    TextView tvItemOrderTitle;
    /**
     * 商品售价
     */
    @BindView(R.id.tv_item_order_custom_price)
    TextView tvItemOrderCustomPrice;
    /**
     * 实际支付价格
     */
    @BindView(R.id.tv_item_order_pay_price)
    TextView tvItemOrderPayPrice;


    /**
     * Binding happens here, so all four fields are set before any getter or setter can be called.
     */
    public PreferentialOrderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public ImageView getIvItemOrderAvatar() {
        return ivItemOrderAvatar;
    }

    /**
     * Each setter only replaces the field. The new view is not added to itemView, and the old one
     * stays in the layout, so getters return whatever view was set last.
     */
    public void setIvItemOrderAvatar(ImageView ivItemOrderAvatar) {
        this.ivItemOrderAvatar = ivItemOrderAvatar;
    }

    public TextView getTvItemOrderTitle() {
        return tvItemOrderTitle;
    }

    public void setTvItemOrderTitle(TextView tvItemOrderTitle) {
        this.tvItemOrderTitle = tvItemOrderTitle;
    }

    public TextView getTvItemOrderCustomPrice() {
        return tvItemOrderCustomPrice;
    }

    public void setTvItemOrderCustomPrice(TextView tvItemOrderCustomPrice) {
        this.tvItemOrderCustomPrice = tvItemOrderCustomPrice;
    }

    public TextView getTvItemOrderPayPrice() {
        return tvItemOrderPayPrice;
    }

    public void setTvItemOrderPayPrice(TextView tvItemOrderPayPrice) {
        this.tvItemOrderPayPrice = tvItemOrderPayPrice;
    }
}
