/*
 * Lists price-range chips from an array of price strings and reports the tapped one to the
 * listener given to the constructor. The first chip is shown as "0-" plus its value, the last as
 * its value plus 以上, and the rest as given. The selected price is kept as the raw item string.
 * Neither a click nor setSelectedPrice triggers a redraw, so the highlight only moves when the
 * list is rebound.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class PriceRangeAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnPriceSelectedListener listener;
    private String[] items;

    private String selectedPrice = null;

    public PriceRangeAdapter(Context context, String[] items, OnPriceSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_all_condition_condition, parent, false);
        return new PriceHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PriceHolder priceHolder = (PriceHolder) holder;
        final String price = items[position];

        // For example, items {"100", "100-200", "200"} show "0-100", "100-200" and "200以上". A
        // one-item array takes this first branch only, because position 0 is tested before the
        // last position.
        if (position == 0) {
            priceHolder.priceView.setText(String.format("0-%s", price));
        } else if (position == items.length - 1) {
            priceHolder.priceView.setText(String.format("%s以上", price));
        } else {
            priceHolder.priceView.setText(price);
        }
        // The comparison uses the raw item string, not the displayed text. A null or empty
        // selectedPrice highlights nothing, and duplicate items would all be highlighted.
        priceHolder.priceView.setSelected(!TextUtils.isEmpty(selectedPrice) && TextUtils.equals(selectedPrice, price));
        priceHolder.priceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw string is stored before the listener is told, so a listener that rebinds
                // the list already sees the new selection.
                selectedPrice = price;
                listener.onPriceSelected(price, priceHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.length : 0;
    }

    /**
     * Takes the raw item string, as passed to onPriceSelected. Call notifyDataSetChanged
     * afterwards for the highlight to update.
     */
    public void setSelectedPrice(String selectedPrice) {
        this.selectedPrice = selectedPrice;
    }

    public interface OnPriceSelectedListener {
        void onPriceSelected(String price, int position);
    }

    private class PriceHolder extends RecyclerView.ViewHolder {

        private final TextView priceView;

        public PriceHolder(View view) {
            super(view);
            priceView = (TextView) view.findViewById(R.id.tv_store_all_condition_condition);
        }
    }

}
