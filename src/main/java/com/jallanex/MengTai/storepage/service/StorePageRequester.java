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

    //门店home 基础数据
    void loadStorePageBase(String storeId, BaseCallback callback);

    //门店详情
    void loadDetailBasic(String storeId,StorePageDetailBasicCallback callback);
    //门店会员优惠
    void loadDetailPackage(String storeId,StorePageDetailPackageCallback callback);
    //优惠券信息
    void loadDetailPreferential(String storeId,StorePageDetailPreferentialCallback callback);
    //门店收藏信息
    void loadDetailFavorite(String storeId,String memberId,StorePageDetailFavoriteCallback callback);
    //门店评论信息
    void loadDetailComments(String storeId,String nowPage,String pageShow,String commentScore,StorePageDetailCommentCallback callback);

    //获取返现促销
    void loadBackPromotion(String storeId,BackPromotionCallback callback);

    /**
     * homeNearsUrl names the endpoint to call, so the same method can serve more than one nearby
     * list; the paging and coordinates are strings.
     */
    void loadHomeNears(String homeNearsUrl,
                       String longitude,
                       String latitude,
                       String nowPage,
                       String pageShow,
                       StorePageHomeNearsCallback callback);


}
