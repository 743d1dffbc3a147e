package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

/**
 * Red bag interface
 */

public class RedBagsDataModel implements Serializable {
    /**
     * All amounts here are kept as strings exactly as received, so callers must parse them before
     * any arithmetic and handle null or non-numeric text.
     */
    private String totalAccountBalance;// Total account balance
    private String accountWealBalance;// Red envelopes
    private String redEnvelope;// red credit
    /**
     * Held as text like the balances; comparing it to a withdrawal amount needs numeric parsing
     * first, since string order differs from numeric order.
     */
    private String withdrawMinMoney;// Red envelope cash arrival limit

    /**
     * Get red credit
     * @return
     */
    public String getRedEnvelope() {
        // Returns null until set; no default is supplied.
        return redEnvelope;
    }

    /**
     * Set red credit
     * @param redEnvelope
     */
    public void setRedEnvelope(String redEnvelope) {
        this.redEnvelope = redEnvelope;
    }

    /**
     * Get Red Envelope Cash Arrival Limits
     * @return
     */
    public String getWithdrawMinMoney() {
        return withdrawMinMoney;
    }

    /**
     *  Set the red envelope cash arrival limit
     * @param withdrawMinMoney
     */
    public void setWithdrawMinMoney(String withdrawMinMoney) {
        this.withdrawMinMoney = withdrawMinMoney;
    }

    /**
     * Get red envelopes
     * @return accountWealBalance
     */
    public String getAccountWealBalance() {
        // Returns the stored text unchanged, or null if the field was never filled.
        return accountWealBalance;
    }
    /**
     * set Red envelopes
     * @param accountWealBalance
     */
    public void setAccountWealBalance(String accountWealBalance) {
        this.accountWealBalance = accountWealBalance;
    }
    /**
     * Get the total account balance
     * @return totalAccountBalance
     */
    public String getTotalAccountBalance() {
        return totalAccountBalance;
    }
    /**
     * Set the total account balance
     * @param totalAccountBalance
     */
    public void setTotalAccountBalance(String totalAccountBalance) {
        this.totalAccountBalance = totalAccountBalance;
    }
}
