package com.jallanex.MengTai.Adapter.Image;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

/**
 * Single-choice tag strip whose row count follows the fixed tag array; the first tag starts
 * selected.
 */
public class TagAdapter extends RecyclerView.Adapter {

    private Context context;
    private String[] tags = {"小吃", "西餐", "中餐", "甜点", "简餐", "茶点"};
    private int selectedPosition = 0;

    public TagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_take_out_category_tag, parent, false);
        return new TagHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TagHolder tagHolder = (TagHolder) holder;
        tagHolder.titleView.setSelected(selectedPosition == position);
        // Positions index straight into tags, so getItemCount must stay equal to tags.length.
        tagHolder.titleView.setText(tags[position]);
        tagHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's position is read at click time so the value matches the row
                // actually tapped.
                selectedPosition = holder.getAdapterPosition();
                // A full refresh clears the highlight on the previously selected tag.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.length;
    }

    private class TagHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        public TagHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_take_out_category_tag);
        }
    }
}
