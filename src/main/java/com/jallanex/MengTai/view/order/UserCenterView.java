/*
 * View contract for the user center screen that receives the profile reply, a version check result
 * and a station list, and is told about refusals and network errors.
 */
package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.UserCenterResponse;
import com.jallanex.MengTai.Model.ShopPage.CheckVersionResponse;
import com.jallanex.MengTai.Model.ShopPage.GetStationResponse;

public interface UserCenterView extends BaseView {

    /**服务器拒绝用户中心请求*/
    void onUserCenterRefused();

    void showUserCenter(UserCenterResponse model);

    void showVersionCheckResult(CheckVersionResponse model);

    /**网络错误*/
    void showNetworkError();

    void showStationList(GetStationResponse model);
}
