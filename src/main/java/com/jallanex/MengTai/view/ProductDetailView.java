/*
 * Callbacks for the product detail screen, each receiving a whole response for comments, group-buy
 * list, fast buy, favourite state and specs.
 */
package com.jallanex.MengTai.view;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Category.ServiceCommentResponse;
import com.jallanex.MengTai.Model.SearchPage.GroupBuyListResponse;
import com.jallanex.MengTai.Model.ShopCartPage.FastBuyResponse;
import com.jallanex.MengTai.Model.ShopPage.DetailCollectResponse;
import com.jallanex.MengTai.Model.ShopPage.SpceResponse;

/**
 * 商品详情页面view
 */

public interface ProductDetailView extends BaseView {

    void showServiceComments(ServiceCommentResponse response);

    void showGroupBuyList(GroupBuyListResponse response);

    void showFastBuy(FastBuyResponse response);

    void showCollectState(DetailCollectResponse response);

    void showSpecs(SpceResponse response);


    /**
     * The buy quantity arrives as a String, not a number.
     */
    void showCartAdded(String buyNum);

    void showDistributorUuid(String distributorUuid);

    /**
     * Favourite removal and the group favourite changes are plain signals carrying no data.
     */
    void showFavoriteRemoved();

    void showGroupFavorited();

    void showGroupFavoriteRemoved();
}
