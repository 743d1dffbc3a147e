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
    void showCartResult(BaseResponseObject response);

    /**
     * 获取用户ID
     */
    String getCartUserId();

    /**
     * 获取token
     */
    String getCartToken();

    /**
     * 获取地址ID
     */
    String getCartAddressId();

    /**
     * 获取页码
     */
    int getCartPageIndex();
}
