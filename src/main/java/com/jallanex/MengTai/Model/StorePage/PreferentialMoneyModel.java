/*
 * Holds a payment's discount figures for reading only: money values kept as strings, a promotion
 * id, a rate, a type label and two int indexes. With no setters or constructor, fields are filled
 * only reflectively or by deserialization.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class PreferentialMoneyModel implements Serializable{
    private String wealSmallChange;
    private String promotionUuid;
    private String backRed;
    private String smallChange;
    private String backpacketPreferentialpayMoney;
    private String promotionPrivilegeTypeStr;
    private String reduceMoney;
    private String lastReductStr;
    private String redBalance;

    /**
     * Stored as text like the money fields, so it must be parsed before any multiplication.
     */
    private String preferentialPayRate;
    /**
     * Both indexes are primitive ints and read 0 when absent, the same as a real index of 0.
     */
    private int backIndex;
    private int index;

    public String getReduceMoney() {
        return reduceMoney;
    }

    public String getLastReductStr() {
        return lastReductStr;
    }

    public String getRedBalance() {
        return redBalance;
    }

    public String getBackRed() {
        return backRed;
    }

    public String getBackpacketPreferentialpayMoney() {
        return backpacketPreferentialpayMoney;
    }

    public String getPreferentialPayRate() {
        return preferentialPayRate;
    }

    public String getPromotionPrivilegeTypeStr() {
        return promotionPrivilegeTypeStr;
    }

    public String getPromotionUuid() {
        return promotionUuid;
    }

    public String getSmallChange() {
        return smallChange;
    }

    public String getWealSmallChange() {
        return wealSmallChange;
    }

    public int getIndex() {
        return index;
    }

    public int getBackIndex() {
        return backIndex;
    }
}
