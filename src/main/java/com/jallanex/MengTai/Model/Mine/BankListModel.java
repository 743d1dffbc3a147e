/*
 * Read-only bank entry pairing a bank name with its bankNo; both are null if absent.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class BankListModel implements Serializable {

    private String bankName;
    private String bankNo;

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }
}
