/*
 * Category node whose subCategoryList holds children of the same type, so the tree can nest to any
 * depth. A node whose list was never set returns null from getSubCategoryList.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class CategoryModel implements Serializable {

    private String categoryName;
    private String icon;
    private String iconPath;
    private CategoryModel[] subCategoryList;
    private String uuid;

    public String getCategoryName() {
        return categoryName;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconPath() {
        return iconPath;
    }

    public CategoryModel[] getSubCategoryList() {
        return subCategoryList;
    }

    public String getUuid() {
        return uuid;
    }
}
