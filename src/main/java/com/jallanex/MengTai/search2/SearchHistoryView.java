package com.jallanex.MengTai.search2;

import java.util.List;

/**
 * 搜索历史View契约接口
 * 定义搜索历史的视图层操作
 */
public interface SearchHistoryView {

    /**
     * 显示关键字历史列表
     */
    void showKeywordHistory(List<String> keywords);

    /**
     * 显示单个关键字
     */
    void showKeyword(String keyword);
}
