package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.GetShopCategoryResponse;

/**
 * 店铺分类View契约接口
 * 定义店铺分类的视图层操作
 */
public interface ShopCategoryView extends BaseView {

    /**
     * 显示店铺分类数据
     */
    void showShopCategory(GetShopCategoryResponse response);
}
