package com.jallanex.MengTai.Contract.ChangeInfo;

/**
 * Told whether a change to the customer's nickname, gender and birthday was saved.
 */
public interface AccountActionView {
    void onCustomerInfoUpdated();
    void onCustomerInfoUpdateFailed();
}
