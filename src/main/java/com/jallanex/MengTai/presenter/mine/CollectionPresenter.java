/*
 * Loads and removes a user's collected service goods and collected shops through a
 * CollectionService that each presenter builds for itself, and passes each result to a
 * ServiceCollectionView. Every call is asynchronous: the service reports back through a callback,
 * and each callback checks the view for null before using it. Once detachView has cleared the
 * view, late results are dropped instead of delivered. Failures from all four operations go to the
 * same showServiceError method.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.ServiceGoodCollectionListResponse;
import com.jallanex.MengTai.Model.Mine.ServiceShopCollectionResponse;
import com.jallanex.MengTai.Model.Mine.ShopCollectionResponse;
import com.jallanex.MengTai.mine.CollectionService;
import com.jallanex.MengTai.callback.OperationCallback;
import com.jallanex.MengTai.callback.ServiceGoodCollectionCallback;
import com.jallanex.MengTai.callback.ShopCollectionCallback;
import com.jallanex.MengTai.mine.view.collection.ServiceCollectionView;

public class CollectionPresenter {
    /**
     * Set in the constructor and cleared only by detachView. Every callback reads it when the
     * result arrives, not when the request is made.
     */
    private ServiceCollectionView view;
    private CollectionService repository;

    public CollectionPresenter(ServiceCollectionView view) {
        this.view = view;
        this.repository = new CollectionService();
    }

    /**
     * Both arguments go to the service unchanged, and the page number stays a string at this
     * level.
     */
    public void loadServiceGoodCollections(String pageNum, String object) {
        repository.getServiceGoodCollections(pageNum, object, new ServiceGoodCollectionCallback() {
            @Override
            public void onSuccess(ServiceGoodCollectionListResponse response) {
                if (view != null) {
                    view.showServiceGoodCollections(response);
                }
            }

            @Override
            public void onFailure(String result) {
                if (view != null) {
                    view.showServiceError(result);
                }

            }
        });
    }

    /**
     * Removing a good and removing a shop both end in the same onCollectionRemoved call, so the
     * view cannot tell from the callback which kind was removed.
     */
    public void removeGoodCollection(String productUuids) {
        repository.deleteServiceGoodCollection(productUuids, new OperationCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {

                    view.onCollectionRemoved();
                }
            }

            @Override
            public void onFailure(String result) {
                if (view != null) {
                    view.showServiceError(result);
                }

            }
        });
    }

    public void loadServiceShopCollections(String pageNum, String forString) {
        repository.getServiceShopCollections(pageNum, forString, new ShopCollectionCallback() {
            @Override
            public void onSuccess(ShopCollectionResponse response) {

            }

            @Override
            public void onFailure(String result) {
                if (view != null) {
                    view.showServiceError(result);
                }

            }

            @Override
            public void onSuccess(ServiceShopCollectionResponse response) {
                if (view != null) {
                    view.showServiceShopCollections(response);
                }
            }
        });
    }

    public void removeShopCollection(String shopId) {
        repository.deleteServiceShopCollection(shopId, new OperationCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.onCollectionRemoved();
                }
            }

            @Override
            public void onFailure(String result) {
                if (view != null) {
                    view.showServiceError(result);
                }

            }
        });
    }

    /**
     * Call this when the view goes away. Requests already in flight still complete, but their
     * callbacks then find a null view and do nothing.
     */
    public void detachView() {
        view = null;
    }
}
