/*
 * Fills a pop-up list with either promotion entries or product protection entries, chosen once by
 * the type passed to the constructor. A type of 1 shows protections by name with the tag hidden,
 * and any other type shows promotions with their type text as the tag. Each setter replaces its
 * array and redraws.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.PorductProtectModel;
import com.jallanex.MengTai.Model.Category.ProductPromotionModel;

public class PromotionAdapter extends RecyclerView.Adapter {
    private Context context;
    private ProductPromotionModel[] promotions;
    private PorductProtectModel[] protects;
    /**
     * Fixed at construction; 1 selects protections and every other value selects promotions.
     */
    private int type = 0;

    public PromotionAdapter(Context context) {
        this.context = context;
    }

    public PromotionAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_good_detail_promotion_pop, parent, false);
        return new PromotionViewHolder(view);
    }

    /**
     * Only shown when the adapter was built with type 1. In the other mode the array is stored but
     * never read.
     */
    public void setProtects(PorductProtectModel[] protects) {
        this.protects = protects;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PromotionViewHolder viewHolder = (PromotionViewHolder) holder;
        // Binding and getItemCount branch on the same type, so position always indexes the array
        // that produced the count.
        if (type == 1) {
            final PorductProtectModel model = protects[position];
            // The tag is hidden here, and an adapter's type never changes, so its holders never
            // need the tag shown again.
            viewHolder.tagText.setVisibility(View.GONE);
            viewHolder.titleText.setText(model.getName());
        } else {
            final ProductPromotionModel model = promotions[position];
            viewHolder.tagText.setText(model.getTypeStr());
            viewHolder.titleText.setText(model.getName());
        }
    }

    private class PromotionViewHolder extends RecyclerView.ViewHolder {
        private final TextView tagText;
        private final TextView titleText;

        PromotionViewHolder(View view) {
            super(view);
            tagText = (TextView) view.findViewById(R.id.tv_good_detail_pop_promotion_tag);
            titleText = (TextView) view.findViewById(R.id.tv_good_detail_pop_promotion_title);
        }
    }

    @Override
    public int getItemCount() {
        // A null array in the active mode gives an empty list.
        if (type == 1) {
            return protects != null ? protects.length : 0;
        } else {
            return promotions != null ? promotions.length : 0;
        }
    }

    /**
     * Only shown when the type is not 1, matching the else branch of binding and counting.
     */
    public void setPromotions(ProductPromotionModel[] promotions) {
        this.promotions = promotions;
        notifyDataSetChanged();
    }
}
