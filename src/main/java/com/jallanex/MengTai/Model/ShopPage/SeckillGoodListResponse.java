/*
 * Response wrapper whose pager field holds a SeckillGoodMainModel with a page of goods and its
 * totals; getter only.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class SeckillGoodListResponse extends BaseResponseObject {
    private SeckillGoodMainModel pager;

    public SeckillGoodMainModel getPager() {
        return pager;
    }
}
