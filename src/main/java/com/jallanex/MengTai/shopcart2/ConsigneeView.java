package com.jallanex.MengTai.shopcart2;

import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeResponse;

/**
 * 收货地址View契约接口
 * 定义收货地址的视图层操作
 */
public interface ConsigneeView {

    /**
     * 显示默认收货地址
     */
    void showConsignee(ConsigneeResponse response);

    /**
     * 获取分类ID
     */
    void getCategoryId();

    /**
     * 显示收货地址为空
     */
    void showConsigneeEmpty();

    /**
     * 刷新收货地址
     */
    void refreshConsigneeList();
}
