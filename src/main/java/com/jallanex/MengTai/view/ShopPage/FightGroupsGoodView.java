package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.FightGroupsGoodResponse;

/**
 * 拼团商品View契约接口
 * 定义拼团商品的视图层操作
 */
public interface FightGroupsGoodView extends BaseView {

    /**
     * 显示拼团商品数据
     */
    void showFightGroupsGoods(FightGroupsGoodResponse response);

    /**
     * 获取分类ID
     */
    String getCategoryUuid();

    /**
     * 获取商品名称
     */
    String getProductName();

    /**
     * 获取页码
     */
    String getNowPage();

    /**
     * 获取每页数量
     */
    String getPageShow();
}
