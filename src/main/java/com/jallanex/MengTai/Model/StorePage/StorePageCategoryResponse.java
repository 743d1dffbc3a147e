/*
 * Carries a store category page's option lists: areas, categories, attachments, screening filters
 * and sort types, each an array inside the common reply type. Four of the arrays have a getter and
 * a setter, while attachList has only a getter.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class StorePageCategoryResponse extends BaseResponseObject{

    /**
     * Getters return the stored arrays themselves, so a caller that edits an element changes this
     * reply's data.
     */
    private StorePageCateAreaModel[] areaList;
    private StorePageCateBigCateModel[] categoryList;
    /**
     * With no setter, attachList is filled only by code that writes fields directly; otherwise
     * getAttachList returns null.
     */
    private StorePageCateattachModel [] attachList; //分享/收藏
    private StorePageCateScreenModel[] screenList;//筛选
    private StorePageCateSortTypeModel[] sortTypeList;

    public StorePageCateattachModel[] getAttachList() {
        return attachList;
    }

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
