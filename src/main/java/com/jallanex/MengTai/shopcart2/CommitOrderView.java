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
     * 提交订单
     */
    void submitCommitOrder();

    /**
     * 刷新提交订单
     */
    void refreshCommitOrder();

    /**
     * 获取用户ID
     */
    String getCommitUserId();

    /**
     * 获取token
     */
    String getCommitToken();

    /**
     * 获取地址ID
     */
    String getCommitAddressId();

    /**
     * 获取备注
     */
    String getCommitRemark();

    /**
     * 获取支付方式
     */
    int getCommitPayType();

    /**
     * 获取提交订单参数
     */
    HashMap<String, String> getCommitParams();
}
