/*
 * Wraps one SearchStoreTotalModel as data on a BaseResponseObject; data stays null until setData
 * is called.
 */
package com.jallanex.MengTai.Model.SearchPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class SearchStoreResponse extends BaseResponseObject {

    private SearchStoreTotalModel data;

    public SearchStoreTotalModel getData() {
        return data;
    }

    public void setData(SearchStoreTotalModel data) {
        this.data = data;
    }
}
