/*
 * Base network response with one string data field, null unless set externally.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class GetSubsidyPicResponse extends BaseResponseObject {

    private String data;

    public String getData() {
        return data;
    }
}
