/*
 * Lists stores on the create-order page, each with its name, promotion discount, freight and a
 * nested CreateOrderGoodAdapter for its goods. Data comes either from setStores, an array with one
 * row per store, or from setStore, a single store. setStore also switches the nested adapters to
 * mode 1, which hides their quantity controls. A quantity change inside any store is forwarded to
 * the outer listener with the store's UUID as the cart number.
 */
package com.jallanex.MengTai.Adapter.ShopCarPage;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopCartPage.CartManagerListModel;
import com.jallanex.SDK.Utils.DensityUtils;

public class StoreOrderAdapter extends RecyclerView.Adapter {
    private final int typeHeader = 0;
    private final int typeItem = 1;
    private Context context;
    private CartManagerListModel[] storeOrders;
    private CartManagerListModel singleStore;
    private CreateOrderGoodAdapter.OnGoodNumChangeListener listener;
    /**
     * Passed to every nested CreateOrderGoodAdapter; setStore sets it to 1 and setStores leaves it
     * as it is.
     */
    private int mode = 0;

    public StoreOrderAdapter(Context context, CreateOrderGoodAdapter.OnGoodNumChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_create_order, parent, false);
        return new StoreOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        StoreOrderViewHolder storeHolder = (StoreOrderViewHolder) holder;
        final CartManagerListModel store;
        // When both are set, the array wins and singleStore is ignored.
        if (storeOrders != null) {
            store = storeOrders[position];
        } else {
            store = singleStore;
        }
        storeHolder.storeNameView.setText(store.getStoreName());
        storeHolder.discountContainer.setVisibility(View.VISIBLE);
        storeHolder.freightContainer.setVisibility(View.VISIBLE);
        // The discount is shown with a leading minus and the freight with a leading +¥, both
        // formatted through DensityUtils.formatMoney.
        storeHolder.discountView.setText("-" + DensityUtils.formatMoney(Double.valueOf(store.getPromotionOfferMoney())));
        storeHolder.freightView.setText("+¥" + DensityUtils.formatMoney(Double.valueOf(store.getAffix())));
        // A new nested adapter is built on every bind, so the goods follow the store's current
        // detail list each time the row is rebound; its listener replaces the empty cart number
        // with the store's UUID.
        CreateOrderGoodAdapter goodAdapter = new CreateOrderGoodAdapter(context, store.getCartManagerDetailList(), mode, new CreateOrderGoodAdapter.OnGoodNumChangeListener() {
            @Override
            public void onNumChanged(String skuUuid, String skuNo, int num) {
                listener.onNumChanged(store.getStoreUuid(), skuNo, num);
            }
        });
        storeHolder.goodsList.setAdapter(goodAdapter);
    }

    @Override
    public int getItemCount() {
        // The array length takes precedence, a single store counts as one row, and nothing set
        // gives 0.
        if (storeOrders != null) {
            return storeOrders.length;
        } else if (singleStore != null) {
            return 1;
        } else {
            return 0;
        }
    }

    private class StoreOrderViewHolder extends RecyclerView.ViewHolder {
        private final TextView storeNameView;
        private final RecyclerView goodsList;
        private final FrameLayout discountContainer;
        private final TextView discountView;
        private final FrameLayout freightContainer;
        private final TextView freightView;

        StoreOrderViewHolder(View view) {
            super(view);
            storeNameView = (TextView) view.findViewById(R.id.tv_create_order_shop_name);
            goodsList = (RecyclerView) view.findViewById(R.id.rv_create_order_item);
            discountContainer = (FrameLayout) view.findViewById(R.id.fl_create_order_item_discount);
            discountView = (TextView) view.findViewById(R.id.tv_create_order_item_discount);
            freightContainer = (FrameLayout) view.findViewById(R.id.fl_create_order_item_freight);
            freightView = (TextView) view.findViewById(R.id.tv_create_order_item_freight);
            // The nested list gets its own vertical LinearLayoutManager and has nested scrolling
            // turned off, so the outer list does the scrolling.
            goodsList.setLayoutManager(new LinearLayoutManager(context));
            goodsList.setNestedScrollingEnabled(false);
        }
    }

    public void setStores(CartManagerListModel[] storeOrders) {
        this.storeOrders = storeOrders;
        notifyDataSetChanged();
    }

    /**
     * Sets mode to 1 before refreshing; a store array set earlier still takes precedence over this
     * single store.
     */
    public void setStore(CartManagerListModel store) {
        this.mode = 1;
        this.singleStore = store;
        notifyDataSetChanged();
    }
}
