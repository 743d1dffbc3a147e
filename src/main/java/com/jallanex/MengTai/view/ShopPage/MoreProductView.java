package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.MoreProductResponse;

/**
 * 更多产品View契约接口
 * 定义更多产品的视图层操作
 */
public interface MoreProductView extends BaseView {

    /**
     * 显示更多产品列表
     */
    void showMoreProducts(MoreProductResponse response);

    /**
     * 已加入购物车
     */
    void showCartAdded();

    /**
     * 获取组件编码
     */
    String getCompCode();

    /**
     * 获取站点ID
     */
    String getStationUuid();
}
