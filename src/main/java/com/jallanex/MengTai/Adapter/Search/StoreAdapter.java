/*
 * Shows store search results, or a single placeholder row when there are none. getItemCount never
 * returns less than 1, and getItemViewType returns TYPE_EMPTY for every position while the list is
 * empty, so that one row uses the empty layout. setStores replaces the list and appendStores adds
 * a page. Tapping a store passes its uuid to the listener given to the constructor.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreModel;
import com.jallanex.SDK.Common.ApiConstants;

import java.util.ArrayList;
import java.util.Collections;

public class StoreAdapter extends RecyclerView.Adapter {

    private ArrayList<SearchStoreModel> stores = new ArrayList<>();
    private final OnStoreClickListener listener;
    private Context context;

    private final int TYPE_EMPTY = 0;
    private final int TYPE_SHOP = 1;

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position, so both types
        // never appear together.
        if (stores.size() > 0) {
            return TYPE_SHOP;
        } else {
            return TYPE_EMPTY;
        }
    }

    public StoreAdapter(Context context, OnStoreClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_list, parent, false);
            return new EmptyHolder(view);
        } else if (viewType == TYPE_SHOP) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_list_shop, parent, false);
            return new StoreHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The placeholder holder has nothing bound.
        if (holder instanceof StoreHolder) {
            final StoreHolder storeHolder = (StoreHolder) holder;
            final SearchStoreModel store = stores.get(position);

            if (TextUtils.isEmpty(store.getStoreLogo())) {
                storeHolder.avatarView.setImageResource(R.mipmap.ico_default_pic);
            } else {
                // The default picture shows as a placeholder until Glide finishes loading the
                // logo.
                Glide.with(context)
                        .load(ApiConstants.fileByFileKeyUrl + store.getStoreLogo())
                        .placeholder(R.mipmap.ico_default_pic)
                        .into(storeHolder.avatarView);
            }

            storeHolder.titleView.setText(store.getStoreName());

            String applauseRate = store.getApplauseRate();
            // The rate must be a numeric string and is printed with two decimals, without any
            // scaling. For example, "98.5" shows 98.50% and "0" shows 100.00%.
            if (Double.parseDouble(applauseRate) == 0) {
                applauseRate = "100.00";
            }
            storeHolder.ratingView.setText("好评率:" + String.format("%.2f", Double.parseDouble(applauseRate)) + "%");
            storeHolder.favorCountView.setText("关注人数:" + store.getFavoriteCount());

            storeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onStoreClick(store.getUuid());
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The extra count of 1 on an empty list is the placeholder row.
        return stores.size() > 0 ? stores.size() : 1;
    }

    public void setStores(SearchStoreModel[] stores) {
        this.stores.clear();
        // After the clear, the empty-state row is what gets drawn. If the new array is also empty,
        // it stays.
        notifyDataSetChanged();

        Collections.addAll(this.stores, stores);
        notifyDataSetChanged();
    }

    public void appendStores(SearchStoreModel[] stores) {
        // start is the old size; appending to an empty list also replaces the empty row.
        int start = this.stores.size();
        Collections.addAll(this.stores, stores);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            // Once the list was non-empty, item positions match store indices, so a range insert
            // is enough. Appending an empty array to an empty list goes through the full refresh
            // above and keeps the placeholder.
            notifyItemRangeInserted(start, stores.length);
        }
    }

    private class StoreHolder extends RecyclerView.ViewHolder {

        private final ImageView avatarView;
        private final TextView titleView;
        private final TextView ratingView;
        private final TextView favorCountView;

        StoreHolder(View view) {
            super(view);

            avatarView = (ImageView) view.findViewById(R.id.iv_search_list_shop_avatar);
            titleView = (TextView) view.findViewById(R.id.tv_search_list_shop_title);
            ratingView = (TextView) view.findViewById(R.id.tv_search_list_shop_rating);
            favorCountView = (TextView) view.findViewById(R.id.tv_search_list_shop_favor_count);
        }
    }

    public interface OnStoreClickListener {
        void onStoreClick(String uuid);
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {

        private final ImageView emptyImage;

        EmptyHolder(View view) {
            super(view);
            emptyImage = (ImageView) view.findViewById(R.id.iv_empty_list);
        }

    }

}
