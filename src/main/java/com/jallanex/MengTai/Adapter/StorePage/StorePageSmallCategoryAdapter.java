/*
 * Lists the small categories that belong to the big category at selectedPosition, one text row
 * each, and reports taps to an optional listener along with the tapped small category and its
 * parent. setBigCategories swaps the data and refreshes the list. setSelectedPosition only stores
 * the index, so the caller must refresh the list for the new selection to show. Row count and
 * binding both read the same selected big category.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageCateBigCateModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateSmallCateModel;

public class StorePageSmallCategoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private StorePageCateBigCateModel[] bigCategories;
    /**
     * Index into bigCategories of the parent whose children are shown; it starts at the first
     * parent.
     */
    private int selectedPosition = 0;
    private OnCategoryClickListener listener;

    public StorePageSmallCategoryAdapter(Context context, StorePageCateBigCateModel[] bigCategories) {
        this.context = context;
        this.bigCategories = bigCategories;
    }

    /**
     * This does not notify; call notifyDataSetChanged or setBigCategories afterwards for the rows
     * to change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((StorePageSmallCategoryViewHolder) holder, position);
    }

    public StorePageSmallCategoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new StorePageSmallCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_page_small_category, parent, false));
    }

    public void setBigCategories(StorePageCateBigCateModel[] bigCategories) {
        this.bigCategories = bigCategories;
        notifyDataSetChanged();
    }

    public void bindItem(StorePageSmallCategoryViewHolder holder, final int position) {
        // Each row reads the selected parent fresh, so a bind after a selection change shows the
        // new parent's children.
        final StorePageCateBigCateModel bigCategory = bigCategories[selectedPosition];
        final StorePageCateSmallCateModel smallCategory = bigCategory.getList()[position];
        holder.getCategoryNameView().setText(smallCategory.getCategoryName());
        // The click reports the row position and the two models captured at bind time; nothing
        // happens when no listener is set.
        holder.getCategoryNameView().setOnClickListener( (v)->{
            if (listener != null) {
                listener.onCategoryClick(v, position, smallCategory, bigCategory);
            }
        });
        // Enabled categories get the highlight background colour, others plain white.
        if (smallCategory.isEnable()) {
            holder.getSmallCategoryLayout().setBackgroundResource(R.color.bg_return_money_number);
        } else {
            holder.getSmallCategoryLayout().setBackgroundResource(R.color.white);
        }
    }

    @Override
    public int getItemCount() {
        // A null child list counts as zero rows. A null array, or a selectedPosition past its end,
        // also counts as zero rows.
        if (bigCategories == null || selectedPosition >= bigCategories.length) {
            return 0;
        }
        return bigCategories[selectedPosition].getList() != null ? bigCategories[selectedPosition].getList().length : 0;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * ButterKnife binds the views through the generated binding class when the holder is built.
     */
    public class StorePageSmallCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_small_category)
        TextView tv_small_category;
        @BindView(R.id.ll_store_page_small)
        LinearLayout ll_store_page_small;

        public StorePageSmallCategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public LinearLayout getSmallCategoryLayout() {
            return ll_store_page_small;
        }

        public TextView getCategoryNameView() {
            return tv_small_category;
        }
    }

    /**
     * Receives the tapped view and row position together with the small category and its parent
     * big category.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(View view, int position, StorePageCateSmallCateModel category, StorePageCateBigCateModel bigCategory);
    }
}
