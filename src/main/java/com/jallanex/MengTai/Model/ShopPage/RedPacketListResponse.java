/*
 * Response wrapper whose pager field holds a RedPacketMainModel, which in turn carries the results
 * array; the getter and setter pass it by reference.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class RedPacketListResponse extends BaseResponseObject {
    private RedPacketMainModel pager;

    public RedPacketMainModel getPager() {
        return pager;
    }

    public void setPager(RedPacketMainModel pager) {
        this.pager = pager;
    }
}
