/*
 * Read-only address record with address text, area and uuid. The fields have no setters and stay
 * null until deserialization fills them.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class GoodAddressModel implements Serializable {

    private String address;
    private String area;
    private String uuid;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getUuid() {
        return uuid;
    }
}
