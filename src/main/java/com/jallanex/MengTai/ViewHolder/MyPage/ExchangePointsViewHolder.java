/*
 * Holds the views of one coupon offer in a points-exchange list: title, discount, usage limit,
 * usage area, duration, time text, the exchange button and the background layout. ButterKnife
 * fills the fields in the constructor, and the adapter reads them through the getters.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class ExchangePointsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private so ExchangePointsViewHolder_ViewBinding can assign it directly; the same
     * holds for every bound field below.
     */
    @BindView(R.id.tv_points_exchange_title)
    TextView couponTitle;
    @BindView(R.id.tv_points_exchange_discount)
    TextView couponDiscount;
    @BindView(R.id.tv_points_exchange_use_limit)
    TextView couponUseAmount;
    @BindView(R.id.btn_points_exchange_exchange)
    Button exchangeCoupon;
    @BindView(R.id.tv_points_exchange_use_area)
    TextView couponUseArea;
    @BindView(R.id.tv_tv_points_exchange_duration)
    TextView couponDuration;
    @BindView(R.id.tv_points_exchange_time)
    TextView time;
    @BindView(R.id.rl_points_exchange)
    RelativeLayout couponBackgound;

    public ExchangePointsViewHolder(View view) {
        super(view);
        // Throws if any of the eight ids is missing from the item layout or has another view type.
        ButterKnife.bind(this, view);
    }

    public TextView getCouponTitle() {
        return couponTitle;
    }

    public TextView getCouponDiscount() {
        return couponDiscount;
    }

    public TextView getCouponUseAmount() {
        return couponUseAmount;
    }

    public Button getExchangeCoupon() {
        return exchangeCoupon;
    }

    public TextView getCouponUseArea() {
        return couponUseArea;
    }

    public TextView getCouponDuration() {
        return couponDuration;
    }

    public TextView getTime() {
        return time;
    }

    public RelativeLayout getCouponBackgound() {
        return couponBackgound;
    }
}
