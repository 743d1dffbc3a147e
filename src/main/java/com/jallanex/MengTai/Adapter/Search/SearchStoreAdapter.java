/*
 * Lists store search results, with a single empty-list placeholder row when there are none.
 * setStores replaces the list and addStores appends to it, and both refresh the view.
 * getItemViewType then chooses store rows or the placeholder for the whole list. Each store row
 * shows logo, name, rating, average spend, category, distance, a buy badge and a promotion label,
 * and opens the store detail screen when tapped.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageCateStoreModel;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;

public class SearchStoreAdapter extends RecyclerView.Adapter {

    /**
     * Row types. onCreateViewHolder returns null for any other value, which getItemViewType never
     * produces.
     */
    private final int TYPE_EMPTY = 0;
    private final int TYPE_SHOP = 1;
    private Context context;
    /**
     * Set on each onCreateViewHolder call and used only there.
     */
    private LayoutInflater inflater;
    private ArrayList<StorePageCateStoreModel> stores = new ArrayList<>();

    public SearchStoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);
        if (viewType == TYPE_EMPTY) {
            View view = inflater.inflate(R.layout.item_empty_list, parent, false);
            return new SearchEmptyViewHolder(view);
        } else if (viewType == TYPE_SHOP) {
            View view = inflater.inflate(R.layout.item_search_list_store, parent, false);
            return new SearchStoreViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchStoreViewHolder) {
            final SearchStoreViewHolder viewHolder = (SearchStoreViewHolder) holder;
            final StorePageCateStoreModel model = stores.get(position);
            // An empty logo key shows the default picture directly. Otherwise the key is appended
            // to the file URL base, and the default picture shows while Glide loads.
            if (TextUtils.isEmpty(model.getShopLogo())) {
                viewHolder.image.setImageResource(R.mipmap.ico_default_pic);
            } else {
                com.bumptech.glide.Glide.with(context)
                        .load(ApiConstants.fileByFileKeyUrl + model.getShopLogo())
                        .placeholder(R.mipmap.ico_default_pic)
                        .into(viewHolder.image);
            }
            viewHolder.title.setText(model.getStoreName());
            // The score must be numeric text such as "4.5"; Float.parseFloat throws for null or
            // non-numeric text.
            viewHolder.ratingBar.setRating(Float.parseFloat(model.getScore()));
            // Builds the per-person spend label; for example, consumption "35" gives "¥35/人".
            viewHolder.average.setText("¥" + model.getConsumption() + "/人");
            // Empty category or distance values fall back to fixed placeholder texts instead of
            // blank labels.
            if (TextUtils.isEmpty(model.getCategoryName())) {
                viewHolder.groupName.setText("暂无分类");
            } else {
                viewHolder.groupName.setText(model.getCategoryName());
            }
            if (TextUtils.isEmpty(model.getDistance())) {
                viewHolder.distance.setText("暂无距离数据");
            } else {
                viewHolder.distance.setText(model.getDistance());
            }
            // The buy badge shows only when salePay is exactly "1"; null or any other value hides
            // it.
            if (model.getSalePay() != null && model.getSalePay().equals("1")) {
                viewHolder.buy.setVisibility(View.VISIBLE);
            } else {
                viewHolder.buy.setVisibility(View.GONE);
            }
            // An empty group name hides the promotion label entirely.
            if (TextUtils.isEmpty(model.getGroupName())) {
                viewHolder.promotion.setVisibility(View.GONE);
            } else {
                viewHolder.promotion.setVisibility(View.VISIBLE);
                Drawable discountDrawable = context.getResources().getDrawable(R.mipmap.ico_promotion_cu);
                // setCompoundDrawables draws with the drawable's existing bounds, so the bounds
                // are set first to a 14dp square converted to pixels.
                discountDrawable.setBounds(0, 0, DensityUtils.dp2px(14, context), DensityUtils.dp2px(14, context));
                viewHolder.promotion.setCompoundDrawables(discountDrawable, null, null, null);
                viewHolder.promotion.setText(model.getGroupName());
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, StorePageDetailActivity.class);
                    // The detail screen receives the store uuid under the "storeUuid" key.
                    intent.putExtra("storeUuid", model.getStoreUuid());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 when empty so the placeholder row has a position to bind.
        return stores.size() > 0 ? stores.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (stores.size() > 0) {
            return TYPE_SHOP;
        } else {
            return TYPE_EMPTY;
        }
    }

    public void setStores(StorePageCateStoreModel[] storeModel) {
        // Replaces rather than appends. A null array makes Collections.addAll throw after the list
        // has already been cleared.
        stores.clear();
        notifyDataSetChanged();
        Collections.addAll(stores, storeModel);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current stores. An empty array leaves the list unchanged but still triggers a
     * refresh.
     */
    public void addStores(StorePageCateStoreModel[] storeModel) {
        Collections.addAll(stores, storeModel);
        notifyDataSetChanged();
    }

    private class SearchStoreViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;
        private final TextView title;
        private final TextView groupName;
        private final RatingBarView ratingBar;
        private final TextView distance;
        private final TextView average;
        private final TextView buy;
        private final TextView promotion;

        public SearchStoreViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_search_store);
            title = (TextView) view.findViewById(R.id.tv_search_store_title);
            groupName = (TextView) view.findViewById(R.id.tv_search_store_group_name);
            ratingBar = (RatingBarView) view.findViewById(R.id.rb_search_store);
            distance = (TextView) view.findViewById(R.id.tv_search_store_distance);
            average = (TextView) view.findViewById(R.id.tv_search_store_average);
            buy = (TextView) view.findViewById(R.id.tv_search_store_buy);
            promotion = (TextView) view.findViewById(R.id.tv_search_store_promotion);
        }
    }

    /**
     * Placeholder row; nothing is bound to it.
     */
    private class SearchEmptyViewHolder extends RecyclerView.ViewHolder {

        public SearchEmptyViewHolder(View view) {
            super(view);
        }
    }

}
