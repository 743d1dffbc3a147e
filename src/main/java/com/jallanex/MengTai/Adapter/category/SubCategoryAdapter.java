/*
 * Shows ChooseSubCateModel entries as a list of name rows and reports a tapped entry to the
 * OnSubCategoryClickListener given at construction, which decides what happens next. The array
 * comes from setSubCategories, which replaces it by reference and redraws; until then, or after
 * null is passed, the list is empty.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.SearchPage.ChooseSubCateModel;

public class SubCategoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private ChooseSubCateModel[] subCategories;
    /**
     * Called on every row tap without a null check, so it must be non-null whenever rows can be
     * clicked.
     */
    private OnSubCategoryClickListener listener;

    public SubCategoryAdapter(Context context, OnSubCategoryClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_list_cate, parent, false);
        return new SubCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubCategoryHolder subCategoryHolder = (SubCategoryHolder) holder;
        final ChooseSubCateModel subCategory = subCategories[position];
        subCategoryHolder.name.setText(subCategory.getCategoryName());
        // The captured final model makes each row report the entry it was most recently bound to,
        // even after recycling.
        subCategoryHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSubCategorySelected(subCategory);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subCategories != null ? subCategories.length : 0;
    }


    private class SubCategoryHolder extends RecyclerView.ViewHolder {

        private TextView name;

        SubCategoryHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_good_list_category);
        }
    }

    public void setSubCategories(ChooseSubCateModel[] subCategories) {
        this.subCategories = subCategories;
        notifyDataSetChanged();
    }

    /**
     * Returns the very array the adapter binds from, so changing its elements changes what later
     * binds show.
     */
    public ChooseSubCateModel[] getSubCategories() {
        return subCategories;
    }

    public interface OnSubCategoryClickListener {
        void onSubCategorySelected(ChooseSubCateModel subCategory);
    }
}
