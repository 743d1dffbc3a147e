package com.jallanex.MengTai.Base.mvp;

/**
 * Presenter-side callbacks mirroring host lifecycle stages.
 */
public interface Lifecycle {
    void onStart2();
    void onStop2();
    void onDestroy2();
}
