package com.jallanex.MengTai.Adapter.MyPage;

/**
 * Buttons of an order row, handled by the order list screen: the row callbacks of OrderListView,
 * which OrderListAdapter2 calls on the listener it is given.
 */
public interface OnOrderActionListener extends OrderListView {
}
