package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

/**
 * Red bag interface
 */

public class RedBagsResponse extends BaseResponseObject implements Serializable {
    /**
     * Balances are held as strings; "Blance" in the names must stay as is to match the serialized
     * keys.
     */
    private String accountRedBlance;// Account Red Envelope Balance
    private String accountBlance;// Account Balance
    /**
     * Nested model with its own balance fields; it is null when the payload omits it.
     */
    private RedBagsDataModel data;

    public RedBagsDataModel getData() {
        return data;
    }

    public void setData(RedBagsDataModel data) {
        this.data = data;
    }

    /**
     * Get Account Red Balance
     * @return
     */
    public String getAccountRedBlance() {
        // Returns null when not set.
        return accountRedBlance;
    }
    /**
     * set Account Red Balance
     * @param accountRedBlance
     */
    public void setAccountRedBlance(String accountRedBlance) {
        this.accountRedBlance = accountRedBlance;
    }
    /**
     * Get account balance
     * @return
     */
    public String getAccountBlance() {
        return accountBlance;
    }
    /**
     * Set account balance
     * @param accountBlance
     */
    public void setAccountBlance(String accountBlance) {
        this.accountBlance = accountBlance;
    }


}
