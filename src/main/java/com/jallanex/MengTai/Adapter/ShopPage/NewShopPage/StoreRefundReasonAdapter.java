/*
 * Lists refund reasons as checkable rows under a fixed header row and reports which ones are
 * ticked. setItems stores the labels and resets checkedStates to one false entry per label.
 * Adapter position p maps to label p - 1 because position 0 is always the header. Tapping a row
 * flips its entry in checkedStates and rebinds every row, so each CheckBox mirrors the list
 * instead of holding state itself. getSelectedText joins the ticked labels with commas.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

import java.util.ArrayList;

public class StoreRefundReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String[] items;
    /**
     * Parallel to items: index i holds the checked state of items[i], and every setItems call
     * rebuilds it.
     */
    private ArrayList<Boolean> checkedStates = new ArrayList<>();

    private final int TYPE_TOP = 0;
    private final int TYPE_ITEM = 1;

    public StoreRefundReasonAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_store_refund_reason_top, parent, false);
            return new StoreRefundReasonTopViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            // Reason rows reuse the refund number row layout, so their holder looks up the same
            // view ids.
            View view = LayoutInflater.from(context).inflate(R.layout.item_store_refund_number, parent, false);
            return new StoreRefundReasonViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StoreRefundReasonViewHolder) {
            final StoreRefundReasonViewHolder viewHolder = (StoreRefundReasonViewHolder) holder;
            // One is subtracted to skip the header. While items is unset only the header exists
            // (getItemCount is 1), so this branch is not reached.
            final String label = items[position - 1];
            boolean isChecked = checkedStates.get(position - 1);
            viewHolder.checkBox.setChecked(isChecked);
            viewHolder.labelText.setText(label);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time rather than the bound position, so
                    // the correct entry flips even if rows moved after binding.
                    // notifyDataSetChanged then redraws every checkbox from checkedStates.
                    checkedStates.set(holder.getAdapterPosition() - 1, !checkedStates.get(holder.getAdapterPosition() - 1));
                    notifyDataSetChanged();
                }
            });
        }
    }

    private class StoreRefundReasonTopViewHolder extends RecyclerView.ViewHolder {

        StoreRefundReasonTopViewHolder(View view) {
            super(view);
        }

    }

    private class StoreRefundReasonViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView labelText;

        StoreRefundReasonViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.cb_store_refund_number);
            labelText = (TextView) view.findViewById(R.id.tv_store_refund_number);
        }

    }

    @Override
    public int getItemCount() {
        // The header plus one row per label, or just the header before setItems.
        return items != null ? items.length + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_TOP;
        else return TYPE_ITEM;
    }

    /**
     * For items {a, b, c} with a and c ticked, this returns "a,c"; with nothing ticked it returns
     * an empty string.
     */
    public String getSelectedText() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get(i) == true) {
                buffer.append(items[i]);
                buffer.append(",");
            }
        }
        // Dropping the last character removes the trailing comma.
        if (buffer.length() == 0) return "";
        else return buffer.substring(0, buffer.length() - 1);
    }

    /**
     * Needs a non-null array, since its length sizes checkedStates. Every earlier selection is
     * discarded.
     */
    public void setItems(String[] items) {
        this.items = items;
        checkedStates.clear();
        for (int i = 0; i < this.items.length; i++) {
            checkedStates.add(false);
        }
        notifyDataSetChanged();
    }

}
