/*
 * Shows a list of store categories, each with an icon and a name, and reports the tapped
 * category's uuid to the listener given at construction. The list stays empty until setCategories
 * stores an array and triggers a full rebind. After that, onBindViewHolder reads that array by
 * position on every bind.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.ProductCategoryStoreModel;
import com.jallanex.SDK.Common.ApiConstants;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private final OnCategoryClickListener listener;

    /**
     * Null until setCategories is first called. getItemCount treats null as zero rows, so no bind
     * reads it before then.
     */
    private ProductCategoryStoreModel[] categories;

    public CategoryAdapter(Context context, OnCategoryClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_home_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        final ProductCategoryStoreModel category = categories[position];
        // A null or empty icon key falls back to the bundled default picture. Otherwise the key is
        // appended to the file base URL and Glide loads it into the same view.
        if (TextUtils.isEmpty(category.getCategoryIconPath())) {
            categoryHolder.iconView.setImageResource(R.mipmap.ico_default_pic);
        } else {
            com.bumptech.glide.Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + category.getCategoryIconPath())
                    .into(categoryHolder.iconView);
        }
        categoryHolder.nameView.setText(category.getCategoryName());
        // The listener is set again on every bind, so a recycled row reports the category it
        // currently shows, not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCategoryClick(category.getUuid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.length : 0;
    }

    /**
     * Replaces the whole array and rebinds every row. Passing null empties the list.
     */
    public void setCategories(ProductCategoryStoreModel[] categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }


    /* Category */
    private class CategoryViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        private ImageView iconView;

        CategoryViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_store_home_category);
            iconView = (ImageView) view.findViewById(R.id.iv_store_home_category);
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(String categoryId);
    }
}
