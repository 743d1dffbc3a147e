/*
 * Callbacks for the shake red packet screen: shake results, the red bag bottom data, a signal
 * without data when shaking ends, and a validation result that comes with a separate int status.
 */
package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.RedBagsBottomResponse;
import com.jallanex.MengTai.Model.Mine.ShakeRedPacketResponse;
import com.jallanex.MengTai.Model.Mine.ValidateRedBagsResponse;

public interface RedPacketView extends BaseView {
    void showShakeRedPacket(ShakeRedPacketResponse response);
    void showRedBagsBottom(RedBagsBottomResponse response);
    void onShakeEnd();
    void showValidateRedBags(ValidateRedBagsResponse response,int validStatus);
}
