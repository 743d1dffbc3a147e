/*
 * Shows hot search tags from an internal ArrayList and passes the tapped tag to an optional
 * listener. setWords copies the caller's words into that list and redraws. refresh redraws the
 * internal list without changing it.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

import java.util.ArrayList;

public class HotTagListAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<String> words = new ArrayList<>();
    private OnHotTagClickListener listener;

    public HotTagListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_hot, parent, false);
        return new HotTagHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HotTagHolder tagHolder = (HotTagHolder) holder;

        tagHolder.tagView.setText(words.get(position));
        tagHolder.tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The tag is read at click time by the holder's current position. Taps are
                    // ignored while no listener is set.
                    listener.onHotTagClick(words.get(tagHolder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public void setWords(ArrayList<String> words) {
        // Copying into the adapter's own list means later changes to the caller's list do not show
        // up here. A null argument makes addAll throw after the list has already been cleared.
        this.words.clear();
        this.words.addAll(words);
        notifyDataSetChanged();
    }

    /**
     * Redraws the tags from the current list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setListener(OnHotTagClickListener listener) {
        this.listener = listener;
    }

    public interface OnHotTagClickListener {
        void onHotTagClick(String tag);
    }

    private class HotTagHolder extends RecyclerView.ViewHolder {

        private final TextView tagView;

        HotTagHolder(View view) {
            super(view);
            tagView = (TextView) view.findViewById(R.id.tv_search_tag);
        }
    }

}
