/*
 * Callbacks from order detail rows: a row index selected or removed, or a chosen model.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import com.jallanex.MengTai.Model.Mine.OrderDetailModel;

public interface OrderDetailListener {
    void onItemSelected(int position);

    void onItemRemoved(int position);

    void onOrderDetailSelected(OrderDetailModel orderDetailModel);
}
