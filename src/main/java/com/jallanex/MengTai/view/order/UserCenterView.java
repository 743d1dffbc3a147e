package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.UserCenterResponse;
import com.jallanex.MengTai.Model.ShopPage.CheckVersionResponse;
import com.jallanex.MengTai.Model.ShopPage.GetStationResponse;

/**
 * User center view, also showing version check results and the station list.
 */
public interface UserCenterView extends BaseView {

    void refreshUserCenter();

    void showUserCenter(UserCenterResponse model);

    void showVersionCheckResult(CheckVersionResponse model);

    /**退出登录*/
    void onLogoutClick();

    void showStationList(GetStationResponse model);
}
