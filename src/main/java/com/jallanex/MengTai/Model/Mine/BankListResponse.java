/*
 * Carries an array of BankListModel entries on top of BaseResponseObject; the array is stored and
 * returned without copying.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class BankListResponse extends BaseResponseObject {

    private BankListModel[] banks;

    public BankListModel[] getBanks() {
        return banks;
    }

    public void setBanks(BankListModel[] banks) {
        this.banks = banks;
    }
}
