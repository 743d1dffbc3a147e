/*
 * Shows store product categories, each as an icon and a name, and reports the tapped category's
 * uuid to a CategoryClickListener. setCategories replaces the array and rebinds every row; with no
 * array set the list is empty.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.ProductCategoryStoreModel;
import com.jallanex.MengTai.ViewHolder.ShopPage.StoreCategoryViewHolder;
import com.jallanex.SDK.Common.ApiConstants;

public class StoreCategoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private ProductCategoryStoreModel[] categories;
    private CategoryClickListener clickListener;

    public StoreCategoryAdapter(Context context){
        this.context = context;
    }

    public interface CategoryClickListener{
        void onCategoryClick(String id);
    }

    public void setClickListener(CategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_category,parent,false);
        holder =new StoreCategoryViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder makes only StoreCategoryViewHolder, so this check passes for every
        // row it creates.
        if(holder instanceof StoreCategoryViewHolder) {
            final ProductCategoryStoreModel category = categories[position];
            StoreCategoryViewHolder categoryHolder = (StoreCategoryViewHolder) holder;
            // A null or empty icon path shows the bundled default picture; otherwise Glide loads
            // the icon from the file-key base URL with the path appended.
            if(TextUtils.isEmpty(category.getCategoryIconPath())){
                categoryHolder.getIvItemStoreCategory().setImageResource(R.mipmap.ico_default_pic);
            }else{
                Glide.with(context).load(ApiConstants.fileByFileKeyUrl + category.getCategoryIconPath()).into(categoryHolder.getIvItemStoreCategory());

            }

            categoryHolder.getTvItemStoreCategory().setText(category.getCategoryName());
            // The click handler captures this row's category, so each rebind replaces it with the
            // current one; without a listener the tap is ignored.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        clickListener.onCategoryClick(category.getUuid());
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null array yields zero rows, so binding never indexes into it.
        return categories == null? 0 :categories.length;
    }

    /**
     * Keeps the given array as is and rebinds all rows; passing null empties the list.
     */
    public void setCategories(ProductCategoryStoreModel[] categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }
}
