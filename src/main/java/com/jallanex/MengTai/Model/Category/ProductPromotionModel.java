/*
 * Read-only promotion entry holding a name and a type string, typeStr; both are null if absent.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class ProductPromotionModel implements Serializable {

    private String name;
    private String typeStr;

    public String getName() {
        return name;
    }

    public String getTypeStr() {
        return typeStr;
    }
}
