/*
 * Builds request parameters for a product search or an add-to-cart call, sends them through the
 * shared HttpClient, and reports the parsed result to the attached SearchProductsView. Both
 * methods follow the same path: fill a string map, call request with an endpoint name, then in the
 * callback parse the JSON and branch on the return code. On success the callback shows the data;
 * otherwise it shows the server message as a toast. Each callback checks view for null first, so a
 * response that arrives when no view is attached is not shown. onDestroy does nothing here.
 */
package com.jallanex.MengTai.search.presenter;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.ProductsResponse;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;
import com.jallanex.MengTai.search2.SearchProductsView;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 商品搜索的Presenter
 */

public class ProductSearchPresenter extends BasePresenter<SearchProductsView> {

    /**
     * 商品搜索
     */
    public void searchProducts(SearchCondition condition, String nowPage, String pageShow) {

        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> map = new HashMap<>();
        // Only non-empty condition fields are added, so an empty condition yields a map holding
        // just brand, nowPage and pageShow. Only the search key is URL-encoded as UTF-8. If
        // encoding threw, the key would be left out and the search would run without it, but every
        // Java platform must support UTF-8.
        if (!TextUtils.isEmpty(condition.getSearchKey())) {
            try {
                map.put("searchKey", URLEncoder.encode(condition.getSearchKey(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(condition.getCategoryUuid())) {
            map.put("categoryUuid", condition.getCategoryUuid());
        }
        if (!TextUtils.isEmpty(condition.getStartPrice())) {
            map.put("startPrice", condition.getStartPrice());
        }
        if (!TextUtils.isEmpty(condition.getEndPrice())) {
            map.put("endPrice", condition.getEndPrice());
        }
        if (!TextUtils.isEmpty(condition.getSortBy())) {
            map.put("sortBy", condition.getSortBy());
        }
        if (!TextUtils.isEmpty(condition.getSortType())) {
            map.put("sortType", condition.getSortType());
        }
        // brand is always sent as an empty string; the condition's brand value goes out under
        // attrValue further down instead.
        map.put("brand", "");
        if (!TextUtils.isEmpty(condition.getPromotion())) {
            map.put("promotion", condition.getPromotion());
        }
        if (!TextUtils.isEmpty(condition.getStock())) {
            map.put("stock", condition.getStock());
        }

        if (!TextUtils.isEmpty(condition.getBrand())) {
            map.put("attrValue", condition.getBrand());
        }
        // Paging values are put without any check, so a null nowPage or pageShow is stored as a
        // null map value.
        map.put("nowPage", nowPage);
        map.put("pageShow", pageShow);
        HttpClient.getInstance().request("search", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The return code is compared by calling equals on it, so a response without a
                // return code throws here. Loading is hidden on success; the error and
                // failure paths also hide it and show a toast.
                ProductsResponse response = JsonDataParser.parseData(result, ProductsResponse.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.hideLoading();
                        view.showProducts(response);
                    }
                } else {
                    if (view != null) {
                        view.hideLoading();
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }
    /**
     * Adds a SKU to the cart and, on success, only calls showCartAdded; no loading indicator is
     * shown or hidden here. The map starts from CommonParams.getCommonParams() rather than an
     * empty map, so whatever that helper supplies is sent along with the cart fields.
     */
    public void addToCart(String skuNo, String promotionUuid,
                          String buyNum, String storeUuid) {
        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("skuNo", skuNo);
        // Only a null promotion is left out; an empty string is still sent as nowPromotionUuid.
        if (promotionUuid != null) {
            map.put("nowPromotionUuid",promotionUuid );
        }
        map.put("buyNum", buyNum);
        map.put("storeUuid", storeUuid);
        HttpClient.getInstance().request("addCart", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                BaseResponseObject response = JsonDataParser.parseData(result, BaseResponseObject.class);
                // Calling equals on the constant means a missing return code falls into the else
                // branch and shows the message instead of throwing.
                if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                    if (view != null) {
                        view.showCartAdded();
                    }
                } else {
                    if (view != null) {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.showToast("网络异常，请稍后再试");
                }
            }
        });
    }
    /**
     * The presenter holds no resources of its own, so there is nothing to release here.
     */
    @Override
    public void onDestroy() {

    }
}
