/*
 * Puts a loader method under the evaluation model: an implementation writes only
 * loadOrderEvaluate, and callers that hold an OrderEvaluateModel reach it through the default
 * evaluateOrder.
 */
package com.jallanex.MengTai.module.mine.order.contract;

import com.jallanex.MengTai.callback.OrderEvaluateCallback;
import com.jallanex.MengTai.data.mine.order.api.OrderEvaluateModel;

/**
 * Source of the order evaluation list; evaluateOrder is the same request under the name the
 * presenter uses.
 */
public interface OrderEvaluateSource extends OrderEvaluateModel {

    /**
     * The one method an implementation must supply; it gets the arguments of evaluateOrder
     * unchanged.
     */
    void loadOrderEvaluate(String level, String appType, String nowPage, String pageShow,
                           OrderEvaluateCallback callback);

    /**
     * Overriding this default would cut evaluateOrder off from loadOrderEvaluate.
     */
    @Override
    default void evaluateOrder(String level, String appType, String nowPage, String pageShow,
                               OrderEvaluateCallback callback) {
        loadOrderEvaluate(level, appType, nowPage, pageShow, callback);
    }
}
