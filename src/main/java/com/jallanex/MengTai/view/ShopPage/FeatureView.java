package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.FeatureCateDataModel;

/**
 * 特色分类View契约接口
 * 定义特色分类的视图层操作
 */
public interface FeatureView extends BaseView {

    /**
     * 显示特色分类数据
     */
    void showFeatureCate(FeatureCateDataModel model);

    /**
     * 获取特色标题
     */
    String getFeatureTitle();

    /**
     * 获取特色URL
     */
    String getFeatureUrl();
}
