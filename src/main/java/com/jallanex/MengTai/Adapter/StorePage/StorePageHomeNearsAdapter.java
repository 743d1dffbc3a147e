/*
 * Shows nearby stores from a StorePageHomeNearsResponse in the shared guess-like row layout, one
 * row per entry in the response's result array. Each row shows name, score, trading area with
 * distance, promotion tags, category, price per person and logo. Tapping a row opens
 * StorePageDetailActivity for that store's uuid. The response is swapped with setNearsResponse,
 * which does not notify the adapter, so a refresh is left to the caller.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeNearsResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeStoreModel;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.MengTai.ViewHolder.StorePage.StorePageGuessLikeViewHolder;
import com.jallanex.SDK.Common.ApiConstants;

public class StorePageHomeNearsAdapter extends RecyclerView.Adapter {

    /**
     * Source of every row; getItemCount returns its result array length, or 0 when the response,
     * its data or the array is null.
     */
    private StorePageHomeNearsResponse nearsResponse;
    private Context context;

    public StorePageHomeNearsAdapter(Context context, StorePageHomeNearsResponse nearsResponse) {
        this.context = context;
        this.nearsResponse = nearsResponse;
    }

    public void setNearsResponse(StorePageHomeNearsResponse nearsResponse) {
        this.nearsResponse = nearsResponse;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createGuessLikeHolder(parent, viewType);
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    public StorePageGuessLikeViewHolder createGuessLikeHolder(ViewGroup parent, int viewType) {
        StorePageGuessLikeViewHolder holder = new StorePageGuessLikeViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_store_page_guess_like, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGuessLikeHolder((StorePageGuessLikeViewHolder) holder, position);
    }


    public void bindGuessLikeHolder(StorePageGuessLikeViewHolder holder, int position) {
        if (nearsResponse.getData() != null && nearsResponse != null) {
            // Indexes the result array directly; position stays in range because getItemCount
            // returns that array's length.
            final StorePageHomeStoreModel store = nearsResponse.getData().getResults()[position];

            holder.getTvGuessLikeTitle().setText(store.getStoreName());
            try {
                // Only whole-number scores parse here; a value such as "4.5" throws
                // NumberFormatException, and the empty catch leaves the bar at its current rating.
                holder.getRbStorePageRating().setRating(Integer.parseInt(store.getScore()));
            } catch (NumberFormatException e) {

            }

            // Without a distance the address text ends in 0km, placed right after the trading-area
            // name.
            if (store.getDistance() != null && store.getDistance().length() > 0) {
                holder.getTvGuessLikeAddress().setText(store.getTradingAreaName() + store.getDistance());
            } else {
                holder.getTvGuessLikeAddress().setText(store.getTradingAreaName() + "0km");
            }
            // salePay has to be exactly "1" to show the second tag; setting GONE otherwise resets
            // recycled rows.
            if ("1".equals(store.getSalePay())) {
                holder.getTvStorePagePromotion2().setVisibility(View.VISIBLE);
            } else {
                holder.getTvStorePagePromotion2().setVisibility(View.GONE);
            }
            // The first promotion block and its text appear only for a non-empty group name.
            if (store.getGroupName() != null && store.getGroupName().length() > 0) {
                holder.getLlStorePagePromotion1().setVisibility(View.VISIBLE);
                holder.getTvStorePagePromotion1().setText(store.getGroupName());
            } else {
                holder.getLlStorePagePromotion1().setVisibility(View.GONE);
            }
            holder.getTvGuessLikeType().setText(store.getCategoryName());
            // Consumption is shown per person with a yuan sign, e.g. 30 becomes ¥30/人.
            holder.getTvGuessLikePrice().setText("¥" + store.getConsumption() + "/人");

            //点击Item 事件
            holder.getRlStorePageGuessLike().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StorePageDetailActivity.start(context, store.getStoreUuid());
                }
            });

            // The logo is set last; an empty key clears the recycled image.
            if (store.getShopLogo() != null && store.getShopLogo().length() > 0) {
                Glide.with(context).load(ApiConstants.fileByFileKeyUrl + store.getShopLogo()).into(holder.getIvGuessLikeImg());
            } else {
                Glide.with(context).load((String) null).into(holder.getIvGuessLikeImg());
            }
        }
    }

    @Override
    public int getItemCount() {
        return nearsResponse != null && nearsResponse.getData() != null && nearsResponse.getData().getResults() != null ? nearsResponse.getData().getResults().length : 0;
    }
}
