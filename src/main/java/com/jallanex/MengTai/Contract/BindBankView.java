/*
 * Callbacks for binding a bank card: it shows a bank verification model and hears, without data,
 * that binding finished.
 */
package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.VerifyBankModel;

public interface BindBankView extends BaseView {
    void showVerifyBankModel(VerifyBankModel verifyBankModel);
    void onBankBound();
}
