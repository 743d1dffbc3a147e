/*
 * Shows first-level categories as a list of text labels with one row marked selected. The first
 * row is selected until the user taps another. A tap stores the row's current adapter position as
 * the selection. If a click listener is set, the listener gets the holder and category and must
 * refresh the list itself. With no listener, the adapter refreshes every row so the selected mark
 * moves. setItemHeight can give every label one fixed height.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.CategoryModel;

public class CategoryFirstAdapter extends RecyclerView.Adapter {

    /**
     * Null until setCategories is called; getItemCount treats null as zero rows.
     */
    private CategoryModel[] categories;

    /**
     * Starts at the first row, and setCategories does not reset it, so the index carries over to a
     * new array.
     */
    private int selectedIndex = 0;

    /**
     * Zero means each label keeps the height from its layout.
     */
    private int itemHeight = 0;

    private Context context;
    private OnCategoryClickListener listener;

    public CategoryFirstAdapter(Context context) {
        this.context = context;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        notifyDataSetChanged();
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public void setCategories(CategoryModel[] categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_first,parent,false);
        return new CategoryFirstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CategoryFirstViewHolder h = (CategoryFirstViewHolder) holder;

        final CategoryModel category = categories[position];

        h.nameView.setText(category.getCategoryName());
        // Applied only when a height has been set. A holder bound once with a height keeps it,
        // because zero never resets it.
        if (itemHeight != 0) {
            h.nameView.setHeight(itemHeight);
        }
        // Marks only the row whose position equals selectedIndex as selected, so any state-based
        // styling in the item layout follows the selection.
        h.nameView.setSelected(selectedIndex == position);

        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than using the bound position, which may
                // be stale if rows have moved since the bind.
                selectedIndex = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onCategoryClick(holder,category);
                } else {
                    // Without a listener, this full refresh is the only thing that rebinds the
                    // rows, so the new selection shows up.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.length : 0;
    }

    public interface OnCategoryClickListener{
        void onCategoryClick(RecyclerView.ViewHolder holder, CategoryModel category);
    }

    private class CategoryFirstViewHolder extends RecyclerView.ViewHolder{

        private TextView nameView;

        CategoryFirstViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_category_item_first);
        }
    }

}
