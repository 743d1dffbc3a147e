/*
 * Shows two coupon-exchange cards filled with hard-coded text. Position 0 is the ¥500 coupon (use
 * from 998, costs 2000 points), and every other position is the ¥200 coupon (use from 798, costs
 * 1000 points). No data source is read.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.ViewHolder.MyPage.ExchangePointsViewHolder;

/**
 * 兑换卡券页面列表
 */

public class ExchangePointsAdapter extends RecyclerView.Adapter<ExchangePointsViewHolder> {

    private Context context;

    public ExchangePointsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ExchangePointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_points_exchange, parent, false);
        return new ExchangePointsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExchangePointsViewHolder holder, int position) {
        if (position == 0) {
            // The currency sign gets a 12dp span over range 0 to 1, and the digits get a 30dp span
            // from 1 to the end, so a small ¥ sits next to a large 500.
            SpannableStringBuilder spannableString = new SpannableStringBuilder("¥500");
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(30, true), 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.getCouponDiscount().setText(spannableString);
            holder.getCouponUseAmount().setText("满998使用");
            holder.getExchangeCoupon().setText("2000分兑换");
        } else {
            // Same span layout as position 0, applied to ¥200.
            SpannableStringBuilder spannableString = new SpannableStringBuilder("¥200");
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(30, true), 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.getCouponDiscount().setText(spannableString);
            holder.getCouponUseAmount().setText("满798使用");
            holder.getExchangeCoupon().setText("1000分兑换");
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two, so only positions 0 and 1 are ever bound.
        return 2;
    }
}
