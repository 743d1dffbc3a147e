/*
 * View contract receiving two replies: the result of resetting a password through security checks,
 * and the loaded registration user info.
 */
package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.RegisterUserInfoResponser;
import com.jallanex.MengTai.Model.Mine.SetFindPassWordBySecurityResponser;

public interface RegisterPasswordView extends BaseView {

   void onSecurityPasswordReset(SetFindPassWordBySecurityResponser response);
    void onRegisterUserInfoLoaded(RegisterUserInfoResponser response);

}
