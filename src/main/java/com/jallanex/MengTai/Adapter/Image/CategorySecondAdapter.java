/*
 * Shows a fixed list of fifteen sub-category rows and keeps one highlighted. Unlike the title-only
 * variant, the selected state and the tap listener sit on each row's FrameLayout container, and a
 * tap rebinds every row from selectedPosition.
 */
package com.jallanex.MengTai.Adapter.Image;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class CategorySecondAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Index of the highlighted row; 0 until the first tap.
     */
    private int selectedPosition = 0;

    public CategorySecondAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_take_out_category_second, parent, false);
        return new CategorySecondHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CategorySecondHolder categorySecondHolder = (CategorySecondHolder) holder;
        // Selection is set on the container, and a ViewGroup passes its selected state to its
        // children, so the title can react as well.
        categorySecondHolder.container.setSelected(selectedPosition == position);
        categorySecondHolder.titleView.setText("小分类" + position);
        categorySecondHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's live position so a recycled holder reports the row it now
                // shows, then rebinds all rows to move the highlight.
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Constant count: positions 0 to 14.
        return 15;
    }

    private class CategorySecondHolder extends RecyclerView.ViewHolder {

        private FrameLayout container;
        private TextView titleView;

        CategorySecondHolder(View view) {
            super(view);
            container = (FrameLayout) view.findViewById(R.id.fl_take_out_category);
            titleView = (TextView) view.findViewById(R.id.tv_take_out_category_second_title);
        }
    }
}
