/*
 * Read-only name/value pair; without setters, its fields stay null unless deserialization fills
 * them.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class AttrModel implements Serializable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
