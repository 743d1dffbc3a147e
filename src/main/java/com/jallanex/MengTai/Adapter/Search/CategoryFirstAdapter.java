/*
 * Shows one column of top-level choices, either big categories or areas depending on which
 * constructor built the adapter, and highlights one row. During binding, the uuid from
 * setSelectedUuid or from a click is matched against each row to update the highlighted index. A
 * click stores the new selection, redraws every row and then reports the choice through
 * CategoryFirstListener. Big categories are tested before areas in both binding and counting, so
 * they take precedence.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageCateAreaModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateBigCateModel;

public class CategoryFirstAdapter extends RecyclerView.Adapter {

    private final CategoryFirstListener listener;
    private StorePageCateBigCateModel[] bigCategories = null;
    private StorePageCateAreaModel[] areas = null;
    private Context context;
    private String selectedUuid;
    /**
     * Highlighted row index, -1 until a bind or a click sets it. It changes only when the uuid is
     * empty, when it matches the row being bound, or when a row is clicked.
     */
    private int selectedIndex = -1;



    public CategoryFirstAdapter(Context context, StorePageCateAreaModel[] areas, CategoryFirstListener listener) {
        this.context = context;
        this.areas = areas;
        this.listener = listener;
    }

    public CategoryFirstAdapter(Context context, StorePageCateBigCateModel[] bigCategories, CategoryFirstListener listener) {
        this.context = context;
        this.bigCategories = bigCategories;
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_take_out_category_first, parent, false);
        return new CategoryFirstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CategoryFirstViewHolder viewHolder = (CategoryFirstViewHolder) holder;
        if (bigCategories != null) {
            final StorePageCateBigCateModel category = bigCategories[position];
            // flag is true only for the row whose uuid equals the stored selection. With a
            // selection of "b" and rows a, b, c, only row 1 sets the index.
            boolean flag = !TextUtils.isEmpty(selectedUuid) && TextUtils.equals(selectedUuid, category.getCategoryUuid());
            // Without a selection the first row is highlighted
            if (TextUtils.isEmpty(selectedUuid)) {
                selectedIndex = 0;
            } else if (flag) {
                selectedIndex = position;
                selectedUuid = category.getCategoryUuid();
            }
            viewHolder.label.setSelected(selectedIndex == position);
            viewHolder.label.setText(category.getCategoryName());
            viewHolder.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedUuid = category.getCategoryUuid();
                    // Uses the holder's current adapter position rather than the bound position,
                    // which can be stale after items move.
                    selectedIndex = viewHolder.getAdapterPosition();
                    // Redraws all rows so the previously highlighted row is cleared as well as the
                    // new one lit, before the listener hears of the choice.
                    notifyDataSetChanged();
                    listener.onBigCategorySelected(selectedUuid, category);
                }
            });
        } else if (areas != null) {
            final StorePageCateAreaModel area = areas[position];
            // Same selection rule as the big-category branch, keyed on the area uuid instead.
            boolean flag = !TextUtils.isEmpty(selectedUuid) && TextUtils.equals(selectedUuid, area.getAreaUuid());
            if (TextUtils.isEmpty(selectedUuid)) {
                selectedIndex = 0;
            } else if (flag) {
                selectedIndex = position;
                selectedUuid = area.getAreaUuid();
            }
            viewHolder.label.setSelected(selectedIndex == position);
            viewHolder.label.setText(area.getAreaName());
            viewHolder.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = viewHolder.getAdapterPosition();
                    selectedUuid = area.getAreaUuid();
                    notifyDataSetChanged();
                    listener.onAreaSelected(selectedUuid, area);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Uses the same precedence as onBindViewHolder: big categories first, then areas. An
        // adapter built with a null array has zero rows.
        if (bigCategories != null) {
            return bigCategories.length;
        } else if (areas != null) {
            return areas.length;
        }

        return 0;
    }

    /**
     * Neither refreshes the list nor resets selectedIndex, so the caller must trigger a rebind.
     * During that rebind the matching row takes the highlight, or row 0 if the uuid is empty.
     */
    public void setSelectedUuid(String selectedUuid) {
        this.selectedUuid = selectedUuid;
    }

    /**
     * Callbacks for a clicked row; the one that fires depends on which array the adapter holds.
     */
    public interface CategoryFirstListener {

        void onBigCategorySelected(String uuid, StorePageCateBigCateModel category);

        void onAreaSelected(String uuid, StorePageCateAreaModel area);
    }

    private class CategoryFirstViewHolder extends RecyclerView.ViewHolder {
        private TextView label;

        CategoryFirstViewHolder(View view) {
            super(view);
            label = (TextView) view.findViewById(R.id.tv_take_out_category_first);
        }
    }
}
