/*
 * Shows preferential orders as cards, each with the store logo, store name, third-party payment
 * amount and consumption amount. Tapping a card opens ServiceOrderPreferentialDetailActivity with
 * the order uuid. setOrders replaces the list and rebinds, and with no orders the list is simply
 * empty.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.StorePageOrderListResultModel;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceOrderPreferentialDetailActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.PreferentialOrderViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class PreferentialOrderAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<StorePageOrderListResultModel> orders = new ArrayList<>();

    public PreferentialOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    /**
     * Every view type inflates the same layout, so all rows use PreferentialOrderViewHolder.
     */
    public PreferentialOrderViewHolder createHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_preferential_order, parent, false);
        PreferentialOrderViewHolder holder = new PreferentialOrderViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PreferentialOrderViewHolder) {
            PreferentialOrderViewHolder viewHolder = (PreferentialOrderViewHolder) holder;
            // The logo key is appended to ApiConstants.fileByFileKeyUrl and loaded as a bitmap.
            com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl + orders.get(position).getStoreLogo()).asBitmap().into(viewHolder.getIvItemOrderAvatar());
            DensityUtils.setText(viewHolder.getTvItemOrderTitle(), orders.get(position).getStoreName());
            // Values are turned into strings before formatting, so a null amount reaches
            // formatMoney as "null".
            DensityUtils.setText(viewHolder.getTvItemOrderPayPrice(), "第三方支付: ¥" + DensityUtils.formatMoney("" + orders.get(position).getTotalMoney()));
            DensityUtils.setText(viewHolder.getTvItemOrderCustomPrice(), "消费金额: ¥" + DensityUtils.formatMoney("" + orders.get(position).getTotalPrice()));
            // The handler reads orders at the bound position when tapped, so it uses whatever
            // order sits at that index at that moment.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ServiceOrderPreferentialDetailActivity.class);
                    intent.putExtra("orderUuid", orders.get(position).getUuid());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when there are no orders, so no placeholder row is shown.
        return orders.size();
    }

    /**
     * Copies the given elements, so later changes to the caller's list do not appear until
     * setOrders is called again.
     */
    public void setOrders(ArrayList<StorePageOrderListResultModel> orders) {
        this.orders.clear();
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }
}
