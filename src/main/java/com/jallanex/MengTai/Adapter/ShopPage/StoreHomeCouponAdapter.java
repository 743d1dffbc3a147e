/*
 * Lists coupon types as rows, with an optional "more" row at the end. getItemCount and
 * getItemViewType treat position coupons.length as that extra row; onCreateViewHolder picks the
 * layout by view type, and onBindViewHolder makes the same position test. Coupon rows show a yen
 * amount with a trailing ".0" dropped plus a minimum-spend line, and they pass taps to the
 * listener. The "more" row reports onSelectionCleared instead. setCoupons and setShowNeedMore do
 * not notify, so the caller has to refresh the list after changing them.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopCartPage.CouponTypeModel;

public class StoreHomeCouponAdapter extends RecyclerView.Adapter {

    /**
     * Null until setCoupons is called; null gives zero rows.
     */
    private CouponTypeModel[] coupons;

    private Context context;

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder branches on.
     */
    private final static int TYPE_COUPON = 0;
    private final static int TYPE_NEED_MORE = 1;

    //是否在末尾显示"更多"项
    private boolean showNeedMore = true;

    public StoreHomeCouponAdapter(Context context) {
        this.context = context;
    }

    public void setCoupons(CouponTypeModel[] coupons) {
        this.coupons = coupons;
    }

    /**
     * When this is false, getItemCount stops at coupons.length, so the position of the "more" row
     * is never reached.
     */
    public void setShowNeedMore(boolean showNeedMore) {
        this.showNeedMore = showNeedMore;
    }

    private CouponSelectListener listener;
    public void setListener(CouponSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_COUPON gets the "more" layout.
        if (viewType == TYPE_COUPON) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_store_home_coupon_item, parent, false);
            return new StoreHomeCouponViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_store_home_coupon_need_more, parent, false);
            return new NeedMoreViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Uses the same index test as getItemViewType: with 3 coupons and showNeedMore set,
        // position 3 is the "more" row. coupons is non-null here because getItemCount returns 0
        // when it is null.
        if (position == this.coupons.length) {   //绑定末尾的"更多"项
            NeedMoreViewHolder holder = (NeedMoreViewHolder) viewHolder;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clear event is sent only when a listener has been set.
                    if (listener != null) {
                        listener.onSelectionCleared();
                    }
                }
            });
        } else {    //绑定"代金券"的面板
            final StoreHomeCouponViewHolder holder = (StoreHomeCouponViewHolder) viewHolder;
            final CouponTypeModel coupon = coupons[position];
            // "50.0" becomes "50", while "50.5" stays as it is; the cut is made at the first dot.
            String text = coupon.getDenomination();
            if (text.endsWith(".0")) {
                text = text.substring(0, text.indexOf("."));
            }
            // Index 0 of this text is the "¥" sign and the rest is the amount, which is how the
            // two span ranges below are split.
            SpannableString denomination = new SpannableString("¥" + text);
            // The true flag makes the sizes below count in dip units: 13 for the sign and 22 for
            // the amount.
            AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(13, true);
            denomination.setSpan(smallSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan bigSpan = new AbsoluteSizeSpan(22, true);
            denomination.setSpan(bigSpan, 1, denomination.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_store_home_coupon_denomination.setText(denomination.toString());
            String minimumCharge = coupon.getCouCondition();
            // Only the exact string "0.0" counts as "no minimum". Clearing the click listener
            // keeps a recycled row from holding on to a listener from an earlier coupon.
            if ("0.0".equals(minimumCharge)) {
                holder.tv_store_home_coupon_minimum_charge.setText("购物立减");
                holder.itemView.setOnClickListener(null);
            } else {
                // The amount is not trimmed here, so "100.0" gives "购物满100.0元立减".
                String minimumChargeText = String.format("购物满%s元立减", minimumCharge);
                holder.tv_store_home_coupon_minimum_charge.setText(minimumChargeText);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Called without a null check, so setListener must be called before a row
                        // with a minimum charge can be tapped.
                        listener.onCouponTypeSelected(coupon);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        if (coupons != null) {
            // For example, 3 coupons give 4 rows with the "more" row and 3 without it.
            return showNeedMore ? coupons.length + 1: coupons.length;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (coupons != null) {
            return position == coupons.length ? TYPE_NEED_MORE : TYPE_COUPON;
        } else {
            // With null coupons getItemCount is 0, so this branch only returns the default type.
            return super.getItemViewType(position);
        }
    }

    class StoreHomeCouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_home_coupon_denomination)
        TextView tv_store_home_coupon_denomination;
        @BindView(R.id.tv_store_home_coupon_minimum_charge)
        TextView tv_store_home_coupon_minimum_charge;

        StoreHomeCouponViewHolder(View v) {
            super(v);
            // Fills the @BindView fields through the matching ViewBinding class; it must run
            // before onBindViewHolder uses them.
            ButterKnife.bind(this,v);
        }
    }

    /**
     * Has no bound views; its click handler is set in onBindViewHolder.
     */
    class NeedMoreViewHolder extends RecyclerView.ViewHolder {
        public NeedMoreViewHolder(View v) {
            super(v);
        }
    }
}
