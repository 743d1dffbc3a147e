/*
 * Response holding a BaseWebModel as wm and a CategoryListModel array as products. The getter
 * hands back the stored array itself, so edits made through it change this response.
 */
package com.jallanex.MengTai.Model.Category;

import com.jallanex.MengTai.Model.Mine.BaseWebModel;
import com.jallanex.SDK.Network.BaseResponseObject;

public class CategoryListResponse extends BaseResponseObject {
    private BaseWebModel wm;
    private CategoryListModel[] products;

    public BaseWebModel getWm() {
        return wm;
    }

    public void setWm(BaseWebModel wm) {
        this.wm = wm;
    }

    public CategoryListModel[] getProducts() {
        return products;
    }

    public void setProducts(CategoryListModel[] products) {
        this.products = products;
    }
}
