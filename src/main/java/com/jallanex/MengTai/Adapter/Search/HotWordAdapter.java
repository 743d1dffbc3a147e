/*
 * Shows hot search words from a String array and passes the tapped word to an optional listener.
 * It uses the same item_search_hot layout and tv_search_tag view as HotTagListAdapter, but it
 * keeps the caller's array itself instead of a copy.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class HotWordAdapter extends RecyclerView.Adapter {
    private Context context;
    private String[] words;
    private OnHotWordClickListener listener;

    public HotWordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_hot, parent, false);
        return new HotWordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HotWordHolder hotWordHolder = (HotWordHolder) holder;

        hotWordHolder.tagView.setText(words[position]);
        hotWordHolder.tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The word is looked up by the holder's current position at click time, so it
                    // comes from whichever array setWords set last.
                    listener.onHotWordClick(words[hotWordHolder.getAdapterPosition()]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setWords is called, or after it is called with null, the list has no rows.
        return words != null ? words.length : 0;
    }

    public void setListener(OnHotWordClickListener listener) {
        this.listener = listener;
    }

    public void setWords(String[] words) {
        // Stored by reference, with a full redraw of every row.
        this.words = words;
        notifyDataSetChanged();
    }

    public interface OnHotWordClickListener {
        void onHotWordClick(String word);
    }

    private class HotWordHolder extends RecyclerView.ViewHolder {

        private final TextView tagView;

        HotWordHolder(View view) {
            super(view);
            tagView = (TextView) view.findViewById(R.id.tv_search_tag);
        }
    }

}
