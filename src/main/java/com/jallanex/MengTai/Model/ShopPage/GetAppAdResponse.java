/*
 * Response wrapper that carries an array of ad entries, which a plain getter and setter read and
 * replace.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * 返回的广告信息
 */
public class GetAppAdResponse extends BaseResponseObject {

    private AppAdDataModel[] data;

    public AppAdDataModel[] getData() {
        return data;
    }

    public void setData(AppAdDataModel[] data) {
        this.data = data;
    }
}
