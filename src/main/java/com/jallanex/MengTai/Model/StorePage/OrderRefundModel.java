/*
 * Holds one afterServiceNo string, exposed through a getter and written by no method here.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class OrderRefundModel implements Serializable {

    private String afterServiceNo;

    public String getAfterServiceNo() {
        return afterServiceNo;
    }
}
