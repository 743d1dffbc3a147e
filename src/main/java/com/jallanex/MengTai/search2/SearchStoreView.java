package com.jallanex.MengTai.search2;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreModelResponse;

/**
 * 搜索店铺View契约接口
 * 定义搜索店铺的视图层操作
 */
public interface SearchStoreView extends BaseView {

    /**
     * 显示搜索店铺模式
     */
    void showSearchStoreModel(SearchStoreModelResponse response);
}
