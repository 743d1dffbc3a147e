/*
 * Holds one orderId string, exposed through a getter and written by no method here.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class PreferentialOrderModel implements Serializable {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
