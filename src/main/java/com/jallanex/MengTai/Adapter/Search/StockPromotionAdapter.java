/*
 * Shows two fixed toggle chips, in-stock only at position 0 and promotion at position 1, backed
 * directly by a shared SearchCondition. Each flag is held in the condition as the string "1" when
 * on. Each bind reads the flags from the condition, and each click flips one flag in place and
 * reports its new value. The caller's SearchCondition reference sees every change without copying
 * anything back.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;

public class StockPromotionAdapter extends RecyclerView.Adapter {

    private final SearchCondition searchCondition;
    private Context context;
    private OnTopFilterListener listener;

    /**
     * The label order must match the position test in onBindViewHolder and the click handler:
     * index 0 is stock, index 1 is promotion.
     */
    private String[] labels = new String[]{"仅看有货", "促销"};

    @Override
    public int getItemCount() {
        // Fixed at the length of labels.
        return 2;
    }

    public StockPromotionAdapter(Context context, SearchCondition searchCondition) {
        this.context = context;
        this.searchCondition = searchCondition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_all_condition_top, parent, false);
        return new TopFilterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TopFilterHolder topFilterHolder = (TopFilterHolder) holder;
        String label = labels[position];

        topFilterHolder.labelView.setText(label);
        if (position == 0) {
            // Only the exact string "1" shows as selected. TextUtils.equals treats null as not
            // equal, so a null flag shows unselected.
            topFilterHolder.labelView.setSelected(TextUtils.equals(searchCondition.getStock(), "1"));
        } else {
            topFilterHolder.labelView.setSelected(TextUtils.equals(searchCondition.getPromotion(), "1"));
        }
        topFilterHolder.labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topFilterHolder.getAdapterPosition() == 0) {
                    if (listener != null) {
                        // The flip turns "1" into "0" and anything else, including null, into "1".
                        // It happens only when a listener is set, so without one a tap leaves the
                        // condition unchanged.
                        searchCondition.setStock(TextUtils.equals(searchCondition.getStock(), "1") ? "0" : "1");
                        listener.onStockChanged(searchCondition.getStock());
                    }
                } else {
                    if (listener != null) {
                        searchCondition.setPromotion(TextUtils.equals(searchCondition.getPromotion(), "1") ? "0" : "1");
                        listener.onPromotionChanged(searchCondition.getPromotion());
                    }
                }
                // Both chips are rebound so their selected state is read again from the condition.
                notifyDataSetChanged();
            }
        });
    }

    public void setListener(OnTopFilterListener listener) {
        this.listener = listener;
    }

    public interface OnTopFilterListener {
        void onStockChanged(String state);

        void onPromotionChanged(String state);
    }

    private class TopFilterHolder extends RecyclerView.ViewHolder {

        private TextView labelView;

        TopFilterHolder(View view) {
            super(view);
            labelView = (TextView) view.findViewById(R.id.tv_store_all_condition);
        }
    }

}
