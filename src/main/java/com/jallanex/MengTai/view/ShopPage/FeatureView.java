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
     * 获取频道类型
     */
    String getChannelType();

    /**
     * 获取站点ID
     */
    String getStationUuid();
}
