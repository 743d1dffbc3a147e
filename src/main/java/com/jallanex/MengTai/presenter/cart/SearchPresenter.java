/*
 * Runs three requests for the search screen, all reporting to the same StoreSearchView: product
 * search, in-store search and add-to-cart. Each method turns on loading, builds a parameter map
 * and calls get on the shared HttpClient. Its callback hides loading, then passes the parsed
 * response to a view method or shows the server message as a toast. The two search methods copy
 * only the non-empty fields of a SearchCondition, so unset filters are left out of the request
 * rather than sent blank. A view must be attached before any method here is called, because
 * showLoading is called on it directly.
 */
package com.jallanex.MengTai.presenter.cart;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.ProductsResponse;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;
import com.jallanex.MengTai.Model.ShopPage.StoreSearchResponse;
import com.jallanex.MengTai.view.StoreSearchView;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class SearchPresenter
extends BasePresenter<StoreSearchView> {
    @Override
    public void loadData() {
    }

    /**
     * Builds the product query in a fresh map, not from CommonParams, so only the search fields
     * and the paging values below are sent.
     */
    public void searchProducts(SearchCondition searchCondition, String nowPage, String pageShow) {
        this.view.showLoading();
        HashMap<String, String> params = new HashMap<String, String>();
        // TextUtils.isEmpty treats null and "" alike, so each filter is skipped in both cases.
        if (!TextUtils.isEmpty(searchCondition.getSearchKey())) {
            try {
                // The key is URL-encoded as UTF-8 before it goes into the map; for example, "red
                // shoe" becomes "red+shoe".
                params.put("searchKey", URLEncoder.encode(searchCondition.getSearchKey(), "UTF-8"));
            }
            catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run; if it did, the search would go ahead without searchKey.
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(searchCondition.getCategoryUuid())) {
            params.put("categoryUuid", searchCondition.getCategoryUuid());
        }
        if (!TextUtils.isEmpty(searchCondition.getStartPrice())) {
            params.put("startPrice", searchCondition.getStartPrice());
        }
        if (!TextUtils.isEmpty(searchCondition.getEndPrice())) {
            params.put("endPrice", searchCondition.getEndPrice());
        }
        if (!TextUtils.isEmpty(searchCondition.getSortBy())) {
            params.put("sortBy", searchCondition.getSortBy());
        }
        if (!TextUtils.isEmpty(searchCondition.getSortType())) {
            params.put("sortType", searchCondition.getSortType());
        }
        if (!TextUtils.isEmpty(searchCondition.getAttrValue())) {
            params.put("attrValue", searchCondition.getAttrValue());
        }
        if (!TextUtils.isEmpty(searchCondition.getBrand())) {
            params.put("brand", searchCondition.getBrand());
        }
        if (!TextUtils.isEmpty(searchCondition.getStock())) {
            params.put("stock", searchCondition.getStock());
        }
        if (!TextUtils.isEmpty(searchCondition.getPromotion())) {
            params.put("promotion", searchCondition.getPromotion());
        }
        // Paging is always added, so a condition whose fields are all empty still sends nowPage
        // and pageShow.
        params.put("nowPage", nowPage);
        params.put("pageShow", pageShow);
        HttpClient.getInstance().get("search", params, new HttpClient.ResponseCallback(){

            @Override
            public void onSuccess(String response) {
                if (SearchPresenter.this.view != null) {
                    SearchPresenter.this.view.hideLoading();
                    ProductsResponse productsResponse = GsonUtils.parseObject(response, ProductsResponse.class);
                    // Only a return code equal to ResultCode.SUCCESS_CODE reaches showProducts;
                    // any other code shows the server message.
                    if (productsResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        SearchPresenter.this.view.showProducts(productsResponse);
                    } else {
                        SearchPresenter.this.view.showToast(productsResponse.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (SearchPresenter.this.view != null) {
                    SearchPresenter.this.view.hideLoading();
                    SearchPresenter.this.view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    /**
     * Builds filters the same way as searchProducts, but brand, stock and promotion are not
     * copied, and storeUuid is added on every call.
     */
    public void searchStores(SearchCondition searchCondition, String storeUuid, String nowPage, String pageShow) {
        this.view.showLoading();
        HashMap<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(searchCondition.getSearchKey())) {
            try {
                params.put("searchKey", URLEncoder.encode(searchCondition.getSearchKey(), "UTF-8"));
            }
            catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(searchCondition.getCategoryUuid())) {
            params.put("categoryUuid", searchCondition.getCategoryUuid());
        }
        if (!TextUtils.isEmpty(searchCondition.getStartPrice())) {
            params.put("startPrice", searchCondition.getStartPrice());
        }
        if (!TextUtils.isEmpty(searchCondition.getEndPrice())) {
            params.put("endPrice", searchCondition.getEndPrice());
        }
        if (!TextUtils.isEmpty(searchCondition.getSortBy())) {
            params.put("sortBy", searchCondition.getSortBy());
        }
        if (!TextUtils.isEmpty(searchCondition.getSortType())) {
            params.put("sortType", searchCondition.getSortType());
        }
        if (!TextUtils.isEmpty(searchCondition.getAttrValue())) {
            params.put("attrValue", searchCondition.getAttrValue());
        }
        // Unlike the filters, storeUuid is put without an emptiness check, so a null or empty
        // value is still placed in the map.
        params.put("storeUuid", storeUuid);
        params.put("nowPage", nowPage);
        params.put("pageShow", pageShow);
        HttpClient.getInstance().get("storeSearch", params, new HttpClient.ResponseCallback(){

            @Override
            public void onSuccess(String response) {
                if (SearchPresenter.this.view != null) {
                    SearchPresenter.this.view.hideLoading();
                    // Parsed as StoreSearchResponse and routed to showStoreSearchResults, so store
                    // results never reach showProducts.
                    StoreSearchResponse storeSearchResponse = GsonUtils.parseObject(response, StoreSearchResponse.class);
                    if (storeSearchResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        SearchPresenter.this.view.showStoreSearchResults(storeSearchResponse);
                    } else {
                        SearchPresenter.this.view.showToast(storeSearchResponse.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (SearchPresenter.this.view != null) {
                    SearchPresenter.this.view.hideLoading();
                    SearchPresenter.this.view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    /**
     * Unlike the two searches, starts from CommonParams, so the common fields are sent with the
     * cart request.
     */
    public void addToCart(String skuNo, String nowPromotionUuid, String buyNum, String storeUuid) {
        this.view.showLoading();
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("skuNo", skuNo);
        // Only null is filtered out here; an empty string is still sent as nowPromotionUuid.
        if (nowPromotionUuid != null) {
            params.put("nowPromotionUuid", nowPromotionUuid);
        }
        // buyNum and storeUuid are sent as given, without emptiness checks.
        params.put("buyNum", buyNum);
        params.put("storeUuid", storeUuid);
        HttpClient.getInstance().get("addCart", params, new HttpClient.ResponseCallback(){

            @Override
            public void onSuccess(String response) {
                if (SearchPresenter.this.view != null) {
                    SearchPresenter.this.view.hideLoading();
                    // Parsed with JsonDataParser into the plain BaseResponseObject, since only the
                    // code and message are read. The comparison below calls equals on
                    // SUCCESS_CODE, so a null return code is treated as a failure rather than
                    // throwing.
                    BaseResponseObject baseResponseObject = JsonDataParser.parseData(response, BaseResponseObject.class);
                    // On success showCartAdded is called after hideLoading above, and no toast is
                    // shown here.
                    if (ResultCode.SUCCESS_CODE.equals(baseResponseObject.getReturn_code())) {
                        SearchPresenter.this.view.showCartAdded();
                    } else {
                        SearchPresenter.this.view.showToast(baseResponseObject.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (SearchPresenter.this.view != null) {
                    SearchPresenter.this.view.hideLoading();
                    // Uses the same fixed text as the other two onError handlers in this class.
                    SearchPresenter.this.view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

}
