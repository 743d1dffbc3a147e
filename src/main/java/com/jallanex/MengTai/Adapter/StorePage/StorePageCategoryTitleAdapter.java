/*
 * Shows store category names as a list of clickable title chips in a RecyclerView. The caller
 * supplies an array of category models, either in the constructor or later through setCategories,
 * which redraws every row. getItemCount caps the number of rows, so only the first entries of a
 * long array ever appear. Each bound row gets the category name and a click handler that reports
 * the position and model to the registered OnItemClickListener. It also gets either a highlighted
 * or a greyed look, chosen from the model's enable flag.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageCateSmallCateModel;

public class StorePageCategoryTitleAdapter extends RecyclerView.Adapter {


    private Context context;
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder never indexes it.
     */
    private StorePageCateSmallCateModel[] categories;
    private OnItemClickListener listener;

    public StorePageCategoryTitleAdapter(Context context, StorePageCateSmallCateModel[] categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public StorePageCategoryTitleAdapter.StorePageCategoryTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorePageCategoryTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_page_category_title, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        final StorePageCategoryTitleViewHolder holder = (StorePageCategoryTitleViewHolder) vh;
        // position is always below getItemCount, so with a 12-element array only indices 0 to 7
        // are read here.
        final StorePageCateSmallCateModel model = categories[position];
        holder.getTitleView().setText(model.getCategoryName());
        holder.getTitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, not at bind time, and is not
                // null-checked here, so setOnItemClickListener must have been called before the
                // user taps a row.
                listener.onItemClick(view, position, model);
            }
        });

        // Rows are recycled, so both branches set the background and the text colour; a reused row
        // would otherwise keep the previous model's look.
        if (model.isEnable()) {
            holder.getTitleView().setBackgroundResource(R.drawable.bg_comment_pub_s);
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.getTitleView().setBackgroundResource(R.drawable.bg_store_page_category_grey);
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.default_gray_3));
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row; passing null makes the list empty through
     * getItemCount.
     */
    public void setCategories(StorePageCateSmallCateModel[] categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    // Shows at most eight categories
    @Override
    public int getItemCount() {
        if (categories != null) {
            // For example, 5 categories give 5 rows and 12 give 8.
            if (categories.length < 8) {
                return categories.length;
            }
            return 8;
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, StorePageCateSmallCateModel model);
    }

    public class StorePageCategoryTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_page_category_title)
        TextView tv_store_page_category_title;

        public StorePageCategoryTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getTitleView() {
            return tv_store_page_category_title;
        }
    }
}
