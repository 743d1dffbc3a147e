/*
 * Lists a fixed first entry followed by one row per area, and marks one row as selected. Row 0
 * always shows the fixed label, and row p for p of 1 or more shows the name of areas[p-1]. With
 * three areas there are four rows, and row 2 shows areas[1]. setSelectedPosition and setAreas both
 * trigger a full redraw. Taps are forwarded to an optional listener with the adapter position,
 * offset included.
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
import com.jallanex.MengTai.Model.StorePage.StorePageCateAreaModel;

public class StorePageCateNearbyOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private StorePageCateAreaModel[] areas;

    /**
     * Adapter position of the highlighted row; it starts on the fixed first entry.
     */
    private int selectedPosition = 0;

    public StorePageCateNearbyOneAdapter(Context context, StorePageCateAreaModel[] areas) {
        this.context = context;
        this.areas = areas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((StorePageCateNearbyOneViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the fixed entry; with a null array only that row remains.
        return areas != null ? areas.length + 1 : 1;
    }

    public StorePageCateNearbyOneViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new StorePageCateNearbyOneViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_store_page_big_category, parent, false));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setAreas(StorePageCateAreaModel[] areas) {
        this.areas = areas;
        notifyDataSetChanged();
    }

    public void bindItem(StorePageCateNearbyOneViewHolder holder, final int position) {
        // Selection is set on every bind, so a recycled row loses any highlight left over from
        // another position.
        holder.getTvBigCategory().setSelected(this.selectedPosition == position);
        if (position == 0) {
            holder.getTvBigCategory().setText("附近");
        } else if (areas != null && areas.length > 0) {
            StorePageCateAreaModel model = areas[position - 1];
            holder.getTvBigCategory().setText(model.getAreaName());
        }

        holder.getTvBigCategory().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position passed on still includes the fixed-entry offset, so callers
                    // subtract one to index areas.
                    listener.onItemClick(v, position);
                }
            }
        });
    }


    private OnNearbyOneClickListener listener;

    public void setListener(OnNearbyOneClickListener listener) {
        this.listener = listener;
    }

    public interface OnNearbyOneClickListener {
        void onItemClick(View v, int position);
    }

    public class StorePageCateNearbyOneViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_big_category)
        TextView tv_big_category;

        public StorePageCateNearbyOneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getTvBigCategory() {
            return tv_big_category;
        }
    }
}
