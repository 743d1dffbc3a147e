package com.jallanex.MengTai.Base.mvp;

/**
 * Set-up hooks that BaseActivity.onCreate runs in this order, after initData.
 */
public interface Lifecycle {
    void setUpViews();
    void loadData();
    void setUpListeners();
}
