package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.SeckillGoodListResponse;

/**
 * 秒杀商品View契约接口
 * 定义秒杀商品的视图层操作
 */
public interface SeckillGoodView extends BaseView {

    /**
     * 显示秒杀商品列表
     */
    void showSeckillGoods(SeckillGoodListResponse response);

    /**
     * 获取秒杀活动ID
     */
    String getPromotionUuid();

    /**
     * 获取页码
     */
    String getNowPage();

    /**
     * 获取每页数量
     */
    String getPageShow();
}
