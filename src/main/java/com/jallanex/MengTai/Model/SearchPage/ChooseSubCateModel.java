/*
 * Read-only category choice: a display name and a uuid, both null unless filled.
 */
package com.jallanex.MengTai.Model.SearchPage;

import java.io.Serializable;

public class ChooseSubCateModel implements Serializable {

    private String categoryName;
    private String uuid;

    public String getCategoryName() {
        return categoryName;
    }

    public String getUuid() {
        return uuid;
    }
}
