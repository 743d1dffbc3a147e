/*
 * Holds one RecyclerView row with three text views and a button, each located by id when the
 * holder is constructed. ButterKnife.bind fills the four annotated fields, and the getters and
 * setters then read or replace those references for this holder only.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class DiscountCouponViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_discount_coupon_money)
    TextView tv_discount_coupon_money;

    @BindView(R.id.tv_coupon)
    TextView tv_coupon;

    @BindView(R.id.tv_use_timer)
    TextView tv_use_timer;

    @BindView(R.id.btn_coupon_popup_used)
    Button btn_coupon_popup_used;

    public DiscountCouponViewHolder(View itemView) {
        super(itemView);
        // Called with this holder and itemView, so the lookups search only inside this row; the
        // Unbinder that bind returns is not kept.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvDiscountCouponMoney() {
        return tv_discount_coupon_money;
    }

    public void setTvDiscountCouponMoney(TextView tv_discount_coupon_money) {
        this.tv_discount_coupon_money = tv_discount_coupon_money;
    }

    public TextView getTvCoupon() {
        return tv_coupon;
    }

    public void setTvCoupon(TextView tv_coupon) {
        this.tv_coupon = tv_coupon;
    }

    public TextView getTvUseTimer() {
        return tv_use_timer;
    }

    public void setTvUseTimer(TextView tv_use_timer) {
        this.tv_use_timer = tv_use_timer;
    }

    public Button getBtnCouponPopupUsed() {
        return btn_coupon_popup_used;
    }

    public void setBtnCouponPopupUsed(Button btn_coupon_popup_used) {
        this.btn_coupon_popup_used = btn_coupon_popup_used;
    }
}
