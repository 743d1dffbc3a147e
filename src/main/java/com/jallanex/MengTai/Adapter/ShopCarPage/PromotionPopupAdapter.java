/*
 * Lists a store's promotions in a popup, one row per PromotionsModel, showing its name,
 * description and validity period.
 */
package com.jallanex.MengTai.Adapter.ShopCarPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopCartPage.PromotionsModel;
import com.jallanex.MengTai.ViewHolder.ShopCarPage.StoreActionViewHolder;

public class PromotionPopupAdapter extends RecyclerView.Adapter {
    private Context context;
    private PromotionsModel[] promotions;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a StoreActionViewHolder.
        bindPopupViewHolder((StoreActionViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPopupViewHolder(parent,viewType);
    }


    public PromotionPopupAdapter(Context context,PromotionsModel[] promotions) {
        this.context = context;
        this.promotions = promotions;
    }

    public StoreActionViewHolder createPopupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_action_popupwindow, null);
        return new StoreActionViewHolder(view);
    }

    public void bindPopupViewHolder(StoreActionViewHolder holder, int position) {
        PromotionsModel promition = promotions[position];
        holder.getTvStoreActionNameItem().setText(promition.getPromotionName());
        holder.getTvStoreActionMsgItem().setText(promition.getDesc());
        // Only the text before the first space of each time is kept, so values of the form "day
        // time" show just their day parts, joined by a hyphen.
        String peroid = "有效期：" + promition.getBeginTime().split(" ")[0] + "-" + promition.getEndTime().split(" ")[0];
        holder.getTvStoreActionTimeItem().setText(peroid);
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list instead of failing.
        return promotions != null ? promotions.length : 0;
    }
}
