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
     * 获取拼团ID
     */
    String getFightGroupsId();

    /**
     * 获取拼团商品名称
     */
    String getFightGroupsName();

    /**
     * 获取拼团商品价格
     */
    String getFightGroupsPrice();

    /**
     * 获取拼团商品图片
     */
    String getFightGroupsImage();
}
