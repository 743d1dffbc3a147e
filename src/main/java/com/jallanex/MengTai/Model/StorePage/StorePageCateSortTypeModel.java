/*
 * One sort option with a sortName and a sortType string, plus an enable flag that starts false and
 * changes only through setEnable.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageCateSortTypeModel implements Serializable {

    private String sortName;
    private String sortType;
    private boolean enable;

    public String getSortName() {
        return sortName;
    }

    public String getSortType() {
        return sortType;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
