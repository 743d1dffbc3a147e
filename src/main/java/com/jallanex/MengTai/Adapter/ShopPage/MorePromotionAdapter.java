/*
 * Lists promotions one row each, where every row holds a vertical RecyclerView driven by its own
 * MorePromotionItemAdapter for that promotion. setPromotions stores the array without notifying,
 * and getItemCount reads its length directly, so the array has to be set before the list first
 * asks for its count.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.MorePromotionItemAdapter;
import com.jallanex.MengTai.Model.ShopPage.StorePromotionModel;

public class MorePromotionAdapter extends RecyclerView.Adapter<MorePromotionAdapter.MorePromotionViewHolder> {

    private StorePromotionModel[] promotions;
    private Context context;

    /**
     * Stores the caller's array as given; no notify call is made here.
     */
    public void setPromotions(StorePromotionModel[] promotions) {
        this.promotions = promotions;
    }

    public MorePromotionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MorePromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_more_promotion, parent, false);
        return new MorePromotionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MorePromotionViewHolder holder, int position) {
        // A new layout manager and item adapter are made on each bind, so a recycled row shows
        // only the promotion at this position.
        StorePromotionModel promotion = promotions[position];
        holder.rv_more_promotion.setLayoutManager(new LinearLayoutManager(context));
        MorePromotionItemAdapter adapter = new MorePromotionItemAdapter(context);
        adapter.setPromotion(promotion);
        holder.rv_more_promotion.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // One row per promotion, so the count is the array length.
        return promotions.length;
    }

    class MorePromotionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_more_promotion)
        RecyclerView rv_more_promotion;

        public MorePromotionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
