/*
 * Lists suggestion words from a String array and passes the tapped word to the listener given to
 * the constructor. The list is empty until setItems supplies a non-null array, and each setItems
 * call redraws every row.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class FuzzyWordAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnFuzzyWordClickListener listener;
    private String[] items;

    public FuzzyWordAdapter(Context context, OnFuzzyWordClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_fuzzy, parent, false);
        return new FuzzyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final FuzzyHolder fuzzyHolder = (FuzzyHolder) holder;

        fuzzyHolder.wordView.setText(items[position]);
        fuzzyHolder.wordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The word is looked up at click time through the holder's current position. After
                // setItems swaps the array, a tap therefore returns the word from the new array.
                listener.onFuzzyWordClick(items[fuzzyHolder.getAdapterPosition()]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.length : 0;
    }

    /**
     * The caller's array is kept by reference. Changing its entries later changes what later binds
     * and clicks read, but no redraw happens until the next setItems.
     */
    public void setItems(String[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnFuzzyWordClickListener {
        void onFuzzyWordClick(String word);
    }

    private class FuzzyHolder extends RecyclerView.ViewHolder {

        private final TextView wordView;

        FuzzyHolder(View view) {
            super(view);
            wordView = (TextView) view.findViewById(R.id.tv_search_fuzzy);
        }
    }

}
