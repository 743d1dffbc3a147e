/*
 * Handles the actions on a product detail screen backed by ProductDetailView: reading specs,
 * adding to cart, adding and removing favourites, fetching the customer's distributor id, and
 * loading comments and group-buy lists. Each method builds a parameter map and posts a named
 * action or an ApiConstants path through the HttpClient singleton. In the callback it hides
 * loading, parses the body, and either calls the matching show method on SUCCESS_CODE or toasts
 * the server message. The inherited view reference is the only shared state. detachView sets it to
 * null and every callback checks it before use, while methods that begin with showLoading call the
 * view unguarded.
 */
package com.jallanex.MengTai.presenter.cart;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Category.ServiceCommentResponse;
import com.jallanex.MengTai.Model.Mine.GetDistributorUuidByCustomerUuidResponse;
import com.jallanex.MengTai.Model.SearchPage.GroupBuyListResponse;
import com.jallanex.MengTai.Model.ShopPage.DetailCollectResponse;
import com.jallanex.MengTai.Model.ShopPage.SpceResponse;
import com.jallanex.MengTai.view.ProductDetailView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

/**
 * Typed to ProductDetailView, so callbacks reach the spec, cart, favourite, distributor, comment
 * and group-buy hooks on that view.
 */
public class ShopCartPresenter extends BasePresenter<ProductDetailView> {

    /**
     * Clears the view reference, so late callbacks find it null and the view is not kept.
     */
    @Override
    public void detachView() {
        view = null;
    }


