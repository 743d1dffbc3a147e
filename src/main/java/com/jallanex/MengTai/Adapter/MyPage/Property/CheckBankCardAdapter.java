/*
 * Shows a fixed list of four bank-card rows for picking a card. Each row is labelled with a
 * constant bank name plus its position, and row 0 gets a check-mark drawable on its right. A tap
 * forwards the view and position to the OnItemClickListener set through setListener, which must be
 * set before any row is tapped.
 */
package com.jallanex.MengTai.Adapter.MyPage.Property;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.OrderShowPicModel;
import com.jallanex.MengTai.ViewHolder.MyPage.Property.CheckBankCardHolder;

import java.util.ArrayList;
import java.util.List;

public class CheckBankCardAdapter extends RecyclerView.Adapter {

    private ArrayList<OrderShowPicModel> items = new ArrayList<>();

    private Context context;
    private List<ImageView> imageViews = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CheckBankCardAdapter(Context context) {
        this.context = context;
    }


    public void setItems(ArrayList<OrderShowPicModel> items) {
        this.items.clear();
        this.items.addAll(items);

        notifyItemRangeChanged(this.items.size(), items.size());
    }

    /**
     * Only one view type exists here, so every row inflates item_check_bank_card whatever viewType
     * is passed.
     */
    public CheckBankCardHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_check_bank_card, parent, false);
        return new CheckBankCardHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hodler, final int position) {
        if (hodler instanceof CheckBankCardHolder) {

            CheckBankCardHolder checkBankCardHolder = (CheckBankCardHolder)hodler;
            // The position is appended after the fixed digits. Example: position 2 reads …(0002).
            checkBankCardHolder.getTvCheckBank().setText("招商银行储蓄卡(000" + position + ")");

            if (position == 0) {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ico_gou);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its intrinsic size first or nothing would appear.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                checkBankCardHolder.getTvCheckBank().setCompoundDrawables(null, null,
                        drawable, null);
            }

            checkBankCardHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time and calls the field directly, so a
                    // null listener throws here.
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private OnItemClickListener listener;

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count is constant, so positions run from 0 to 3.
        return 4;
    }

}
