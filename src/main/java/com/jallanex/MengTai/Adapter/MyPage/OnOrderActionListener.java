package com.jallanex.MengTai.Adapter.MyPage;

import com.jallanex.MengTai.Model.Mine.OrderListResultModel;

/**
 * Buttons of an order row in the order list, handled by the list screen.
 */
public interface OnOrderActionListener {

    /** Open the order's detail. */
    void showError(String orderId);

    /** Delete the order, after the user confirms. */
    void showStatus(String orderId);

    /** Confirm receipt of the order, after the user confirms. */
    void showOrders(String orderId, OrderListResultModel order);

    /** Cancel the order, after the user confirms. */
    void showMessage(String orderId);

    /** Show the logistics of "orderId-productImageKey". */
    void showEmpty(String orderAndImageKey);

    /** Pay the given orders. */
    void showLoadMore(String orderIds);

    /** Enable or disable the pay button as rows are checked. */
    void setRefreshing(boolean enabled);
}
