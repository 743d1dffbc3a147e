package com.jallanex.MengTai.shopcart2;

import com.jallanex.MengTai.Model.ShopCartPage.CommitOrderModelResponse;
import com.jallanex.SDK.Network.BaseResponseObject;

import java.util.HashMap;

/**
 * 提交订单View契约接口
 * 定义提交订单的视图层操作
 */
public interface CommitOrderView {

    /**
     * 显示提交结果
     */
    void showCommitResult(BaseResponseObject response);

    /**
     * 显示提交订单
     */
    void showCommitOrder(CommitOrderModelResponse model);

    /**
     * 显示提交失败
     */
    void showCommitFailure(BaseResponseObject response);

    /**
     * 显示提交订单错误
     */
    void showCommitOrderError(CommitOrderModelResponse model);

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
     * 获取商品ID
     */
    String getItemUuid();

    /**
     * 获取token
     */
    String getCommitToken();

    /**
     * 获取地址ID
     */
    String getCommitAddressId();

    /**
     * 获取SKU编号
     */
    String getSkuNo();

    /**
     * 获取购买数量
     */
    int getBuyNumber();

    /**
     * 获取优惠券参数
     */
    HashMap<String, String> getCouponParams();
}
