package com.jallanex.MengTai.search2;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreConditionResponse;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreResponse;

/**
 * 搜索店铺列表View契约接口
 * 定义搜索店铺列表的视图层操作
 */
public interface SearchStoreListView extends BaseView {

    /**
     * 显示搜索条件
     */
    void showSearchStoreCondition(SearchStoreConditionResponse response);

    /**
     * 显示店铺列表
     */
    void showSearchStores(SearchStoreResponse response);
}
