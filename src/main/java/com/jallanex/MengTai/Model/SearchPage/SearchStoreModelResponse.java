/*
 * Pairs an array of SearchStoreModel results with a BaseWebModel held in wm, on top of
 * BaseResponseObject. The wm field is declared after its accessors, which changes nothing at
 * runtime.
 */
package com.jallanex.MengTai.Model.SearchPage;

import com.jallanex.MengTai.Model.Mine.BaseWebModel;
import com.jallanex.SDK.Network.BaseResponseObject;

public class SearchStoreModelResponse extends BaseResponseObject {

    private SearchStoreModel[] storeList;

    public BaseWebModel getWm() {
        return wm;
    }

    public void setWm(BaseWebModel wm) {
        this.wm = wm;
    }

    private BaseWebModel wm;

    public SearchStoreModel[] getStoreList() {
        return storeList;
    }

    public void setStoreList(SearchStoreModel[] storeList) {
        this.storeList = storeList;
    }
}