    /**
     * Starts from an empty map, so no common parameters are sent. selectUuids goes as one string,
     * exactly as the caller formatted it.
     */
    public void selectSpec(String productUuid, String selectUuids, final String promotionUuid) {
        view.showLoading();

        HashMap<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("selectUuids", selectUuids);
        params.put("promotionUuid", promotionUuid);

        HttpClient.getInstance().postAction("selectSpec", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();
                    // Parsed with JsonDataParser into SpceResponse; a success hands the whole
                    // response to showSpecs.
                    SpceResponse response = JsonDataParser.parseData(data, SpceResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showSpecs(response);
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
     * buyNum is final because the anonymous callback reads it after the request returns. That is
     * how showCartAdded gets the quantity even though the reply is parsed only as a base response.
     */
    public void addCart(String skuNo, final String nowPromotionUuid, final String buyNum, String storeUuid) {
        view.showLoading();

        final HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("skuNo", skuNo);
        // nowPromotionUuid is put only when non-null, so a plain add leaves the key out of the map
        // rather than storing a null value.
        if (nowPromotionUuid!=null) {
            params.put("nowPromotionUuid", nowPromotionUuid);
        }
        params.put("buyNum", buyNum);
        params.put("storeUuid", storeUuid);

        HttpClient.getInstance().postAction("addCart", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();
                    BaseResponseObject response = JsonDataParser.parseData(data, BaseResponseObject.class);
                    // Constant-first comparison: a null return code is treated as failure and goes
                    // to the toast branch.
                    if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                        // On success the view gets the requested quantity through showCartAdded.
                        view.showCartAdded(buyNum);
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
     * Sends both productUuid and skuNo. A success passes the whole parsed DetailCollectResponse to
     * showCollectState rather than a bare success signal.
     */
    public void addProductFavorite(String productUuid, String skuNo) {
        view.showLoading();

        final HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("productUuid", productUuid);
        params.put("skuNo", skuNo);

        HttpClient.getInstance().postAction("addProductFavorite", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();
                    DetailCollectResponse response = JsonDataParser.parseData(data, DetailCollectResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        // The view gets the full response object, so any fields it needs from the
                        // reply must be read there.
                        view.showCollectState(response);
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

    //取消商品收藏
    public void deleteProductFavorite(String productFavoriteUuid){
        // Removal is keyed by productFavoriteUuid, not by the productUuid and skuNo that
        // addProductFavorite sends, so the caller must already hold that id.
        view.showLoading();
        final HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("productFavoriteUuid", productFavoriteUuid);
        HttpClient.getInstance().postAction("deleteProductFavorite", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();

                    BaseResponseObject response = JsonDataParser.parseData(data, BaseResponseObject.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        // showFavoriteRemoved is the success signal for a removed favourite. The
                        // view decides what that looks like.
                        view.showFavoriteRemoved();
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
     * Sends a single product id to the save O2O favourite path. Success is reported through
     * showGroupFavorited.
     */
    public void saveO2OFavorite(String productUuid) {
        view.showLoading();

        final HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("productUuid", productUuid);

        // Uses an ApiConstants path rather than a named action, unlike addProductFavorite and
        // deleteProductFavorite.
        HttpClient.getInstance().postPath(ApiConstants.saveO2OProductFavoritePath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();

                    BaseResponseObject response = JsonDataParser.parseData(data, BaseResponseObject.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showGroupFavorited();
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
     * Sends a comma-free string of ids exactly as given to the cancel O2O favourite path. Success
     * is reported through showGroupFavoriteRemoved.
     */
    public void cancelO2OFavorite(String productUuids) {
        // Removal here goes by the productUuids string, not by a favourite id as in
        // deleteProductFavorite.
        view.showLoading();

        final HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("productUuids", productUuids);

        HttpClient.getInstance().postPath(ApiConstants.cancelO2OProductFavoritePath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();

                    BaseResponseObject response = JsonDataParser.parseData(data, BaseResponseObject.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showGroupFavoriteRemoved();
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
     * Takes no arguments: the request carries only the common parameters. They are copied into a
     * fresh HashMap with putAll, so any later put would not touch the map CommonParams returned.
     */
    public void fetchDistributorUuid() {
        view.showLoading();

        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());

        HttpClient.getInstance().postPath(ApiConstants.distributorUuidPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();
                    // Parsed with GsonUtils; on success only the distributor id string, not the
                    // response, reaches the view.
                    GetDistributorUuidByCustomerUuidResponse response =
                            GsonUtils.parseObject(data, GetDistributorUuidByCustomerUuidResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        // Only the distributor id string reaches the view, through
                        // showDistributorUuid.
                        view.showDistributorUuid(response.getDistributorUuid());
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
     * Sends the same parameters to the same productAppraiseListPath as
     * ServiceCommentPresenter.loadProductServiceComments, but reports to ProductDetailView and
     * also hides loading on both outcomes.
     */
    public void loadServiceComments(String productUuid, String appType, String level, String pageShow, String nowPage, String storeUuid) {
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("productUuid", productUuid);
        params.put("appType", appType);
        params.put("level", level);
        params.put("pageShow", pageShow);
        params.put("nowPage", nowPage);
        params.put("storeUuid", storeUuid);

        HttpClient.getInstance().postPath(ApiConstants.productAppraiseListPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();

                    ServiceCommentResponse response = JsonDataParser.parseData(data, ServiceCommentResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showServiceComments(response);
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
     * Requests one page of promotionGrouponsPath for a promotionUuid, with nowPage and pageShow
     * passed through as given strings.
     */
    public void loadGroupBuyList(String promotionUuid, String nowPage, String pageShow) {
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("promotionUuid", promotionUuid);
        params.put("nowPage", nowPage);
        params.put("pageShow", pageShow);


        HttpClient.getInstance().postPath(ApiConstants.promotionGrouponsPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();

                    // Parsed with GsonUtils; on success the whole GroupBuyListResponse goes to
                    // showGroupBuyList.
                    GroupBuyListResponse response = GsonUtils.parseObject(data, GroupBuyListResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showGroupBuyList(response);
                    } else {
                        view.showToast(response.getMessage());
                    }
                }

            }

            @Override
            public void onFailure() {
                // Failure hides loading and shows the fixed network-error toast, the same pattern
                // as every other callback in this class.
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络异常，请稍后再试");
                }

            }
        });
    }
}
