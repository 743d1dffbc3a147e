/*
 * Lists coupons from a CouponDetailsModel array in a RecyclerView, each row showing the amount,
 * the type name, a validity range and a receive button. Pressing the button reports the cart
 * manager and the row position to OnCouponPopupReceiveListener. It also records the position in
 * receivedPositions, so the button stays disabled when the row is rebound after scrolling.
 */
package com.jallanex.MengTai.Adapter.ShopCarPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopCartPage.CartManagerModel;
import com.jallanex.MengTai.Model.ShopCartPage.CouponDetailsModel;
import com.jallanex.MengTai.ViewHolder.ShopCarPage.DiscountCouponViewHolder;

import java.util.HashSet;
import java.util.Set;

/**
 * 优惠卷弹窗 adapter
 */
public class CouponPopupAdapter extends RecyclerView.Adapter<DiscountCouponViewHolder> {

    private Context context;
    private CouponDetailsModel[] coupons;
    private CartManagerModel cartManager;
    /**
     * Holds the positions whose coupon has been received; it is keyed by index, so it matches the
     * coupons only while the array keeps its order.
     */
    private final Set<Integer> receivedPositions = new HashSet<>();


    public CouponPopupAdapter(Context context, CouponDetailsModel[] couponModels, CartManagerModel cartManager) {
        this.context = context;
        this.coupons = couponModels;
        this.cartManager = cartManager;
    }

    /**
     * This constructor leaves cartManager null, and that null is what the listener receives.
     */
    public CouponPopupAdapter(Context context, CouponDetailsModel[] couponDetailsModel) {
        this.context = context;
        this.coupons = couponDetailsModel;

    }


    @Override
    public DiscountCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_popup, null);
        return new DiscountCouponViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final DiscountCouponViewHolder viewHolder, final int position) {
        final CouponDetailsModel couponModels = coupons[position];
        viewHolder.getTvDiscountCouponMoney().setText(couponModels.getMoney() + "元");
        viewHolder.getTvCoupon().setText(couponModels.getCouponTypeName());
        // Only the part before the first space is kept, so a date-time value shows just its date,
        // and a value without a space is shown whole.
        String beginTime = couponModels.getBeginTime().split(" ")[0];
        String endTime = couponModels.getEndTime().split(" ")[0];
        viewHolder.getTvUseTimer().setText("使用期限" + beginTime + "-" + endTime);
        // Both branches set the button state, so a recycled holder never carries another coupon's
        // enabled or disabled look.
        if (receivedPositions.contains(position)) {
            viewHolder.getBtnCouponPopupUsed().setEnabled(false);
            viewHolder.getBtnCouponPopupUsed().setBackgroundResource(R.drawable.bg_btn_light_grey);
        } else {
            viewHolder.getBtnCouponPopupUsed().setEnabled(true);
            viewHolder.getBtnCouponPopupUsed().setBackgroundResource(R.drawable.bg_btn_light_red);
        }
        viewHolder.getBtnCouponPopupUsed().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the index captured when the row was bound.
                    listener.onReceiveClick(v,cartManager,position);
                    receivedPositions.add(position);
                    // The button is disabled and greyed only when a listener exists; bind
                    // restores the state for each coupon when a holder is recycled.
                    viewHolder.getBtnCouponPopupUsed().setEnabled(false);
                    viewHolder.getBtnCouponPopupUsed().setBackgroundResource(R.drawable.bg_btn_light_grey);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return coupons != null ? coupons.length : 0;
    }

    public OnCouponPopupReceiveListener getListener() {
        return listener;
    }

    public void setListener(OnCouponPopupReceiveListener listener) {
        this.listener = listener;
    }

    public interface OnCouponPopupReceiveListener {
        void onReceiveClick(View view, CartManagerModel cartManager,int position);
    }

    private OnCouponPopupReceiveListener listener;
}
