/*
 * Response wrapper that carries an array of SecKillPromotiomModel slots through a getter; the
 * class has no setter.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class SeckillListResponse extends BaseResponseObject {

    private SecKillPromotiomModel[] secKillPromotiomList;

    public SecKillPromotiomModel[] getSecKillPromotiomList() {
        return secKillPromotiomList;
    }
}
