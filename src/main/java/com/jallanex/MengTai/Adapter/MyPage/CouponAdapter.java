/*
 * Binds coupon records into a list of coupon cards, with one adapter instance per coupon state,
 * chosen by the couponType passed at construction. The owner fills the list through setCoupons or
 * appendCoupons, and onBindViewHolder reads from that list. For each card it styles the use
 * button, formats the amount as a sized currency span, and builds the threshold, category and
 * validity texts. Only the first state wires a click, which forwards the coupon's store uuid to
 * the registered OnUseClickListener.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.CouponDetailsModel;
import com.jallanex.MengTai.ViewHolder.MyPage.ExchangePointsViewHolder;

import java.util.ArrayList;

public class CouponAdapter extends RecyclerView.Adapter<ExchangePointsViewHolder> {

    /**
     * Backing list owned by the adapter; callers' elements are copied in with addAll, so later
     * changes to their lists do not reach the view.
     */
    private ArrayList<CouponDetailsModel> coupons=new ArrayList<>();
    private Context context;
    /**
     * A value of 1 binds the use-now state, 2 the used state and 3 the expired state; any other
     * value leaves the button as the layout defines it.
     */
    private int couponType;

    public CouponAdapter(Context context, int couponType){
        this.context=context;
        this.couponType=couponType;
    }

    public void setCoupons(ArrayList<CouponDetailsModel> coupons) {
        this.coupons.clear();
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }

    public void appendCoupons(ArrayList<CouponDetailsModel> coupons){
        int start=this.coupons.size();
        this.coupons.addAll(coupons);
        // Announces only the new tail, so existing rows are not rebound: with 10 existing items
        // and 5 appended, positions 10 to 14 are notified.
        notifyItemRangeInserted(start,coupons.size());
    }

    public interface OnUseClickListener{
        void onUseClick(String storeUuid);
    }
    private OnUseClickListener listener;
    public void setOnUseClickListener(OnUseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ExchangePointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_points_exchange, parent, false);
        return new ExchangePointsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExchangePointsViewHolder holder, int position) {
        final CouponDetailsModel coupon = coupons.get(position);

        if (couponType==1) {
            holder.getExchangeCoupon().setText("立即使用");
            holder.getCouponBackgound().setBackgroundResource(R.mipmap.bg_coupon_enable);
            holder.getExchangeCoupon().setBackgroundResource(R.drawable.btn_order_orange);
            holder.getExchangeCoupon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click does nothing until a listener has been registered.
                    if(listener!=null){
                        listener.onUseClick(coupon.getStoreUuid());
                    }
                }
            });
        } else if (couponType==2) {
            holder.getExchangeCoupon().setText("已使用");
            holder.getCouponBackgound().setBackgroundResource(R.mipmap.bg_coupon_disable);
            holder.getExchangeCoupon().setTextColor(Color.LTGRAY);
            holder.getExchangeCoupon().setBackgroundResource(R.drawable.btn_order_gray);
        } else if (couponType==3) {
            holder.getExchangeCoupon().setText("已过期");
            holder.getExchangeCoupon().setTextColor(Color.LTGRAY);
            holder.getCouponBackgound().setBackgroundResource(R.mipmap.bg_coupon_disable);
            holder.getExchangeCoupon().setBackgroundResource(R.drawable.btn_order_gray);
        }

        holder.getCouponTitle().setText(coupon.getCouponTypeName());

        String money=coupon.getMoney();
        String couponMoney;
        // Drops a trailing ".0", so "20.0" shows as "20", while "20.5" is kept as it is.
        if(money.endsWith(".0")){
            couponMoney = money.substring(0, money.indexOf("."));
        }else{
            couponMoney=money;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("\u00a5"+couponMoney);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(21, true);
        // The yen sign at index 0 is drawn at 21dp and the digits from index 1 at 36dp; the true
        // flag makes both sizes density-independent.
        builder.setSpan(span,0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(36,true), 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.getCouponDiscount().setText(builder);

        // Only the exact string "0.0" counts as no minimum; any other value is shown raw inside
        // the threshold text.
        if ("0.0".equals(coupon.getMinConsumeMoney())) {
            holder.getCouponUseAmount().setText("不限消费金额");
        }else{
            holder.getCouponUseAmount().setText("满"+coupon.getMinConsumeMoney()+"可使用");
        }

        // Any coupon type other than "1", including null, is labelled as a directed coupon.
        if ("1".equals(coupon.getCouponType())) {
            holder.getCouponUseArea().setText("普通优惠券");
        }else{
            holder.getCouponUseArea().setText("定向优惠券");
        }


        // keep only the date part of begin and end time
        StringBuffer buffer = new StringBuffer("有效期:");
        // Each time keeps the text before its last space. A value without a space makes
        // lastIndexOf return -1, and substring then throws.
        String starttime = coupon.getBeginTime();
        buffer.append(starttime.substring(0,starttime.lastIndexOf(" ")));
        buffer.append("至");
        String endtime = coupon.getEndTime();
        buffer.append(endtime.substring(0,endtime.lastIndexOf(" ")));
        holder.getCouponDuration().setText(buffer);
        holder.getTime().setText(coupon.getUseTime());
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }
}
