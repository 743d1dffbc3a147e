/*
 * Lists the sort options and reports a tapped option through SortTypeListener. The highlight is
 * driven only from outside: a tap changes no state here. The caller stores the chosen sort type
 * with setSelectedSortType and must then refresh the list.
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
import com.jallanex.MengTai.Model.StorePage.StorePageCateSortTypeModel;

public class SmartSortAdapter extends RecyclerView.Adapter {

    private final StorePageCateSortTypeModel[] sortTypes;
    private final SortTypeListener listener;
    private Context context;
    /**
     * Matched against each option's sort type during binding; null or empty means no row is
     * highlighted.
     */
    private String selectedSortType;

    public SmartSortAdapter(Context context, StorePageCateSortTypeModel[] sortTypeModel, SortTypeListener listener) {
        this.context = context;
        this.sortTypes = sortTypeModel;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_search_store_smart, parent, false);
        return new SmartSortViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SmartSortViewHolder viewHolder = (SmartSortViewHolder) holder;
        final StorePageCateSortTypeModel sortType = sortTypes[position];
        // A row is highlighted only when a selection exists and equals its sort type. For example,
        // selection "2" lights just the option whose type is "2".
        if (TextUtils.isEmpty(selectedSortType) || !TextUtils.equals(selectedSortType, sortType.getSortType())) {
            viewHolder.label.setSelected(false);
        } else {
            viewHolder.label.setSelected(true);
        }
        viewHolder.label.setText(sortType.getSortName());
        viewHolder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the option; the adapter neither records the choice nor redraws.
                listener.onSortTypeSelected(sortType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sortTypes != null ? sortTypes.length : 0;
    }

    public interface SortTypeListener {

        void onSortTypeSelected(StorePageCateSortTypeModel sortType);
    }

    /**
     * No refresh happens here; call notifyDataSetChanged afterwards to move the highlight.
     */
    public void setSelectedSortType(String selectedSortType) {
        this.selectedSortType = selectedSortType;
    }

    private class SmartSortViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;

        public SmartSortViewHolder(View view) {
            super(view);
            label = (TextView) view.findViewById(R.id.tv_search_store_smart);
        }
    }

}
