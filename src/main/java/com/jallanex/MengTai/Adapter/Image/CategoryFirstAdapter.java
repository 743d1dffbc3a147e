/*
 * Shows a fixed list of ten category rows with generated titles and keeps exactly one row
 * highlighted. The highlighted index lives in selectedPosition, and a tap on a title stores that
 * row's index and rebinds every row so only the match is drawn selected.
 */
package com.jallanex.MengTai.Adapter.Image;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class CategoryFirstAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selectedPosition = 0;

    public CategoryFirstAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_take_out_category_first, parent, false);
        return new CategoryFirstHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CategoryFirstHolder categoryFirstHolder = (CategoryFirstHolder) holder;
        categoryFirstHolder.titleView.setSelected(selectedPosition == position);
        categoryFirstHolder.titleView.setText("主分类" + position);
        categoryFirstHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current adapter position is read at tap time because a recycled
                // holder may now show another row; notifyDataSetChanged then clears the old
                // highlight.
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is constant, so positions run 0 to 9 and each title is built from its
        // position.
        return 10;
    }

    private class CategoryFirstHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        CategoryFirstHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_take_out_category_first);
        }
    }
}
