package com.jallanex.MengTai.shopcart2;

import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeModel;
import com.jallanex.MengTai.Model.ShopCartPage.NewConsigneeResponse;

/**
 * 新增收货地址View契约接口
 * 定义新增收货地址的视图层操作
 */
public interface NewConsigneeView {

    /**
     * 显示新增收货地址结果
     */
    void showNewConsigneeResult(NewConsigneeResponse response);

    /**
     * 获取分类ID
     */
    default void getCategoryId() {}

    /**
     * 显示收货地址列表为空
     */
    default void showConsigneeEmpty() {}

    /**
     * 刷新收货地址列表
     */
    default void refreshConsigneeList() {}

    /**
     * 获取已选收货地址模型
     */
    ConsigneeModel getSelectedConsignee();
}
