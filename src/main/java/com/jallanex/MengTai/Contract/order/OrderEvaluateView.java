package com.jallanex.MengTai.contract.order;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.OrderEvaluateResponse;

/**
 * 订单评价View契约接口
 * 定义订单评价的视图层操作
 */
public interface OrderEvaluateView extends BaseView {

    /**
     * 显示评价结果
     */
    void showEvaluate(OrderEvaluateResponse response);

    /**
     * 获取评价标题
     */
    String getEvaluateTitle();

    /**
     * 获取评价订单ID
     */
    String getEvaluateOrderId();

    /**
     * 获取评价内容
     */
    String getEvaluateContent();

    /**
     * 获取评价图片
     */
    String getEvaluateImages();
}
