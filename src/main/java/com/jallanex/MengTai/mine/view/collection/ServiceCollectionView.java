package com.jallanex.MengTai.mine.view.collection;

import com.jallanex.MengTai.Model.Mine.ServiceGoodCollectionListResponse;
import com.jallanex.MengTai.Model.Mine.ServiceShopCollectionResponse;

/**
 * Service variant of the collection view; it keeps separate error and removal callbacks.
 */
public interface ServiceCollectionView {
    void showServiceGoodCollections(ServiceGoodCollectionListResponse response);
    void showServiceShopCollections(ServiceShopCollectionResponse response);
    void showServiceError(String message);
    void onCollectionRemoved();
}
