/*
 * View contract that receives the user's basic info reply for display.
 */
package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.UserBaseInfoResponse;

public interface UserBaseInfoView extends BaseView {

    void showUserBaseInfo(UserBaseInfoResponse model);
}
