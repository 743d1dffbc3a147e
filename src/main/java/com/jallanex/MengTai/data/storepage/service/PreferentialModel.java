/*
 * Declares the two discount checkout requests; each takes every id and amount as a String and
 * answers through a PreferentialCallback.
 */
package com.jallanex.MengTai.data.storepage.service;

import com.jallanex.MengTai.storepage.callback.PreferentialCallback;

/**
 * Discount checkout of a local store: the discounted amount of a bill and paying it.
 */
public interface PreferentialModel {

    /**
     * The amounts go out as given: nothing here parses or checks them, so the caller formats them.
     */
    void requestPreferentialPay(String employeeUuid, String counterUuid, String nameSpell,
                                String storeUuid, String totalPrice, String payMoney,
                                String unDiscountPrice, String promotionUuid, String payType,
                                String extraValue, String wealSmallChange,
                                PreferentialCallback callback);

    /**
     * Asks for the discounted amount of totalMoney, with unFreeMoney sent alongside it.
     */
    void requestPreferentialMoney(String storeUuid, String totalMoney, String unFreeMoney,
                                  PreferentialCallback callback);
}
