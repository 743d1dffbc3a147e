/*
 * View contract that shows the user's interest options and is notified when they are submitted.
 */
package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.UserInterestResponse;

public interface UserInterestView extends BaseView {

    /** 提交*/
    void onInterestSubmit();
    void showUserInterests(UserInterestResponse response);

}
