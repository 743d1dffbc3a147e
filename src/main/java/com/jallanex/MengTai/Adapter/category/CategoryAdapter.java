/*
 * Shows an array of CategoryModel entries as a RecyclerView list built on BaseRecyclerAdapter.
 * Each row gets the category name and an icon loaded with Glide, and tapping a row opens
 * CategoryListActivity for that category. The array is fixed at construction and indexed directly
 * by adapter position, so positions run from zero to its length minus one.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.CategoryModel;
import com.jallanex.MengTai.UI.CategoryPage.Activity.CategoryListActivity;
import com.jallanex.MengTai.ViewHolder.product.CategoryViewHolder;
import com.jallanex.SDK.UIKit.ARefreshview.recyclerview.BaseRecyclerAdapter;

public class CategoryAdapter extends BaseRecyclerAdapter {
    private Context context;
    private CategoryModel[] categories;

    public CategoryAdapter(Context context, CategoryModel[] categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Wraps a view handed in by the base class and passes the flag false, whereas
        // onCreateViewHolder inflates item_category itself and passes true.
        return new CategoryViewHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // 设置标题
        final CategoryModel category = categories[position];
        categoryViewHolder.getCategoryName().setText(category.getCategoryName());
        // 设置图片
        com.bumptech.glide.Glide.with(context).load(category.getIconPath()).into(categoryViewHolder.getCategoryImage());
        // The listener is set again on every bind, so a recycled row opens the category it now
        // shows and not the one it showed before.
        categoryViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CategoryListActivity.class);
                intent.putExtra("mtitle", category.getCategoryName());
                intent.putExtra("categoryUuid", category.getUuid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A null array counts as empty, so binding never indexes categories before one is given.
        if (categories == null || categories.length == 0) {
            return 0;
        }
        return categories.length;
    }
}
