/*
 * Shows the second-level column for the current first-level choice: small categories if any are
 * set, otherwise trading areas, otherwise a single empty-list placeholder row. setSmallCategories
 * and setTradingAreas each refresh the list. setSelectedUuid and setSelectedParentUuid only store
 * values that the next bind or click uses. A click stores the row's uuid and redraws every row so
 * only that row shows its check icon. It then reports the stored parent uuid and the clicked model
 * through CategorySecondListener.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageCateSmallCateModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateTradingAreaModel;

public class CategorySecondAdapter extends RecyclerView.Adapter {

    private final CategorySecondListener listener;
    /**
     * View types returned by getItemViewType. onCreateViewHolder inflates a different layout for
     * each and returns null for any other value.
     */
    private final int TYPE_CATEGORY = 0;
    private final int TYPE_EMPTY = 1;
    private StorePageCateSmallCateModel[] smallCategories;
    private StorePageCateTradingAreaModel[] tradingAreas;
    private Context context;
    private String selectedUuid;
    /**
     * The adapter never reads this itself; it passes the value unchanged as the first argument of
     * each listener callback.
     */
    private String selectedParentUuid;


    public CategorySecondAdapter(Context context, CategorySecondListener listener) {
        this.context = context;
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CATEGORY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_take_out_category_second, parent, false);
            return new CategorySecondViewHolder(view);
        } else if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_list, parent, false);
            return new CategorySecondEmptyViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty placeholder holder fails this test and binds nothing.
        if (holder instanceof CategorySecondViewHolder) {
            CategorySecondViewHolder viewHolder = (CategorySecondViewHolder) holder;
            boolean flag = false;
            // Non-empty small categories take precedence. An empty array falls through to the
            // trading-area branch, matching getItemCount and getItemViewType.
            if (smallCategories != null && smallCategories.length > 0) {
                final StorePageCateSmallCateModel category = smallCategories[position];
                flag = (!TextUtils.isEmpty(selectedUuid) && TextUtils.equals(selectedUuid, category.getCategoryUuid()));

                viewHolder.title.setText(category.getCategoryName());
                // In this branch only the icon marks the selection; the container's selected state
                // is not set here.
                viewHolder.icon.setVisibility(flag ? View.VISIBLE : View.GONE);
                viewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedUuid = category.getCategoryUuid();
                        // Redraws all rows so the old selection's icon is hidden before the
                        // listener is told of the new one.
                        notifyDataSetChanged();
                        listener.onSmallCategorySelected(selectedParentUuid, category);
                    }
                });
            } else if (tradingAreas != null) {
                final StorePageCateTradingAreaModel area = tradingAreas[position];
                flag = (!TextUtils.isEmpty(selectedUuid) && TextUtils.equals(selectedUuid, area.getTradingAreaUuid()));

                // Here the selection drives both the container's selected state and the icon.
                viewHolder.container.setSelected(flag);
                viewHolder.icon.setVisibility(flag ? View.VISIBLE : View.GONE);
                viewHolder.title.setText(area.getTradingAreaName());
                viewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedUuid = area.getTradingAreaUuid();
                        notifyDataSetChanged();
                        listener.onTradingAreaSelected(selectedParentUuid, area);
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // Follows the same precedence as binding, so for example 0 small categories and 3 trading
        // areas give 3 rows.
        if (smallCategories != null && smallCategories.length > 0) {
            return smallCategories.length;
        } else if (tradingAreas != null && tradingAreas.length > 0) {
            return tradingAreas.length;
        }
        // One row for the empty placeholder
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so the list is either all data rows or just the
        // placeholder.
        if (smallCategories != null && smallCategories.length > 0) {
            return TYPE_CATEGORY;
        } else if (tradingAreas != null && tradingAreas.length > 0) {
            return TYPE_CATEGORY;
        }
        return TYPE_EMPTY;
    }

    /**
     * Small categories are checked first, so trading areas show only while this array is null or
     * empty.
     */
    public void setSmallCategories(StorePageCateSmallCateModel[] smallCategories) {
        this.smallCategories = smallCategories;
        notifyDataSetChanged();
    }

    public void setTradingAreas(StorePageCateTradingAreaModel[] tradingAreas) {
        this.tradingAreas = tradingAreas;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh. The icon moves only at the next rebind, such as one triggered by the data
     * setters.
     */
    public void setSelectedUuid(String selectedUuid) {
        this.selectedUuid = selectedUuid;
    }

    public void setSelectedParentUuid(String selectedParentUuid) {
        this.selectedParentUuid = selectedParentUuid;
    }

    public interface CategorySecondListener {

        void onSmallCategorySelected(String parentUuid, StorePageCateSmallCateModel category);

        void onTradingAreaSelected(String parentUuid, StorePageCateTradingAreaModel area);
    }

    private class CategorySecondViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout container;
        private TextView title;
        private ImageView icon;

        CategorySecondViewHolder(View view) {
            super(view);
            container = (FrameLayout) view.findViewById(R.id.fl_take_out_category);
            title = (TextView) view.findViewById(R.id.tv_take_out_category_second_title);
            icon = (ImageView) view.findViewById(R.id.iv_take_out_category_second_icon);
        }
    }

    /**
     * Holds the placeholder row; onBindViewHolder puts no data into it.
     */
    private class CategorySecondEmptyViewHolder extends RecyclerView.ViewHolder {

        public CategorySecondEmptyViewHolder(View view) {
            super(view);
            ImageView emptyIcon = (ImageView) view.findViewById(R.id.iv_empty_list);
        }
    }

}
