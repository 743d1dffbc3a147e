/*
 * Backs a ListView of coupons from a CouponListModel array. getView inflates or reuses a row,
 * caches its views in a CouponViewHolder stored as the row's tag, and fills in the denomination,
 * the type name and a formatted validity range. One shared click listener is attached to every
 * receive button. The button's tag carries the holder, so the listener can find the coupon and
 * progress bar of the clicked row and pass them to OnCouponReceiveListener.
 */
package com.jallanex.MengTai.Adapter.ShopCarPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopCartPage.CouponListModel;

public class CouponListAdapter extends BaseAdapter {

    CouponListModel[] coupons;

    /**
     * Counts receive clicks across all rows of the adapter together; it returns to 0 when it
     * reaches the clicked coupon's limit.
     */
    private int selectedCount = 0;

    private OnCouponReceiveListener listener;

    private Context context;

    @Override
    public Object getItem(int i) {
        return getCoupon(i);
    }

    public CouponListAdapter(Context context, CouponListModel[] coupons) {
        this.coupons = coupons;
        this.context = context;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return coupons == null ? 0 : coupons.length;
    }

    public CouponListModel getCoupon(int position) {
        // Returns null when there is no array; getCount is then 0, so getView does not ask for a
        // row.
        return coupons == null ? null : coupons[position];
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        CouponViewHolder holder;
        // A null view means a fresh row: it is inflated and its holder is saved as the tag, while
        // a recycled view reuses that tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.get_coupon_list_item, null);
            holder = new CouponViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CouponViewHolder) view.getTag();
        }
        CouponListModel coupon = getCoupon(position);
        holder.descView.setText(coupon.getCouponTypeName());
        holder.priceView.setText(coupon.getDenomination());
        holder.timeView.setText("使用期限" + formatDate(coupon.getStartTime()) + "-" + formatDate(coupon.getEndTime()));
        // Rebinding a recycled row overwrites the coupon, so a later click acts on the coupon
        // currently shown in that row.
        holder.coupon = coupon;
        holder.receiveButton.setTag(holder);
        holder.receiveButton.setOnClickListener(couponClickListener);
        return view;
    }

    /**
     * Keeps the first ten characters and turns dashes into dots, so a value in yyyy-MM-dd HH:mm:ss
     * form becomes yyyy.MM.dd; null, empty or shorter strings come back unchanged.
     */
    private String formatDate(String date) {
        if (!TextUtils.isEmpty(date) && date.length() >= 10) {
            date = date.substring(0, 10);
            date = date.replace("-", ".");
        }
        return date;
    }

    class CouponViewHolder {
        ProgressBar progressBar;
        TextView priceView, descView, timeView;
        Button receiveButton;
        CouponListModel coupon;

        public CouponViewHolder(View view) {
            priceView = (TextView) view.findViewById(R.id.get_coupon_price);
            descView = (TextView) view.findViewById(R.id.get_coupon_desc);
            timeView = (TextView) view.findViewById(R.id.get_coupon_time);
            receiveButton = (Button) view.findViewById(R.id.do_get_coupon);
            progressBar = (ProgressBar) view.findViewById(R.id.get_coupon_progress);
        }
    }

    View.OnClickListener couponClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With no listener the click does nothing and the counter is left untouched.
            if (listener != null) {
                CouponViewHolder holder = (CouponViewHolder) view.getTag();
                CouponListModel coupon = holder.coupon;
                listener.onReceive(holder.progressBar, holder.receiveButton, coupon);
                selectedCount++;
                // getLimitNum is parsed on every click. With a limit of 2, the first click moves
                // the count to 1; the second reaches 2, recolors the button text with
                // pub_item_sku_gui and resets the count to 0. A non-numeric limit throws
                // NumberFormatException.
                if (selectedCount == Integer.parseInt(coupon.getLimitNum())) {
                    holder.receiveButton.setTextColor(context.getResources().getColor(R.color.pub_item_sku_gui));
                    selectedCount = 0;
                }
            }
        }
    };

    public OnCouponReceiveListener getListener() {
        return listener;
    }

    public void setListener(OnCouponReceiveListener listener) {
        this.listener = listener;
    }

    public interface OnCouponReceiveListener {
        void onReceive(ProgressBar progressBar, View receiveButton, CouponListModel coupon);
    }
}
