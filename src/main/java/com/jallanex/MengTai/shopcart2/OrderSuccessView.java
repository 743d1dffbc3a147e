package com.jallanex.MengTai.shopcart2;

import com.jallanex.MengTai.Model.ShopCartPage.CartManagerModel;
import com.jallanex.MengTai.Model.ShopCartPage.OrderSuccessResponse;

/**
 * 下单成功View契约接口
 * 定义下单成功的视图层操作
 */
public interface OrderSuccessView {

    /**
     * 显示下单成功结果
     */
    void showOrderSuccess(OrderSuccessResponse response);

    /**
     * 获取分类ID
     */
    void getCategoryId();

    /**
     * 显示提交中
     */
    void showCommitLoading();

    /**
     * 隐藏提交中
     */
    void hideCommitLoading();

    /**
     * 获取所选收货地址ID
     */
    String getChosenAddressUuid();

    /**
     * 获取购物车管理模型数组
     */
    CartManagerModel[] getCartManagerModels();
}
