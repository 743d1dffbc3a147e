/*
 * Shows eight filter-condition rows, one of them selected. The selected row gets a selected title
 * and a visible check icon, and a tap anywhere on the row moves the selection and rebinds every
 * row.
 */
package com.jallanex.MengTai.Adapter.Image;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class ConditionAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Index of the chosen condition; the first row is chosen until a tap.
     */
    private int selectedPosition = 0;

    public ConditionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_take_out_home_condition_linear, parent, false);
        return new ConditionHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ConditionHolder conditionHolder = (ConditionHolder) holder;
        conditionHolder.titleView.setSelected(selectedPosition == position);
        // The icon is GONE rather than INVISIBLE on other rows, so it takes no room there; both
        // states are set on every bind because holders are reused.
        conditionHolder.iconView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        conditionHolder.titleView.setText("这是分类条件" + position);
        // The listener is on the whole item view, so a tap on any part of the row selects it.
        conditionHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current adapter position at tap time, then rebinds all eight rows so
                // the title and icon of the old row reset.
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed count: positions 0 to 7.
        return 8;
    }

    private class ConditionHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;

        ConditionHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_take_out_home_condition_linear_title);
            iconView = (ImageView) view.findViewById(R.id.iv_take_out_home_condition_linear_select);
        }
    }
}
