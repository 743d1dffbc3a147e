/*
 * Shows claimable coupons in a list and reports claim taps. The coupons list belongs to the
 * adapter: setCoupons replaces its contents with a full refresh, and appendCoupons adds to the end
 * and reports only the new range. Each row takes its texts from one CouponTypeModel, and its
 * button passes that coupon's uuid to the CouponReceiveListener set through setReceiveListener.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopCartPage.CouponTypeModel;

import java.util.ArrayList;
import java.util.Collections;

public class ReceiveCouponAdapter extends RecyclerView.Adapter<ReceiveCouponAdapter.ReceiveCouponViewHolder> {

    /**
     * Callback for the claim button, given the uuid of the coupon in the tapped row.
     */
    public interface CouponReceiveListener {
        public void onCouponReceive(String couponUuid);
    }

    private CouponReceiveListener listener;
    private Context context;
    /**
     * Holds the elements of the arrays passed to setCoupons and appendCoupons, in the order they
     * were added.
     */
    private ArrayList<CouponTypeModel> coupons = new ArrayList<>();

    public ReceiveCouponAdapter(Context context) {
        this.context = context;
    }

    public void setCoupons(CouponTypeModel[] coupons) {

        // Cleared before adding so the list matches the new array exactly; duplicates in the array
        // are kept.
        this.coupons.clear();
        Collections.addAll(this.coupons, coupons);
        notifyDataSetChanged();
    }

    public void appendCoupons(CouponTypeModel[] coupons) {

        int start = this.coupons.size();
        Collections.addAll(this.coupons, coupons);
        // Only the appended range is reported. With 5 coupons and 3 appended, start is 5 and the
        // count passed is 3.
        notifyItemRangeInserted(start, this.coupons.size() - start);
    }

    @Override
    public ReceiveCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_points_exchange, parent, false);
        ReceiveCouponViewHolder receiveCouponViewHolder = new ReceiveCouponViewHolder(view);
        return receiveCouponViewHolder;
    }

    @Override
    public void onBindViewHolder(ReceiveCouponViewHolder holder, int position) {

        final CouponTypeModel coupon = coupons.get(position);

        holder.btn_points_exchange_exchange.setText("立即领取");
        holder.tv_points_exchange_title.setText(coupon.getCouponTypeName());

        // The ¥ sign at index 0 gets 12dp text (the true flag means dip units), and the amount
        // from index 1 to the end gets 30dp. For a denomination of 50, "¥50" has span 0..1 small
        // and 1..3 large.
        SpannableStringBuilder result = new SpannableStringBuilder("¥" + coupon.getDenomination());
        result.setSpan(new AbsoluteSizeSpan(12,true),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new AbsoluteSizeSpan(30,true),1,result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_points_exchange_discount.setText(result);


        // Exact string match: only "0.0" counts as no minimum, so "0" or "0.00" go to the else
        // branch. A condition of "100.0" gives 满100.0可使用.
        if ("0.0".equals(coupon.getCouCondition())) {
            holder.tv_points_exchange_use_limit.setText("不限消费金额");
        } else {
            holder.tv_points_exchange_use_limit.setText("满" + coupon.getCouCondition() + "可使用");
        }

        // The usage area text is the same fixed string for every coupon.
        holder.tv_points_exchange_use_area.setText("全场通用");

        // substring(0, 10) keeps the date (yyyy-MM-dd) of each time. Strings shorter than ten
        // characters throw StringIndexOutOfBoundsException.
        StringBuffer sb = new StringBuffer("有效期:").append(coupon.getStartTime().substring(0, 10)).append("至").append(coupon.getEndTime().substring(0, 10));
        holder.tv_tv_points_exchange_duration.setText(sb);

        // Shows the full start time string, not cut to the date as in the duration text above.
        holder.tv_points_exchange_time.setText(coupon.getStartTime());
        // A new listener is set on every bind and captures this row's coupon, so a recycled button
        // reports the current coupon; taps do nothing while no listener is set.
        holder.btn_points_exchange_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCouponReceive(coupon.getUuid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    public void setReceiveListener(CouponReceiveListener listener) {

        this.listener = listener;
    }

    /**
     * Row holder with seven views, all looked up by ButterKnife in the constructor.
     */
    class ReceiveCouponViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_points_exchange_title)
        TextView tv_points_exchange_title;
        @BindView(R.id.tv_points_exchange_time)
        TextView tv_points_exchange_time;
        @BindView(R.id.tv_points_exchange_discount)
        TextView tv_points_exchange_discount;
        @BindView(R.id.tv_points_exchange_use_limit)
        TextView tv_points_exchange_use_limit;
        @BindView(R.id.btn_points_exchange_exchange)
        Button btn_points_exchange_exchange;
        @BindView(R.id.tv_points_exchange_use_area)
        TextView tv_points_exchange_use_area;
        @BindView(R.id.tv_tv_points_exchange_duration)
        TextView tv_tv_points_exchange_duration;

        public ReceiveCouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
