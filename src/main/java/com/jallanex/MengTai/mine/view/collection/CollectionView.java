/*
 * Callbacks for goods and shop collections, which arrive through separate calls; it also receives
 * a distributor uuid string and collection error messages.
 */
package com.jallanex.MengTai.mine.view.collection;

import com.jallanex.MengTai.Model.Mine.GoodCollectionListResponse;
import com.jallanex.MengTai.Model.Mine.ShopCollectionResponse;

public interface CollectionView {
    /**
     * A goods or shop collection was removed.
     */
    void onCollectionRemoved();
    void showGoodCollections(GoodCollectionListResponse response);
    void showShopCollections(ShopCollectionResponse response);
    void showDistributorUuid(String distributorUuid);
    void showCollectionError(String message);
}
