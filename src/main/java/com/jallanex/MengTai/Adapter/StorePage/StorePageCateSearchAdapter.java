/*
 * Backs a RecyclerView of stores found by a category search, one row per StorePageCateStoreModel
 * held in an in-memory list. appendResults either replaces or extends that list from a
 * StorePageCateSearchResponse. onBindViewHolder fills the shared guess-like row layout from each
 * store, falling back to defaults for a missing score, logo or distance. Tapping a row opens
 * StorePageDetailActivity for that store's uuid.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageCateSearchResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageCateStoreModel;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.MengTai.ViewHolder.StorePage.StorePageGuessLikeViewHolder;
import com.jallanex.SDK.Common.ApiConstants;

import java.util.ArrayList;
import java.util.Collections;

public class StorePageCateSearchAdapter extends RecyclerView.Adapter {

    private Context context;

    private int sortType = 0;

    /**
     * Accumulates every page appended since the last reset; getItemCount and onBindViewHolder
     * index straight into it, so row positions follow the order in which results arrived.
     */
    private ArrayList<StorePageCateStoreModel> items = new ArrayList<>();

    /* 构造方法 */
    public StorePageCateSearchAdapter(Context context) {
        this.context = context;
    }

    /**
     * A typeIndex of 1 starts over: the list is cleared before the new results are added, while
     * any other value appends, as for a further page. For example, a first call with typeIndex 1
     * and 10 results leaves 10 rows, and a following call with typeIndex 2 and 10 more leaves 20.
     */
    public void appendResults(StorePageCateSearchResponse response, int typeIndex) {

        if (typeIndex == 1) {
            items.clear();
            notifyDataSetChanged();
        }

        // A response with no results array adds nothing but still refreshes the view, so a
        // typeIndex 1 call with null results ends with an empty list.
        if (response.getResults() != null) {
            Collections.addAll(this.items, response.getResults());
        }

        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the adapter; the RecyclerView shows the change only on
     * its next refresh, such as the one appendResults makes.
     */
    public void clearItems() {
        this.items.clear();
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StorePageGuessLikeViewHolder holder = new StorePageGuessLikeViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_store_page_guess_like, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        StorePageGuessLikeViewHolder holder = (StorePageGuessLikeViewHolder) holder1;
        if (items != null) {
            final StorePageCateStoreModel store = items.get(position);

            holder.getTvGuessLikeTitle().setText(store.getStoreName());
            try {
                // A score that cannot be parsed, or is missing, shows as zero.
                holder.getRbStorePageRating().setRating(Float.parseFloat(store.getScore()));
            } catch (NumberFormatException | NullPointerException e) {
                holder.getRbStorePageRating().setRating(0);
            }

            // With no logo key the image view is cleared, so a recycled row does not keep the
            // previous store's logo.
            if (store.getShopLogo() != null && store.getShopLogo().length() > 0) {
                Glide.with(context).load(ApiConstants.fileByFileKeyUrl + store.getShopLogo()).into(holder.getIvGuessLikeImg());
            } else {
                Glide.with(context).load((String) null).into(holder.getIvGuessLikeImg());
            }
            // Consumption is shown per person behind a yuan sign, so a value of 50 becomes ¥50/人.
            holder.getTvGuessLikePrice().setText("¥" + store.getConsumption() + "/人");
            // A missing or empty distance is shown as 0Km directly after the trading-area name.
            if (store.getDistance() != null && store.getDistance().length() > 0) {
                holder.getTvGuessLikeAddress().setText(store.getTradingAreaName() + store.getDistance());

            } else {
                holder.getTvGuessLikeAddress().setText(store.getTradingAreaName() + "0Km");
            }

            // Only a salePay of exactly "1" shows the second promotion tag; setting GONE in the
            // else keeps a recycled row from showing a stale tag.
            if ("1".equals(store.getSalePay())) {
                holder.getTvStorePagePromotion2().setVisibility(View.VISIBLE);
            } else {
                holder.getTvStorePagePromotion2().setVisibility(View.GONE);
            }
            // The first promotion block shows only with a non-empty group name, and is hidden
            // again otherwise so recycled rows are reset.
            if (store.getGroupName() != null && store.getGroupName().length() > 0) {
                holder.getLlStorePagePromotion1().setVisibility(View.VISIBLE);
                holder.getTvStorePagePromotion1().setText(store.getGroupName());
            } else {
                holder.getLlStorePagePromotion1().setVisibility(View.GONE);
            }
            holder.getTvGuessLikeType().setText(store.getCategoryName());

            //点击Item 事件
            holder.getRlStorePageGuessLike().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StorePageDetailActivity.start(context, store.getStoreUuid());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
