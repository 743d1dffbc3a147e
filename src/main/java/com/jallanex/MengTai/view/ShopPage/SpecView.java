package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Model.ShopPage.SpceResponse;

/**
 * 商品规格View契约接口
 * 定义商品规格的视图层操作
 */
public interface SpecView {

    /**
     * 显示商品规格列表
     */
    void showSpecs(SpceResponse response);

    /**
     * 获取商品ID
     */
    String getProductUuid();

    /**
     * 获取已选规格值ID
     */
    String getSelectUuids();

    /**
     * 获取活动ID
     */
    String getPromotionUuid();
}
