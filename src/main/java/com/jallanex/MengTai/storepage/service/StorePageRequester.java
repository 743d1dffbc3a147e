package com.jallanex.MengTai.storepage.service;

import com.jallanex.MengTai.storepage.callback.BackPromotionCallback;
import com.jallanex.MengTai.storepage.callback.BaseCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailBasicCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailCommentCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailFavoriteCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailPackageCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailPreferentialCallback;
import com.jallanex.MengTai.storepage.callback.StorePageHomeNearsCallback;

/**
 * 门店页面对象获取请求接口
 */
public interface StorePageRequester {

    //取消门店收藏
    void cancelStoreFavorite(String storeId, BaseCallback callback);

    //门店详情
    void loadDetailBasic(String storeId,StorePageDetailBasicCallback callback);
    //门店会员优惠
    void loadDetailPackage(String storeId,StorePageDetailPackageCallback callback);
    //优惠券信息
    void loadDetailPreferential(String storeId,StorePageDetailPreferentialCallback callback);
    //收藏门店
    void saveStoreFavorite(String userUuid,String storeId,StorePageDetailFavoriteCallback callback);
    //门店评论信息
    void loadDetailComments(String storeId,String nowPage,String pageShow,String commentScore,StorePageDetailCommentCallback callback);

    //获取返现促销
    void loadBackPromotion(String storeId,BackPromotionCallback callback);

    /**
     * Nearby stores for a store's detail page; the paging and coordinates are strings.
     */
    void loadHomeNears(String storeUuid,
                       String lat,
                       String lng,
                       String nowPage,
                       String pageShow,
                       StorePageHomeNearsCallback callback);


}
