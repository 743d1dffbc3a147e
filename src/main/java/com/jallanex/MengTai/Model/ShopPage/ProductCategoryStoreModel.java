/*
 * Read-only serializable bean for one category: uuid, name, note and icon path, each exposed by a
 * getter with no setters and null until filled.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class ProductCategoryStoreModel implements Serializable {

    private String uuid;
    private String categoryName;
    private String categoryNote;
    private String categoryIconPath;

    public String getUuid() {
        return uuid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNote() {
        return categoryNote;
    }

    public String getCategoryIconPath() {
        return categoryIconPath;
    }

}
