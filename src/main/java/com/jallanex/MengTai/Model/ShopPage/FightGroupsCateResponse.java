/*
 * Extends the base response with one array of category entries, exposed by a getter only and null
 * when never filled.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

//拼团抢购商品列表：分类信息
public class FightGroupsCateResponse extends BaseResponseObject {
    private FightGroupsCateModel[] data;

    public FightGroupsCateModel[] getData() {
        return data;
    }
}
