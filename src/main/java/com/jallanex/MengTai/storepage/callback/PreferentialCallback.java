package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.PreferentialMoneyResponse;
import com.jallanex.MengTai.Model.StorePage.PreferentialPayResponse;

/**
 * 优惠券
 */
public interface PreferentialCallback {

    /**
     * Money and pay results come from separate requests, so each has its own success method.
     */
    void onMoneySuccess(PreferentialMoneyResponse respones);

    void onPaySuccess(PreferentialPayResponse respones);

    /**
     * The pay request fails through onError, the money request through onFailure; both pass the
     * server message, or an empty text on a network error.
     */
    void onError(String errorMsg);

    void onFailure(String errorMsg);

}
