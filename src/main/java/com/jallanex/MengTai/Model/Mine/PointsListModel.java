/*
 * Read-only record of one points entry, with every value, counts included, held as a String.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class PointsListModel implements Serializable {

    /**
     * The getters keep this same spelling: getIntergralType and getIntergralCount.
     */
    private String intergralType;
    /**
     * nowIntegral and intergralCount are Strings, so arithmetic needs parsing:
     * Integer.parseInt("20") gives 20, and null or non-numeric text throws NumberFormatException.
     */
    private String nowIntegral;
    private String intergralCount;
    private String createTime;
    private String description;
    private String typeName;

    public String getIntergralType() {
        return intergralType;
    }

    public String getNowIntegral() {
        return nowIntegral;
    }

    public String getIntergralCount() {
        return intergralCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getTypeName() {
        return typeName;
    }
}
