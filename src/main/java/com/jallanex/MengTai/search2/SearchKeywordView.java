package com.jallanex.MengTai.search2;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * 店铺搜索关键字View契约接口
 * 定义店铺搜索关键字的视图层操作
 */
public interface SearchKeywordView extends BaseView {

    /**
     * 显示搜索提示
     */
    void showSearchHints(String[] keywords);

    /**
     * 显示热门搜索词
     */
    void showHotKeywords(String hotKeys);
}
