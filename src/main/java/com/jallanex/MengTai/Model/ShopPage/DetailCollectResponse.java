/*
 * Extends BaseResponseObject with one uuid string, readable only through its getter.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class DetailCollectResponse extends BaseResponseObject implements Serializable {

    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
