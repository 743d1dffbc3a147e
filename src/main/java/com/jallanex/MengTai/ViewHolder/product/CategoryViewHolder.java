/*
 * Holds the picture and label views of one category row for a RecyclerView, looked up once by id
 * so binding code can reuse them without searching the row again.
 */
package com.jallanex.MengTai.ViewHolder.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    private ImageView categoryImage;
    private TextView categoryName;

    /**
     * When isCategory is false no lookup happens, so both getters return null until the setters
     * supply views.
     */
    public CategoryViewHolder(View itemView,boolean isCategory) {
        super(itemView);
        if(isCategory){
            categoryImage = (ImageView) itemView.findViewById(R.id.img_category);
            categoryName = (TextView) itemView.findViewById(R.id.tv_category);
        }
    }

    public ImageView getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(ImageView categoryImage) {
        this.categoryImage = categoryImage;
    }

    public TextView getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(TextView categoryName) {
        this.categoryName = categoryName;
    }
}
