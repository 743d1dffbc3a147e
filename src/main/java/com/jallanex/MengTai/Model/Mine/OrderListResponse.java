/*
 * Carries an order list reply: the fields inherited from its base response plus one pager object,
 * null until set.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class OrderListResponse extends BaseResponseObject {

    /**
     * 分页数据
     */
    private OrderListPagerModel pager;

    public OrderListPagerModel getPager() {
        return pager;
    }

    public void setPager(OrderListPagerModel pager) {
        this.pager = pager;
    }
}
