/*
 * View contract that shows loaded registration user info and is notified when the register action
 * is triggered.
 */
package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.RegisterUserInfoResponser;

public interface RegisterUserInfoView extends BaseView {

    /**注册时的点击事件*/
    void onRegisterSubmit();

    void showRegisterUserInfo(RegisterUserInfoResponser response);

}
