/*
 * Shows stores in the product card layout: the logo goes into the image slot, the store name into
 * the name field, the total sales into the description field and the favorite count into the price
 * field. A tap on the whole row gives the listener the holder's adapter position, read at click
 * time instead of captured at bind time, so it stays correct after items move.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.StoreInteractiveModel;
import com.jallanex.MengTai.ViewHolder.ShopPage.ShopProductViewHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StoreInteractiveAdapter extends RecyclerView.Adapter{
    private Context context;
    private StoreInteractiveModel[] storeModels;
    private OnStoreClickListener clickListener;
    public StoreInteractiveAdapter(Context context,StoreInteractiveModel[] storeModels) {
        this.context = context;
        this.storeModels = storeModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopProductViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_store, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ShopProductViewHolder viewHolder = (ShopProductViewHolder) holder;
        StoreInteractiveModel model = storeModels[position];
        // The logo gets corners rounded with radius 8 and margin 0. A 10% size thumbnail is shown
        // first, and DiskCacheStrategy.ALL caches both the source and the transformed image.
        com.bumptech.glide.Glide.with(context)
                .load(model.getLogoPath())
                .bitmapTransform(new RoundedCornersTransformation(context,8,0))
                .thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.getIvProductImage());
        viewHolder.getTvProductName().setText(model.getStoreName());
        // The fixed Chinese prefixes label the sales count and the favorite count; each number is
        // joined to its prefix as text.
        viewHolder.getTvProductDesc().setText("销售量:" + model.getStoreSaleTotalCount());
        viewHolder.getTvProductPrice().setText("收藏:" + model.getFavoriteCount());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener !=null){
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is
                    // being removed or has a layout pending, so the listener must handle -1.
                    clickListener.onStoreClick(viewHolder.itemView,viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list instead of an exception.
        if(storeModels == null){
            return 0;
        }else{
            return storeModels.length;
        }
    }

    public interface OnStoreClickListener{
        void onStoreClick(View view,int position);
    }

    public void setClickListener(OnStoreClickListener clickListener){
        this.clickListener = clickListener;
    }
}
