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
     * 获取秒杀标题
     */
    String getSeckillTitle();

    /**
     * 获取秒杀价格
     */
    String getSeckillPrice();

    /**
     * 获取秒杀图片
     */
    String getSeckillImage();
}
