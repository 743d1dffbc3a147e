package com.jallanex.MengTai.Adapter.MyPage;

import com.jallanex.MengTai.Model.Mine.OrderListResultModel;

/**
 * The view side of the order list screen, for results, empty state, load more, errors and the
 * refresh indicator.
 */
public interface OrderListView {
    void showOrders(String orderStatus, OrderListResultModel result);
    void showEmpty(String emptyStatus);
    void showLoadMore(String toastMessage);
    void showError(String errorMessage);
    void showMessage(String message);
    void setRefreshing(boolean refreshing);
    void showStatus(String message);
}
