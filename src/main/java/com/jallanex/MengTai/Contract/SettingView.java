package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * View contract for the settings screen; each action reports back only that it finished.
 */
public interface SettingView extends BaseView{
    void onUpdateFinished();
    void onPrivacyOpened();
    void onCacheCleared();
    void onVersionChecked();
}
