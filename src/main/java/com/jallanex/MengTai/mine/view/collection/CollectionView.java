package com.jallanex.MengTai.mine.view.collection;

import com.jallanex.MengTai.Model.Mine.GoodCollectionListResponse;
import com.jallanex.MengTai.Model.Mine.ShopCollectionResponse;

/**
 * Does not extend BaseView; goods and shop collections load through separate callbacks.
 */
public interface CollectionView {
    /**
     * Returns nothing despite its name, so it cannot supply an id to its caller.
     */
    void getCategoryId();
    void showGoodCollections(GoodCollectionListResponse response);
    void showShopCollections(ShopCollectionResponse response);
    void showDeleteError(String message);
    void showCollectionError(String message);
}
