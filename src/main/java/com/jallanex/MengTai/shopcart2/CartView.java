package com.jallanex.MengTai.shopcart2;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * 购物车列表View契约接口
 * 定义购物车列表的视图层操作
 */
public interface CartView {

    /**
     * 显示购物车列表结果
     */
    void onAddCartSuccess(BaseResponseObject response);

    /**
     * 获取用户ID
     */
    String getProductUuid();

    /**
     * 获取token
     */
    String getSkuNo();

    /**
     * 获取地址ID
     */
    String getExtraInfo();

    /**
     * 获取页码
     */
    int getBuyNumber();
}
