/*
 * Product page operations: adding to the cart, loading item detail and paged comments, and adding
 * or removing a favorite, each answering through its own callback type.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.store.request.callback.CommentListener;
import com.jallanex.MengTai.store.request.callback.DeleteFavoriteListener;
import com.jallanex.MengTai.store.request.callback.DetailCollectListener;
import com.jallanex.MengTai.store.request.callback.ItemDetailListener;
import com.jallanex.MengTai.shopcart.network.callback.CartCheckCallback;

public interface ProductRequestListener {

    /**
     * Every cart value, including the buy count, is passed as a string.
     */
    void addToCart(String productUuid,String attrIds,String suitProductUuids, String buyNum, CartCheckCallback callback);

    void loadItemDetail(String skuUuid, String equalStoring, ItemDetailListener listener);

    /**
     * Paging here uses pageBaseNo and pageNum, while CommentRequestListener names them
     * currentPages and pageSize.
     */
    void loadComments(String productUuid,String markType, int pageBaseNo, int pageNum, CommentListener listener);

    /**
     * Keyed by product uuid; the reply goes to DetailCollectListener.
     */
    void addDetailCollect(String productUuid, DetailCollectListener listener);

    /**
     * Takes the favorite uuid, not the product uuid used by addDetailCollect.
     */
    void removeDetailCollect(String favoriteUuid, DeleteFavoriteListener listener);}
