/*
 * Callbacks for the wallet screen, fed by three separate calls: the user base info, the red bag
 * record top response and the red bag record list response.
 */
package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.RedBagsRecordResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsRecordTopResponse;
import com.jallanex.MengTai.Model.Mine.UserBaseInfoResponse;

public interface MyWalletView extends BaseView{
    void showUserBaseInfo(UserBaseInfoResponse response);
    void showRedBagsRecordTop(RedBagsRecordTopResponse response);
    void showRedBagsRecord(RedBagsRecordResponse response);
}
