/*
 * Holds two String reduction values with getters only. Without setters, they stay null unless
 * written directly.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class UseDeParamModel implements Serializable {

    private String p2 ;//减免折扣
    private String p3 ;//减免金额

    public String getP2() {
        return p2;
    }

    public String getP3() {
        return p3;
    }
}
