/*
 * Shows one row per big category from an array, with the category name as the text and a
 * background chosen by whether the model is enabled. The RecyclerView asks for rows through
 * onCreateViewHolder and onBindViewHolder, which hand off to createItemViewHolder and
 * bindCategory. A tap on the text is passed to the registered click listener with the row
 * position. setCategories swaps the array and redraws every row, and a null array shows no rows.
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

public class StorePageBigCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private StorePageCateBigCateModel[] categories;

    public StorePageBigCategoryAdapter(Context context, StorePageCateBigCateModel[] categories) {
        this.context = context;
        this.categories = categories;
    }

    public void setCategories(StorePageCateBigCateModel[] categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only ever makes this holder type.
        bindCategory((StorePageBigCategoryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.length : 0;
    }

    public StorePageBigCategoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new StorePageBigCategoryViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_store_page_big_category, parent, false));
    }

    public void bindCategory(StorePageBigCategoryViewHolder holder, final int position) {
        // Position maps straight onto the array index, so row 0 shows categories[0].
        StorePageCateBigCateModel model = categories[position];
        holder.getTvBigCategory().setText(model.getCategoryName());

        // The listener captures the position at bind time; a full rebind after setCategories
        // refreshes it.
        holder.getTvBigCategory().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });

        // Both branches set a background because holders are recycled; without the else branch a
        // reused row would keep the enabled color.
        if (model.isEnable()) {
            holder.getLlStorePageBig().setBackgroundResource(R.color.bg_return_money_number);
        } else {
            holder.getLlStorePageBig().setBackgroundResource(R.color.white);

        }
    }

    private OnCategoryClickListener listener;

    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped view and the row position, which is also the index into the category
     * array.
     */
    public interface OnCategoryClickListener {
        void onItemClick(View v, int position);
    }

    public class StorePageBigCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_big_category)
        TextView tv_big_category;
        @BindView(R.id.ll_store_page_big)
        LinearLayout ll_store_page_big;

        public StorePageBigCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getTvBigCategory() {
            return tv_big_category;
        }

        public LinearLayout getLlStorePageBig() {
            return ll_store_page_big;
        }
    }
}
