/*
 * Drives a product detail screen: it posts requests through the shared HttpClient singleton and
 * hands the parsed replies to the attached CustomerProductView. Each load method takes the same
 * path: show loading, build a parameter map, post a named action or an ApiConstants path, then in
 * the callback hide loading and parse the reply. On SUCCESS_CODE the reply goes to the matching
 * show method; any other code toasts the server message. The view inherited from BasePresenter is
 * the only shared state. The callbacks check it for null, but most load methods call it directly
 * at the start, so a view must be attached before they run. Four methods parse
 * CustomerProductResponse and differ mainly in endpoint, parameters and which show method gets the
 * result.
 */
package com.jallanex.MengTai.presenter.cart;

import android.util.Log;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Category.CustomerProductResponse;
import com.jallanex.MengTai.Model.Category.ServiceGoodResponse;
import com.jallanex.MengTai.Model.Mine.CheckCustomerPromotionResponse;
import com.jallanex.MengTai.Model.Mine.GetAdsResponse;
import com.jallanex.MengTai.view.CustomerProductView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

/**
 * Has no fields of its own; each request's inputs live only in the method's locals and in the map
 * handed to HttpClient.
 */
public class ProductDetailPresenter extends BasePresenter<CustomerProductView> {

    /**
     * Empty override: nothing is released here, and the inherited view reference is left as it is.
     */
    @Override
    public void detachView() {

    }

    /**
     * Unlike the other loaders it shows no loading indicator and starts from an empty map, so
     * compType is the only value sent to the getAppAdd action.
     */
    public void loadAds(final String compType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("compType", compType);

        HttpClient.getInstance().postAction("getAppAdd", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                // The reply is parsed before the view check and passed on with no return-code
                // test, so the view gets whatever GsonUtils produced, error replies included.
                GetAdsResponse getAdsResponse = GsonUtils.parseObject(data, GetAdsResponse.class);
                if(view!=null){
                    view.showAds(getAdsResponse);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络异常，请稍后再试");
                }
            }
        });
    }


    /**
     * Sends productUuid plus the lgt and lng strings as given to o2oProductInfoPath; a success
     * reaches the view through showServiceGood.
     */
    public void loadServiceGood(String productUuid, String lgt, String lng) {
        view.showLoading();

        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("productUuid", productUuid);
        params.put("lgt", lgt);
        params.put("lng", lng);

        HttpClient.getInstance().postPath(ApiConstants.o2oProductInfoPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                // The view is checked before parsing, so a reply that arrives once the view is
                // gone is dropped without being parsed.
                if (view != null) {
                    view.hideLoading();

                    ServiceGoodResponse response = JsonDataParser.parseData(data, ServiceGoodResponse.class);
                    // Constant-first comparison: a response whose return code is null counts as a
                    // failure, and its message is toasted.
                    if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                        view.showServiceGood(response);
                    } else {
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

    public void loadProductDetail(String productUuid) {
        view.showLoading();

        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("productUuid", productUuid);
        // statistical is fixed to "1" here and in loadProductDetailWithPromotion; the sku-based
        // loaders take it from the caller instead.
        params.put("statistical", "1");

        HttpClient.getInstance().postAction("getProductDetailPage", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();
                    // Parsed through JsonDataParser, while the promotion and sku loaders use
                    // GsonUtils for the same response type.
                    CustomerProductResponse response = JsonDataParser.parseData(data, CustomerProductResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showProduct(response);
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                // On failure this method only hides loading and logs under the tag getGoodDetail;
                // unlike the other loaders, it shows no toast.
                if (view != null) {
                    view.hideLoading();
                    Log.e("getGoodDetail", "请求失败");
                }
            }
        });
    }

    /**
     * Same action and parameters as loadProductDetail plus promotionUuid; a success goes to
     * showPreSale instead of showProduct.
     */
    public void loadProductDetailWithPromotion(String productUuid, String promotionUuid) {
        view.showLoading();

        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("productUuid", productUuid);
        params.put("statistical", "1");
        params.put("promotionUuid", promotionUuid);

        HttpClient.getInstance().postAction("getProductDetailPage", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();
                    CustomerProductResponse response = GsonUtils.parseObject(data, CustomerProductResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showPreSale(response);
                    } else {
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
     * Posts skuNo, promotionUuid and the caller's statistical value to the seckill path; a success
     * goes to showSecKill.
     */
    public void loadSkuDetail(String skuNo, String promotionUuid, String statistical) {
        view.showLoading();

        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("skuNo", skuNo);
        params.put("promotionUuid", promotionUuid);
        params.put("statistical", statistical);

        HttpClient.getInstance().postPath(ApiConstants.secKillProductBySkuPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();
                    CustomerProductResponse response = GsonUtils.parseObject(data, CustomerProductResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showSecKill(response);
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络异常，请稍后再试");
                }
            }
        });
    }


    /**
     * Sends the same three values as loadSkuDetail to the group-buy path; only the endpoint and
     * the target showGroupBuy differ.
     */
    public void loadPromotionDetail(String skuNo, String promotionUuid, String statistical) {
        view.showLoading();

        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("promotionUuid", promotionUuid);
        params.put("skuNo", skuNo);
        params.put("statistical", statistical);

        HttpClient.getInstance().postPath(ApiConstants.groupBuyBySkuPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();
                    CustomerProductResponse response = GsonUtils.parseObject(data, CustomerProductResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showGroupBuy(response);
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络异常，请稍后再试");
                }
            }
        });
    }

    /**
     * Unlike the loaders, loading is shown only when a view is attached, so this method can run
     * with no view without failing at its first line.
     */
    public void checkCustomerPromotion(final String promotionUuid, String skuNo) {
        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("promotionUuid", promotionUuid);
        params.put("skuNo", skuNo);

        HttpClient.getInstance().postPath(ApiConstants.checkCustomerPromotionPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();
                }
                // Parsing and the return-code test run even if the view has gone. Each view call
                // below has its own null check, so a detached view just means nothing is shown.
                CheckCustomerPromotionResponse checkResponse = GsonUtils.parseObject(data, CheckCustomerPromotionResponse.class);
                if (checkResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    // "YES" means the customer may still buy this promotion item
                    if ("YES".equals(checkResponse.getCanBuy())) {
                        if(view != null){
                            view.startSecKillOrder();
                        }

                    } else {
                        // Any canBuy other than "YES", null included, ends here with the
                        // limit-one-item toast, and no order is started.
                        if(view != null){
                            view.showToast("此商品很紧俏，只能购买一个哦！");
                        }

                    }
                } else {
                    if(view != null){
                        view.showToast(checkResponse.getMessage());
                    }

                }

            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络异常，请稍后再试");
                }
            }
        });
    }
}
