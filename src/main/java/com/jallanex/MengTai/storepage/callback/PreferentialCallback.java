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
     * onError carries a server message, onFailure a transport failure; both pass text to show.
     */
    void onError(String errorMsg);

    void onFailure(String errorMsg);

}
