/*
 * Read-only delivery contact of an order: address, mobile and receiver strings, each null until
 * filled from outside the shown code.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderMainAddressModel implements Serializable {

    private String address;
    private String mobile;
    private String receiver;

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReceiver() {
        return receiver;
    }
}
