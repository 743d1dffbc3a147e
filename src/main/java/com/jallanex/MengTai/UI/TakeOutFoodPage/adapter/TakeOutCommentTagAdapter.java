/*
 * Shows the comment filter tags as selectable text rows. A tag click moves the single selection
 * and rebinds only the old and new rows, so the selected look follows the view's selected state.
 */
package com.jallanex.MengTai.UI.TakeOutFoodPage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

/**
 * The comment filter tags of the take-out shop ("全部(86)", "有图(3)", ...), laid out by a wrapping
 * flexbox manager; one tag is selected at a time, the first one at start.
 */
public class TakeOutCommentTagAdapter extends RecyclerView.Adapter<TakeOutCommentTagAdapter.TagViewHolder> {

    private Context context;
    /**
     * Labels in display order; the position of a label is its row.
     */
    private String[] tagNames;
    /**
     * Index of the one selected tag; it starts at the first tag.
     */
    private int selectedPosition = 0;

    public TakeOutCommentTagAdapter(Context context, String[] tagNames) {
        this.context = context;
        this.tagNames = tagNames;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_take_out_comment_tag, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TagViewHolder holder, int position) {
        holder.tagView.setText(tagNames[position]);
        // Setting the selected state lets a state-list background or text colour mark the chosen
        // tag.
        holder.tagView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time; a recycled holder may have moved.
                int clicked = holder.getAdapterPosition();
                // NO_POSITION means the holder is being removed. Clicking the tag that is already
                // selected changes nothing.
                if (clicked == RecyclerView.NO_POSITION || clicked == selectedPosition) {
                    return;
                }
                int previous = selectedPosition;
                selectedPosition = clicked;
                // Both rows must be rebound: the old one to clear its selected state, the new one
                // to set it. Example: with 0 selected, a click on 2 rebinds rows 0 and 2.
                notifyItemChanged(previous);
                notifyItemChanged(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list rather than an exception.
        return tagNames == null ? 0 : tagNames.length;
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        private final TextView tagView;

        TagViewHolder(View itemView) {
            super(itemView);
            tagView = (TextView) itemView.findViewById(R.id.tv_take_out_comment_tag);
        }
    }
}
