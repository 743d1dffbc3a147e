/*
 * Builds a filtered product search for one store and a cart addition, posts both with HttpClient,
 * and reports to the attached StoreSearchView. The search copies only the non-empty fields of a
 * SearchCondition into the request map, so absent filters are left out rather than sent blank.
 * Both requests show loading first and, once the view is found non-null, hide it in each callback
 * branch. Success is judged by comparing the return code with ResultCode.SUCCESS_CODE; a mismatch
 * toasts the server message.
 */
package com.jallanex.MengTai.presenter.shop;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;
import com.jallanex.MengTai.Model.ShopPage.StoreSearchResponse;
import com.jallanex.MengTai.View.ShopPage.StoreSearchView;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class StoreSearchPresenter extends BasePresenter<StoreSearchView> {

    /**
     * 店铺商品搜索
     *
     * @param searchCondition 查询条件
     * @param storeUuid       店铺 UUID
     * @param nowPage         当前页
     * @param pageShow        每页展示数
     */
    public void searchStores(SearchCondition searchCondition, String storeUuid, String nowPage, String pageShow) {

        // Both the view and searchCondition are used without null checks, so the view must be
        // attached and a condition object supplied.
        view.showLoading();

        // The request starts from the CommonParams map, so the shared fields travel with the
        // filters.
        HashMap<String, String> param = CommonParams.getCommonParams();

        // TextUtils.isEmpty is true for both null and zero-length strings, so either one leaves
        // the key out of the request.
        if (!TextUtils.isEmpty(searchCondition.getSearchKey())) {
            try {
                // Only searchKey is URL-encoded as UTF-8, so "red tea" is sent as "red+tea" and
                // non-ASCII characters become %XX bytes; the other filters go in raw.
                param.put("searchKey", URLEncoder.encode(searchCondition.getSearchKey(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch should not
                // be reached; if it were, searchKey would simply be missing from the request.
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(searchCondition.getCategoryUuid())) {
            param.put("categoryUuid", searchCondition.getCategoryUuid());
        }
        if (!TextUtils.isEmpty(searchCondition.getStock())) {
            param.put("stock", searchCondition.getStock());
        }
        if (!TextUtils.isEmpty(searchCondition.getPromotion())) {
            param.put("promotion", searchCondition.getPromotion());
        }
        // The two price bounds are checked separately, so one can be sent without the other.
        if (!TextUtils.isEmpty(searchCondition.getStartPrice())) {
            param.put("startPrice", searchCondition.getStartPrice());
        }
        if (!TextUtils.isEmpty(searchCondition.getEndPrice())) {
            param.put("endPrice", searchCondition.getEndPrice());
        }
        if (!TextUtils.isEmpty(searchCondition.getSortBy())) {
            param.put("sortBy", searchCondition.getSortBy());
        }
        if (!TextUtils.isEmpty(searchCondition.getSortType())) {
            param.put("sortType", searchCondition.getSortType());
        }
        if (!TextUtils.isEmpty(searchCondition.getAttrValue())) {
            param.put("attrValue", searchCondition.getAttrValue());
        }

        // These three keys are put unconditionally and after the filters, so they are present on
        // every search even when their values are null.
        param.put("storeUuid", storeUuid);
        param.put("nowPage", nowPage);
        param.put("pageShow", pageShow);

        HttpClient.getInstance().post("storeSearch", param, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                // When no view is attached, the response is not even parsed, since it has nowhere
                // to go.
                if (view != null) {
                    view.hideLoading();
                    StoreSearchResponse response = GsonUtils.parseObject(responseString, StoreSearchResponse.class);
                    if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                        view.showStoreSearch(response);
                    } else {
                        // 数据异常
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    /**
     * 添加商品到购物车
     *
     * @param skuNo             String
     * @param nowPromotionUuid  String
     * @param buyNum            String
     * @param storeUuid         店铺 UUID
     */
    public void addToCart(String skuNo, String nowPromotionUuid, String buyNum, String storeUuid) {
        // This is the same cart request as in ShopPagePresenter, but here it shows loading and
        // null-checks the view in its callbacks.
        view.showLoading();

        HashMap<String, String> param = CommonParams.getCommonParams();
        param.put("skuNo", skuNo);
        // A null nowPromotionUuid leaves the key out of the request entirely.
        if (nowPromotionUuid != null) {
            param.put("nowPromotionUuid", nowPromotionUuid);
        }
        param.put("buyNum", buyNum);
        param.put("storeUuid", storeUuid);

        HttpClient.getInstance().post("addCart", param, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                if (view != null) {
                    view.hideLoading();
                    BaseResponseObject baseResponseObject = JsonDataParser.parseData(responseString, BaseResponseObject.class);
                    if (ResultCode.SUCCESS_CODE.equals(baseResponseObject.getReturn_code())) {
                        view.showCartAdded();
                    } else {
                        // 数据异常
                        view.showToast(baseResponseObject.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    @Override
    public void detachView() {

    }
}
