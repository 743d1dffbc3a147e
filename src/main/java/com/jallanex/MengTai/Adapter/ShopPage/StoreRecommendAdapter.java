/*
 * Shows recommended stores in a BaseRecyclerAdapter list. Each row has a logo, name, star rating,
 * up to three product thumbnails and a button that opens StoreHomeActivity for that store. Every
 * image path in the model is a file key added to the end of ApiConstants.fileByFileKeyUrl.
 * getAdapterItemCount gives the base class the number of rows, and setStoreModels swaps the
 * backing array.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.StoreRecommendModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.ViewHolder.ShopPage.RecommendStoreViewHolder;
import com.jallanex.SDK.UIKit.ARefreshview.recyclerview.BaseRecyclerAdapter;
import com.jallanex.SDK.Common.ApiConstants;

public class StoreRecommendAdapter extends BaseRecyclerAdapter {
    private Context context;
    private StoreRecommendModel[] storeModels;

    public StoreRecommendAdapter(Context context, StoreRecommendModel[] storeModels) {
        this.context = context;
        this.storeModels = storeModels;
    }

    /**
     * Wraps a view supplied by the base class and passes false, while onCreateViewHolder passes
     * true for rows it inflates itself.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecommendStoreViewHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean footer) {
        // Inflates with the parent's context, while Glide and the button intent use the context
        // given to the constructor.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommend_store, parent, false);
        return new RecommendStoreViewHolder(v, true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean isItem) {
        RecommendStoreViewHolder viewHolder = (RecommendStoreViewHolder) holder;
        // Final so the button's click listener can read this store's uuid later.
        final StoreRecommendModel model = storeModels[position];
        com.bumptech.glide.Glide.with(context)
                .load(ApiConstants.fileByFileKeyUrl + model.getLogoPath())
                .into(viewHolder.getStoreImage());
        viewHolder.getStoreName().setText(model.getStoreName());
        // The int cast drops the fraction, so a score of 4.7 becomes a rating of 4 and 0.9 becomes
        // 0.
        viewHolder.getRatingBar().setRating((int) model.getStoreScore());
        if (storeModels[position].getProductList() != null) {
            // The product count picks the layout: 1 hides the right column, 2 shows it without the
            // third image, 3 or more shows the first three. Zero hides the whole product area.
            switch (Math.min(storeModels[position].getProductList().length, 3)) {
                case 1:
                    // Every case sets visibility explicitly, because a recycled row may have
                    // hidden the product area for an earlier store.
                    viewHolder.getProductImgLayout().setVisibility(View.VISIBLE);
                    viewHolder.getProductRightLayout().setVisibility(View.GONE);
                    com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl + model.getProductList()[0].getImageUrl()).into(viewHolder.getProduct01Image());
                    break;
                case 2:
                    viewHolder.getProductImgLayout().setVisibility(View.VISIBLE);
                    viewHolder.getProductRightLayout().setVisibility(View.VISIBLE);
                    // The third image is hidden here because a recycled row may have shown it for
                    // a store with three or more products.
                    viewHolder.getProduct03Image().setVisibility(View.GONE);
                    com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl + model.getProductList()[0].getImageUrl()).into(viewHolder.getProduct01Image());
                    com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl + model.getProductList()[1].getImageUrl()).into(viewHolder.getProduct02Image());

                    break;
                case 3:
                    viewHolder.getProductImgLayout().setVisibility(View.VISIBLE);
                    viewHolder.getProductRightLayout().setVisibility(View.VISIBLE);
                    viewHolder.getProduct03Image().setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl + model.getProductList()[0].getImageUrl()).into(viewHolder.getProduct01Image());
                    com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl + model.getProductList()[1].getImageUrl()).into(viewHolder.getProduct02Image());
                    com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl + model.getProductList()[2].getImageUrl()).into(viewHolder.getProduct03Image());

                    break;
                // Only reached with an empty list, since the capped length can only be 0 to 3.
                default:
                    viewHolder.getProductImgLayout().setVisibility(View.GONE);
                    break;
            }
        } else {
            // A null product list is handled the same way as an empty one.
            viewHolder.getProductImgLayout().setVisibility(View.GONE);
        }

        // The listener is set again on each bind so it captures this row's model and not a
        // recycled row's.
        viewHolder.getIntoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent storeIntent = new Intent(context, StoreHomeActivity.class);
                // The store's uuid travels under the extra key store_id, so renaming the key here
                // breaks any reader that uses the old one.
                storeIntent.putExtra("store_id", model.getStoreUuid());
                context.startActivity(storeIntent);
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // storeModels must be non-null because length is read directly; an empty array returns 0
        // either way.
        if(storeModels.length != 0){
            return storeModels.length;
        }
        return 0;

    }

    public StoreRecommendModel[] getStoreModels() {
        return storeModels;
    }

    /**
     * Only replaces the reference; the list changes on screen only after the adapter is notified.
     */
    public void setStoreModels(StoreRecommendModel[] storeModels) {
        this.storeModels = storeModels;
    }
}
