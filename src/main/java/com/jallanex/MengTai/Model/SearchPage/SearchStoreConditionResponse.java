/*
 * Wraps one SearchStoreConditionModel as data on a BaseResponseObject; data stays null until
 * setData is called, so callers should check for null before use.
 */
package com.jallanex.MengTai.Model.SearchPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class SearchStoreConditionResponse extends BaseResponseObject {

    private SearchStoreConditionModel data;

    public SearchStoreConditionModel getData() {
        return data;
    }

    public void setData(SearchStoreConditionModel data) {
        this.data = data;
    }
}
