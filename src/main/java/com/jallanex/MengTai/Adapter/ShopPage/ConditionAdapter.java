/*
 * Renders three fixed sort options as rows, marking each one selected or not from a boolean array
 * the caller supplies. A tap passes the row's index and title to the listener. Selection is not
 * toggled here: the caller decides the new states and pushes them back through setSelectedStates,
 * which rebinds all rows.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class ConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int selectedIndex = 0;

    /**
     * The row count comes from this array, so its order fixes the index each option reports on
     * tap.
     */
    private String[] titles = {"综合排序", "新品优先", "评论数从高到低"};

    private Context context;

    /**
     * Runs parallel to titles: entry i says whether titles[i] is shown as selected.
     * onBindViewHolder indexes it directly, so it must be set, with at least three entries, before
     * the list binds.
     */
    private boolean[] selectedStates;

    private OnConditionSelectedListener listener;

    public ConditionAdapter(Context context, OnConditionSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setSelectedStates(boolean[] selectedStates) {
        this.selectedStates = selectedStates;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_take_out_home_condition_linear, parent, false);
        return new ConditionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ConditionViewHolder viewHolder = (ConditionViewHolder) holder;
        // A selected row puts its title in the selected view state and shows the check icon. An
        // unselected row uses GONE rather than INVISIBLE, so the icon takes no space.
        if (selectedStates[position]) {
            viewHolder.titleView.setSelected(true);
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.titleView.setSelected(false);
            viewHolder.selectIcon.setVisibility(View.GONE);
        }
        viewHolder.titleView.setText(titles[position]);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index comes from the holder's current adapter position, while the title uses
                // the position captured at bind time. Both name the same row as long as the list
                // does not change between bind and tap.
                selectedIndex = holder.getAdapterPosition();
                listener.onConditionSelected(selectedIndex, titles[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /* Item */
    private class ConditionViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        private ImageView selectIcon;

        ConditionViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_take_out_home_condition_linear_title);
            selectIcon = (ImageView) view.findViewById(R.id.iv_take_out_home_condition_linear_select);
        }
    }

    public interface OnConditionSelectedListener {
        void onConditionSelected(int position, String condition);
    }
}
