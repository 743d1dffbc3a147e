/*
 * Groups four StorePage model arrays (big categories, areas, screen options and sort types) into
 * one object that SearchStoreConditionResponse carries as data. Each array is null until set, and
 * the accessors neither copy nor check them. An empty array and a missing one are therefore
 * distinct states that callers must handle.
 */
package com.jallanex.MengTai.Model.SearchPage;

import com.jallanex.MengTai.Model.StorePage.StorePageCateAreaModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateBigCateModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateScreenModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateSortTypeModel;

import java.io.Serializable;

public class SearchStoreConditionModel implements Serializable {

    private StorePageCateBigCateModel[] categoryList; // 大类
    private StorePageCateAreaModel[] areaList; // 地区
    private StorePageCateScreenModel[] screenList; // 筛选
    private StorePageCateSortTypeModel[] sortTypeList; // 排序

    /**
     * The accessor pairs appear in a different order from the fields; each pair is independent, so
     * the order carries no meaning.
     */
    public StorePageCateAreaModel[] getAreaList() {
        return areaList;
    }

    public void setAreaList(StorePageCateAreaModel[] areaList) {
        this.areaList = areaList;
    }

    public StorePageCateBigCateModel[] getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(StorePageCateBigCateModel[] categoryList) {
        this.categoryList = categoryList;
    }

    public StorePageCateScreenModel[] getScreenList() {
        return screenList;
    }

    public void setScreenList(StorePageCateScreenModel[] screenList) {
        this.screenList = screenList;
    }

    public StorePageCateSortTypeModel[] getSortTypeList() {
        return sortTypeList;
    }

    public void setSortTypeList(StorePageCateSortTypeModel[] sortTypeList) {
        this.sortTypeList = sortTypeList;
    }
}
