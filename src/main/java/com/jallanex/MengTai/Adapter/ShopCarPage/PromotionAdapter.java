/*
 * Shows store promotions by name only, reusing the StoreActionViewHolder layout with its message
 * and time views hidden. Tapping a name passes the row position and its PromotionsModel to the
 * OnPromotionClickListener, if one has been set.
 */
package com.jallanex.MengTai.Adapter.ShopCarPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopCartPage.PromotionsModel;
import com.jallanex.MengTai.ViewHolder.ShopCarPage.StoreActionViewHolder;

public class PromotionAdapter extends RecyclerView.Adapter {
    private Context context;
    private PromotionsModel[] promotions;
    private OnPromotionClickListener listener;

    public PromotionAdapter(Context context, PromotionsModel[] promotions) {
        this.context = context;
        this.promotions = promotions;
    }

    public void setListener(OnPromotionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent view, so no layout parameters are resolved against
        // the list.
        return new StoreActionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_action_popupwindow, null));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        StoreActionViewHolder holder = (StoreActionViewHolder) viewHolder;
        final PromotionsModel promotion = promotions[position];
        holder.getTvStoreActionNameItem().setText(promotion.getPromotionName());
        // 不显示这些控件
        holder.getTvStoreActionMsgItem().setVisibility(View.GONE);
        holder.getTvStoreActionTimeItem().setVisibility(View.GONE);
        // Only the name view is clickable, and with no listener set the tap is ignored.
        holder.getTvStoreActionNameItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPromotionClick(position, promotion);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list.
        return promotions != null ? promotions.length : 0;
    }

    public interface OnPromotionClickListener {
        void onPromotionClick(int position, PromotionsModel promotion);
    }
}
