/*
 * Callbacks through which a screen receives the account security data and the result of a password
 * check.
 */
package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.AccountSecurityResponse;
import com.jallanex.MengTai.Model.Mine.CheckPassWordResponse;

public interface AccountSecurityView extends BaseView{
    void showAccountSecurity(AccountSecurityResponse response);
    void showCheckPassWord(CheckPassWordResponse response);
}
