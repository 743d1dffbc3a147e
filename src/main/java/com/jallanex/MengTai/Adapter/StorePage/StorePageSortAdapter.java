/*
 * Shows one title row per sort type, coloured by whether that type is enabled, and reports taps to
 * an optional listener. setSortTypes replaces the array and refreshes the whole list; a null array
 * gives no rows.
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
import com.jallanex.MengTai.Model.StorePage.StorePageCateSortTypeModel;

public class StorePageSortAdapter extends RecyclerView.Adapter {
    private StorePageCateSortTypeModel[] sortTypes;
    private Context context;
    private OnSortClickListener listener;

    public StorePageSortAdapter(Context context, StorePageCateSortTypeModel[] sortTypes) {
        this.context = context;
        this.sortTypes = sortTypes;
    }

    public void setSortTypes(StorePageCateSortTypeModel[] sortTypes) {
        this.sortTypes = sortTypes;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((StorePageSortViewHolder) holder, position);
    }

    public StorePageSortViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new StorePageSortViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_page_sort, parent, false));
    }

    public void bindItem(StorePageSortViewHolder holder, final int position) {
        // The row position indexes the array directly; getItemCount keeps positions below the
        // array's length.
        final StorePageCateSortTypeModel sortModel = sortTypes[position];
        holder.getTitleView().setText(sortModel.getSortName());
        // The tap reports the model captured at bind time; with no listener set, taps do nothing.
        holder.getTitleView().setOnClickListener( (v)-> {
            if (listener != null) {
                listener.onSortClick(v, position, sortModel);
            }
        });
        // Enabled sort types use the pub_color text colour, others the default_gray_3 colour.
        if (sortModel.isEnable()) {
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.pub_color));
        } else {
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.default_gray_3));
        }
    }

    @Override
    public int getItemCount() {
        return sortTypes != null ? sortTypes.length : 0;
    }

    public void setOnSortClickListener(OnSortClickListener listener) {
        this.listener = listener;
    }

    /**
     * ButterKnife fills the title view through the generated binding class in the constructor.
     */
    public class StorePageSortViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_page_sort_title)
        TextView tv_store_page_sort_title;

        public StorePageSortViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getTitleView() {
            return tv_store_page_sort_title;
        }
    }

    /**
     * Gets the tapped view, its row position and that row's sort model.
     */
    public interface OnSortClickListener {
        void onSortClick(View v, int position, StorePageCateSortTypeModel sortModel);
    }
}
