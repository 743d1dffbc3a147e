/*
 * Lists and removes the user's favorite goods and favorite stores, and fetches a distributor
 * identifier, all for a CollectionView. List and delete calls go to a FavoriteService built in the
 * constructor, while the distributor lookup posts straight through HttpClient. Every callback
 * checks the view field before using it, so results that arrive after detachView has cleared it
 * are dropped. Successful loads go to type-specific show methods. Every failure, whether a service
 * message, a server message or a network error, goes to the single showCollectionError method.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.GetDistributorUuidByCustomerUuidResponse;
import com.jallanex.MengTai.Model.Mine.GoodCollectionListResponse;
import com.jallanex.MengTai.Model.Mine.ServiceShopCollectionResponse;
import com.jallanex.MengTai.Model.Mine.ShopCollectionResponse;
import com.jallanex.MengTai.mine.FavoriteService;
import com.jallanex.MengTai.callback.GoodCollectionCallback;
import com.jallanex.MengTai.callback.OperationCallback;
import com.jallanex.MengTai.callback.ShopCollectionCallback;
import com.jallanex.MengTai.mine.view.collection.CollectionView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class CollectionPresenter2 {
    /**
     * Cleared by detachView. Callbacks read this field when they run, not when they are created,
     * so a detach before a response arrives silences that response.
     */
    private CollectionView view;
    private FavoriteService model;

    public CollectionPresenter2(CollectionView view) {
        this.view = view;
        // The service is built here rather than passed in, so the view is the only collaborator
        // the constructor takes.
        this.model = new FavoriteService();
    }

    /**
     * pageNo is passed to the service as a string without any check. Paging is left to the service
     * and the server.
     */
    public void loadGoodCollections(String customerUuid, String pageNo) {
        model.getFavoriteGoods(customerUuid, pageNo, new GoodCollectionCallback() {
            @Override
            public void onSuccess(GoodCollectionListResponse response) {
                if (view != null) {
                    view.showGoodCollections(response);
                }
            }

            @Override
            public void onFailure(String message) {
                if (view != null) {
                    view.showCollectionError(message);
                }
            }
        });
    }

    /**
     * Success only calls onCollectionRemoved, without the uuid. The view therefore has to track
     * which item it asked to remove, or reload its list.
     */
    public void removeGoodCollection(String uuid) {
        model.deleteFavoriteGoods(uuid, new OperationCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.onCollectionRemoved();
                }
            }

            @Override
            public void onFailure(String message) {
                if (view != null) {
                    view.showCollectionError(message);
                }
            }
        });
    }

    /**
     * Same flow as loadGoodCollections, but for stores. Errors go to the same showCollectionError.
     */
    public void loadShopCollections(String customerUuid, String pageNo) {
        model.getFavoriteStores(customerUuid, pageNo, new ShopCollectionCallback() {
            @Override
            public void onSuccess(ShopCollectionResponse response) {
                if (view != null) {
                    view.showShopCollections(response);
                }
            }

            @Override
            public void onFailure(String message) {
                if (view != null) {
                    view.showCollectionError(message);
                }
            }

            @Override
            public void onSuccess(ServiceShopCollectionResponse response) {

            }
        });
    }

    /**
     * Shares onCollectionRemoved with removeGoodCollection, so the callback alone does not tell
     * the view which kind of favorite was deleted.
     */
    public void removeShopCollection(String uuid) {
        model.deleteFavoriteStore(uuid, new OperationCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.onCollectionRemoved();
                }
            }

            @Override
            public void onFailure(String message) {
                if (view != null) {
                    view.showCollectionError(message);
                }
            }
        });
    }

    /**
     * The request carries only the common parameters. Nothing identifying the customer is added
     * beyond what CommonParams supplies.
     */
    public void loadDistributorUuid() {
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());

        HttpClient.getInstance().post(ApiConstants.distributorUuidPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                GetDistributorUuidByCustomerUuidResponse distributorUuidByCustomer = GsonUtils.parseObject(json, GetDistributorUuidByCustomerUuidResponse.class);
                // Success means return_code equals ResultCode.SUCCESS_CODE. Any other code sends
                // the server's message to the shared error method.
                if (distributorUuidByCustomer.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showDistributorUuid(distributorUuidByCustomer.getDistributorUuid());
                    }
                } else {
                    if (view != null) {
                        view.showCollectionError(distributorUuidByCustomer.getMessage());
                    }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.showCollectionError("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * After this, pending requests still complete, but their null checks discard the results.
     */
    public void detachView() {
        view = null;
    }
}
