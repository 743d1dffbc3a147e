/*
 * Callbacks for the user profile screen, with separate error messages for loading and for
 * updating, and a saved signal that carries no data.
 */
package com.jallanex.MengTai.Contract.ChangeInfo;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.GetAllUserInfoResponse;

public interface UserInfoView extends BaseView{
    void showAllUserInfo(GetAllUserInfoResponse response);
    void showLoadError(String response);
    void showUpdateError(String response);
    void onUserInfoSaved();
}
