package com.jallanex.MengTai.Contract.ChangeInfo;

/**
 * getCategoryId returns nothing, so it works only as a callback.
 */
public interface AccountActionView {
    void getCategoryId();
    void onAccountDone();
}
