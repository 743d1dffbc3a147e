/*
 * Shows a fixed list of three sort options and marks the selected one by setting the title's
 * selected state and showing a check icon. Tapping a row records its index and reports the index
 * and name to the listener passed at construction. selectedIndex starts at 0 and can also be set
 * from outside. Neither path calls notify, so the highlight moves only when the rows are bound
 * again.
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

/**
 * 排序
 */
public class SortConditionAdapter extends RecyclerView.Adapter {

    /**
     * Index into sortNames; the valid range is 0 to 2.
     */
    private int selectedIndex = 0;  //默认选择"综合排序"
    /**
     * 排序方式
     */
    private String[] sortNames = {"综合排序", "新品优先", "评论数从高到低"};

    private Context context;
    private SortSelectListener listener;

    public SortConditionAdapter(Context context, SortSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_take_out_home_condition_linear, parent, false);
        return new SortViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only creates SortViewHolder.
        final SortViewHolder holder = (SortViewHolder) viewHolder;
        holder.titleView.setSelected(selectedIndex == position);
        holder.selectIcon.setVisibility(selectedIndex==position ? View.VISIBLE: View.GONE);
        holder.titleView.setText(sortNames[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position when the click happens, instead of the position captured at
                // bind time, so a row that has moved since binding still reports its current
                // index.
                selectedIndex = holder.getAdapterPosition();
                // Called without a null check, so the listener given to the constructor must be
                // non-null.
                listener.onSortSelected(selectedIndex, sortNames[holder.getAdapterPosition()]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sortNames.length;
    }

    /**
     * Not range-checked: a value outside 0 to 2 leaves no row highlighted.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private class SortViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView selectIcon;

        SortViewHolder(View v) {
            super(v);
            titleView = (TextView) v.findViewById(R.id.tv_take_out_home_condition_linear_title);
            selectIcon = (ImageView) v.findViewById(R.id.iv_take_out_home_condition_linear_select);
        }
    }

    /**
     * Receives the chosen index and its display name, for example 1 and "新品优先".
     */
    public interface SortSelectListener {
        public void onSortSelected(int index, String sortName);
    }
}
