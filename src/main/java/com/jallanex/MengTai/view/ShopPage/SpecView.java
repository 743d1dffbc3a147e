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
     * 获取规格名称
     */
    String getSpecName();

    /**
     * 获取规格值
     */
    String getSpecValue();

    /**
     * 获取规格图片
     */
    String getSpecImage();
}
