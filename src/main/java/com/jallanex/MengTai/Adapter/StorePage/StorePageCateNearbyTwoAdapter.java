/*
 * Shows second-level choices and switches between two data sources by selectedLevel. At level 0 it
 * lists the attachments by name and reports the tapped attachment's value. At level k it lists the
 * trading areas of areas[k-1] and reports the tapped trading area. setSelectedLevel and
 * setSelectedPosition each redraw all rows, and the highlighted row is tracked only by index,
 * independent of the level.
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
import com.jallanex.MengTai.Model.StorePage.StorePageCateAreaModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateTradingAreaModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateattachModel;

public class StorePageCateNearbyTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private StorePageCateAreaModel[] areas;
    private StorePageCateattachModel[] attachments;
    /**
     * Row index that is highlighted; changing the level does not reset it.
     */
    private int selectedPosition;

    private String resources[] = {"1", "2", "3", "5", "10"};


    public StorePageCateNearbyTwoAdapter(Context context, StorePageCateAreaModel[] areas,
                                         StorePageCateattachModel[] attachments, int selectedPosition) {
        this.context = context;
        this.areas = areas;
        this.selectedPosition = selectedPosition;
        this.attachments = attachments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((StorePageCateNearbyTwoViewHolder) holder, position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Level 0 counts attachments, and a null array gives no rows.
        if (selectedLevel == 0) {
            return attachments != null ? attachments.length : 0;
        }

        // Other levels need areas to be non-null and selectedLevel to be no greater than its
        // length. For example, level 2 with areas[1] holding four trading areas gives four rows,
        // and a null trading-area list gives none.
        return areas[selectedLevel - 1].getTradingAreaList() != null ?
                areas[selectedLevel - 1].getTradingAreaList().length : 0;
    }

    public StorePageCateNearbyTwoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new StorePageCateNearbyTwoViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_store_page_small_category, parent, false));
    }

    /**
     * 0 selects the attachment list; k of 1 or more selects areas[k-1].
     */
    private int selectedLevel = 0;

    public void setSelectedLevel(int selectedLevel) {
        this.selectedLevel = selectedLevel;
        notifyDataSetChanged();
    }

    public void bindItem(StorePageCateNearbyTwoViewHolder holder, final int position) {
        // The highlight goes on the row layout rather than the text, and it is set on every bind
        // so recycled rows are cleared.
        holder.getLlStorePageSmall().setSelected(this.selectedPosition == position);
        if (selectedLevel == 0) {
            StorePageCateattachModel model = attachments[position];
            holder.getTvSmallCategory().setText(model.getAttachmentName());
            holder.getTvSmallCategory().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Level-0 taps send no trading area and pass the attachment value as the
                        // radius argument.
                        listener.onItemClick(v, position, null, attachments[position].getAttachmentValue());
                    }
                }
            });
        } else {
            // Final so the click listener can keep the exact trading area bound to this row.
            final StorePageCateTradingAreaModel tradingArea = areas[selectedLevel - 1]
                    .getTradingAreaList()[position];
            holder.getTvSmallCategory().setText(tradingArea.getTradingAreaName());
            holder.getTvSmallCategory().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Trading-area taps pass null for the radius.
                        listener.onItemClick(v, position, tradingArea, null);
                    }
                }
            });
        }
    }

    private OnNearbyTwoClickListener listener;

    public void setListener(OnNearbyTwoClickListener listener) {
        this.listener = listener;
    }

    /**
     * position is the row index within whichever list the current level shows.
     */
    public interface OnNearbyTwoClickListener {
        void onItemClick(View v, int position, StorePageCateTradingAreaModel model,
                         String radius);
    }

    public class StorePageCateNearbyTwoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_small_category)
        TextView tv_small_category;
        @BindView(R.id.ll_store_page_small)
        LinearLayout ll_store_page_small;

        public StorePageCateNearbyTwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getTvSmallCategory() {
            return tv_small_category;
        }

        public LinearLayout getLlStorePageSmall() {
            return ll_store_page_small;
        }
    }
}
