/*
 * Declares the requests behind a store home page: ads, banners, retail-device categories, and a
 * paged list of nearby devices by coordinates. Each request reports through its own callback,
 * either onSuccess or onError.
 */
package com.jallanex.MengTai.storepage.service;

import com.jallanex.MengTai.storepage.callback.StorePageHomeADCallback;
import com.jallanex.MengTai.storepage.callback.StorePageHomeBannerCallback;
import com.jallanex.MengTai.storepage.callback.StorePageHomeCateCallback;
import com.jallanex.MengTai.storepage.callback.StorePageNearsCallback;

/**
 * loadNears takes coordinates and paging as strings, so formatting the numbers is left to the
 * caller.
 */
public interface StorePageHomeRequester {
    /**
     * 获取广告位数据
     *
     * @param callback
     */
    void loadHomeAD(StorePageHomeADCallback callback);

    /**
     * 获取轮播图数据
     *
     * @param callback
     */
    void loadHomeBanner(StorePageHomeBannerCallback callback);

    /**
     * 零售设备分类
     *
     * @param callback
     */
    void loadHomeCate(StorePageHomeCateCallback callback);

    /**
     * 设备
     */
    void loadNears(String longitude,
                   String latitude,
                   String nowPage,
                   String pageShow,
                   StorePageNearsCallback callback);
}
