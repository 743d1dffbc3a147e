/*
 * Shows a fixed row of six comment filter tags, of which exactly one is highlighted. A click moves
 * the highlight to the clicked tag and redraws all six. The labels are generated from the position
 * with a constant count, not from data.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class CommentTagAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Starts at 0, so the first tag is highlighted before any click.
     */
    private int selectedIndex = 0;

    public CommentTagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_good_commment_tag, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TagViewHolder viewHolder = (TagViewHolder) holder;

        viewHolder.tagText.setSelected(selectedIndex == position);
        viewHolder.tagText.setText("tag" + position + "(10)");

        viewHolder.tagText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's current position rather than the one captured at bind time,
                // so a recycled holder still selects the tag it shows now.
                selectedIndex = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    private class TagViewHolder extends RecyclerView.ViewHolder {
        private final TextView tagText;

        TagViewHolder(View view) {
            super(view);
            tagText = (TextView) view.findViewById(R.id.tv_good_comment_tag);
        }
    }

    @Override
    public int getItemCount() {
        // The tag count is fixed regardless of any data.
        return 6;
    }
}
