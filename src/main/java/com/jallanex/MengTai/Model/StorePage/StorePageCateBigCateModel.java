/*
 * A top-level category with a name, a uuid, an array of StorePageCateSmallCateModel children and
 * an enable flag.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageCateBigCateModel implements Serializable {

    private String categoryName;
    private String categoryUuid;
    private StorePageCateSmallCateModel[] list;
    /**
     * enable starts false and changes only through setEnable; setting it leaves the children's own
     * enable flags untouched.
     */
    private boolean enable;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public StorePageCateSmallCateModel[] getList() {
        return list;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
