/*
 * Holds one name string; it is read-only and null until deserialization sets it.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class PorductProtectModel implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
