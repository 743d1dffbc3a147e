/*
 * Shows leaf categories as cells with an icon and a name; CategoryListAdapter2 lays them out in a
 * three-column grid. Icons load from the file-download URL built from each category's icon key, or
 * fall back to a default image when the key is empty. Tapping a cell opens GoodListActivity for
 * that category's uuid. The array is replaced wholesale through setCategories, which redraws every
 * cell.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.CategoryModel;
import com.jallanex.MengTai.UI.CategoryPage.Activity.GoodListActivity;
import com.jallanex.SDK.Common.ApiConstants;

public class CategoryThirdAdapter extends RecyclerView.Adapter {

    /**
     * Null until setCategories is called; getItemCount treats null as zero cells.
     */
    private CategoryModel[] categories;

    private Context context;

    public CategoryThirdAdapter(Context context) {
        this.context = context;
    }

    public void setCategories(CategoryModel[] categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_third,parent,false);
        return new CategoryThirdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CategoryThirdViewHolder h = (CategoryThirdViewHolder) holder;
        final CategoryModel category = categories[position];

        h.nameView.setText(category.getCategoryName());

        // An empty or null icon key sets the default category image, which also replaces an icon
        // left behind by a recycled holder.
        if (!TextUtils.isEmpty(category.getIcon())) {
            Glide.with(context).load(ApiConstants.fileByFileKeyUrl+category.getIcon())
                    .into(h.iconView);
        }else {
            h.iconView.setImageResource(R.mipmap.ico_default_category);
        }

        // Each cell's click captures the category bound at this position, so a recycled cell opens
        // the category it now shows.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodListActivity.class);
                // The same "categoryUuid" extra that the banner in CategoryListAdapter2 uses for
                // its product list.
                intent.putExtra("categoryUuid",category.getUuid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.length : 0;
    }

    private class CategoryThirdViewHolder extends RecyclerView.ViewHolder{

        private ImageView iconView;
        private TextView nameView;

        CategoryThirdViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_category_third);
            nameView = (TextView) itemView.findViewById(R.id.tv_category_third);
        }
    }
}
