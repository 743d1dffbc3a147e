/*
 * A reply holding a StorePageDetailPackageModel array under results. The getter returns the stored
 * array itself, or null if it was never set.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class StorePageDetailPackageResponse  extends BaseResponseObject {
    private StorePageDetailPackageModel[] results;

    public StorePageDetailPackageModel[] getResults() {
        return results;
    }

    public void setResults(StorePageDetailPackageModel[] results) {
        this.results = results;
    }
}
