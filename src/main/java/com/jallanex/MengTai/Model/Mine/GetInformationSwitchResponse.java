/*
 * Base network response carrying the switch as a string code, so callers compare it as text such
 * as "1" rather than as a number; it is null until set.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class GetInformationSwitchResponse extends BaseResponseObject {

    /**
     informationSwitch	信息开关(0,为初始状态，不用记录、不影响交互过程;
     1为打开接受信息状态;2为拒绝接收信息状态)
     message	提示
     return_code	返回码
     */

    private String informationSwitch;


    public String getInformationSwitch() {
        return informationSwitch;
    }

    public void setInformationSwitch(String informationSwitch) {
        this.informationSwitch = informationSwitch;
    }
}
