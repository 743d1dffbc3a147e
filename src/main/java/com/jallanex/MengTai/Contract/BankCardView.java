/*
 * Callbacks for a bank card screen: it receives the bank list as an array and a bank verification
 * result.
 */
package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.BankListModel;
import com.jallanex.MengTai.Model.Mine.VerifyBankResponse;

public interface BankCardView extends BaseView{
    void showBankList(BankListModel[] bankListModels);
    void showVerifyBank(VerifyBankResponse response);
}
