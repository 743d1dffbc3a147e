/*
 * Returns the cancel reasons as one string, and the class does no splitting or parsing of it.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class CancelOrderReasonResponse extends BaseResponseObject {

    private String cancelReasons;

    public String getCancelReasons() {
        return cancelReasons;
    }
}
