/*
 * Exposes one read-only payment time string, which stays null until something outside its methods
 * sets the field.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderMainPayModel implements Serializable {
    private String payTime;

    public String getPayTime() {
        return payTime;
    }
}
