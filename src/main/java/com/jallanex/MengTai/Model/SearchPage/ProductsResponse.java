/*
 * Gathers one response's product list with the filter data that goes with it: sub-categories,
 * brands, price strings and attribute values, plus a WebModel stored as wm. Each array field is
 * null until set. The getters return the stored array itself, so writing into a returned array
 * changes this response.
 */
package com.jallanex.MengTai.Model.SearchPage;

import com.jallanex.MengTai.Model.ShopPage.WebModel;
import com.jallanex.SDK.Network.BaseResponseObject;

public class ProductsResponse extends BaseResponseObject {

    private ProductsModel[] products;
    private ChooseSubCateModel[] subCate;
    private BrandModel[] brands;
    /**
     * catePrices holds plain Strings; any numeric price range must be parsed by callers.
     */
    private String[] catePrices;
    private AttrValueModel[] jsonList;
    private WebModel wm;

    public WebModel getWm() {
        return wm;
    }

    public void setWm(WebModel wm) {
        this.wm = wm;
    }

    public BrandModel[] getBrands() {
        return brands;
    }

    public void setBrands(BrandModel[] brands) {
        this.brands = brands;
    }

    public String[] getCatePrices() {
        return catePrices;
    }

    public void setCatePrices(String[] catePrices) {
        this.catePrices = catePrices;
    }

    public AttrValueModel[] getJsonList() {
        return jsonList;
    }

    public void setJsonList(AttrValueModel[] jsonList) {
        this.jsonList = jsonList;
    }

    public ProductsModel[] getProducts() {
        return products;
    }

    public void setProducts(ProductsModel[] products) {
        this.products = products;
    }

    public ChooseSubCateModel[] getSubCate() {
        return subCate;
    }

    public void setSubCate(ChooseSubCateModel[] subCate) {
        this.subCate = subCate;
    }



}
