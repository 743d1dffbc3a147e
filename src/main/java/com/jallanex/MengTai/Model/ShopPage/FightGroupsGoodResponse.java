/*
 * Extends the base response with one pager object, exposed by a getter only, that holds the
 * results and the total page count.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

//拼团抢商品接口（详细信息）
public class FightGroupsGoodResponse extends BaseResponseObject {
    private FightGroupsGoodMainModel pager;

    public FightGroupsGoodMainModel getPager() {
        return pager;
    }

}
