/*
 * Feeds a RecyclerView with one card per store. setStores replaces the array and forces a full
 * rebind, and getItemCount reports the array's length, or zero while it is unset. onBindViewHolder
 * fills each recycled ShopPageOnlineListViewHolder with the store's logo, sale count, name and up
 * to three product images. Each image URL is ApiConstants.fileByFileKeyUrl followed by a key from
 * the model, and Glide loads it asynchronously into the holder's view. Tapping a card opens
 * StoreHomeActivity with the store's UUID under the "store_id" extra.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.StoreInteractiveModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage.ShopPageOnlineListViewHolder;
import com.jallanex.SDK.Common.ApiConstants;

public class ShopPageOnlineListAdapter extends RecyclerView.Adapter<ShopPageOnlineListViewHolder> {

    private Context context;
    /**
     * Null until setStores is called. The reference is kept as passed in, so later changes to the
     * array appear only after another setStores or notify call.
     */
    private StoreInteractiveModel[] stores;

    public ShopPageOnlineListAdapter(Context context) {
        this.context = context;
    }

    public void setStores(StoreInteractiveModel[] stores) {
        this.stores = stores;
        notifyDataSetChanged();
    }

    @Override
    public ShopPageOnlineListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopPageOnlineListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_page_online_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ShopPageOnlineListViewHolder holder, int position) {
        if (stores != null) {
            final StoreInteractiveModel store = stores[position];
            // The logo key is appended to the base URL; Java string concatenation turns a null key
            // into the text "null".
            Glide.with(context).load(ApiConstants.fileByFileKeyUrl + store.getLogoPath()).into(holder.getOnlineListHead());
            holder.getOnlineListSales().setText("销量" + store.getSaleCount());
            holder.getOnlineListName().setText(store.getStoreName());
            // A new listener is attached on every bind and captures this row's store, so a
            // recycled holder opens the store it currently shows rather than one it showed
            // earlier.
            holder.getShopPageOnline().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, StoreHomeActivity.class);
                    intent.putExtra("store_id", store.getStoreUuid());
                    context.startActivity(intent);
                }
            });
            // Loading null into each product slot replaces any earlier Glide request for that view
            // before the switch below fills the slots again.
            Glide.with(context).load((String) null).into(holder.getOnlineListMain());
            Glide.with(context).load((String) null).into(holder.getOnlineListSmall1());
            Glide.with(context).load((String) null).into(holder.getOnlineListSmall2());
            if (store.getProductList() != null) {
                // Up to the first three products load images, filling the main, first small and
                // second small slots in that order. The image views are cleared above, so unused
                // slots never keep whatever a recycled holder showed before.
                switch (Math.min(store.getProductList().length, 3)) {
                    case 1:
                        Glide.with(context).load(ApiConstants.fileByFileKeyUrl + store.getProductList()[0].getImageUrl()).into(holder.getOnlineListMain());
                        break;
                    case 2:
                        Glide.with(context).load(ApiConstants.fileByFileKeyUrl + store.getProductList()[0].getImageUrl()).into(holder.getOnlineListMain());
                        Glide.with(context).load(ApiConstants.fileByFileKeyUrl + store.getProductList()[1].getImageUrl()).into(holder.getOnlineListSmall1());
                        break;
                    case 3:
                        Glide.with(context).load(ApiConstants.fileByFileKeyUrl + store.getProductList()[0].getImageUrl()).into(holder.getOnlineListMain());
                        Glide.with(context).load(ApiConstants.fileByFileKeyUrl + store.getProductList()[1].getImageUrl()).into(holder.getOnlineListSmall1());
                        Glide.with(context).load(ApiConstants.fileByFileKeyUrl + store.getProductList()[2].getImageUrl()).into(holder.getOnlineListSmall2());
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero while stores is unset, so the null check in onBindViewHolder guards a case that
        // normal binding does not produce.
        return stores != null ? stores.length : 0;
    }

}
