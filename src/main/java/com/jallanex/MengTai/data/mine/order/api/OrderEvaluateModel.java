package com.jallanex.MengTai.data.mine.order.api;

import com.jallanex.MengTai.callback.OrderEvaluateCallback;

/**
 * The customer's order evaluations, a page at a time.
 */
public interface OrderEvaluateModel {

    /**
     * @param level    evaluation level filter
     * @param appType  evaluation type (goods / service)
     * @param nowPage  page number, from 1
     * @param pageShow page size
     */
    void evaluateOrder(String level, String appType, String nowPage, String pageShow,
                       OrderEvaluateCallback callback);
}
