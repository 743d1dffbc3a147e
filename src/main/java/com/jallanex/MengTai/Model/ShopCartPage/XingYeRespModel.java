/*
 * Extends BaseResponseObject with a single respMsg string that only a getter exposes.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class XingYeRespModel extends BaseResponseObject implements Serializable {

    private String respMsg;

    public String getRespMsg() {
        return respMsg;
    }
}
