/*
 * Callbacks a consignee address list screen implements. It shows town address and new consignee
 * responses, and supplies the selected consignee and the province, city and region uuids. Three
 * members have empty default bodies, so implementers may leave them out.
 */
package com.jallanex.MengTai.shopcart2;

import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeModel;
import com.jallanex.MengTai.Model.ShopCartPage.NewConsigneeResponse;
import com.jallanex.MengTai.Model.ShopCartPage.TownAddressResponse;

/**
 * 收货地址列表View契约接口
 * 定义收货地址列表的视图层操作
 */
public interface ConsigneeListView {

    /**
     * 显示乡镇地址
     */
    void showTownAddress(TownAddressResponse response);

    /**
     * 显示新增收货地址结果
     */
    void showNewConsignee(NewConsigneeResponse response);

    /**
     * 获取分类ID
     */
    default void getCategoryId() {}

    /**
     * 显示地址列表为空
     */
    default void showConsigneeEmpty() {}

    /**
     * 刷新地址列表
     */
    default void refreshConsigneeList() {}

    /**
     * 获取已选收货地址
     */
    ConsigneeModel getSelectedConsignee();

    /**
     * 获取收货人姓名
     */
    String getProvinceUuid();

    /**
     * 获取收货人电话
     */
    String getCityUuid();

    /**
     * 获取收货地址
     */
    String getRegionUuid();

    /**
     * Takes no arguments, so no error detail reaches the screen.
     */
    void onNetworkError();

    /**
     * Has no default body, so every implementer must provide it along with hideLoading.
     */
    void showLoading();

    void hideLoading();
}
