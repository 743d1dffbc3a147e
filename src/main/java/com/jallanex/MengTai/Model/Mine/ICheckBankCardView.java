/*
 * View contract whose one callback receives the bank info response.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.MengTai.Base.mvp.BaseView;

public interface ICheckBankCardView extends BaseView {
    void getBankInfo(GetBankInfoResponse response);
}
