/*
 * Receives the hot keyword string on success or an error message.
 */
package com.jallanex.MengTai.search.listener;

/**
 * 热搜关键字请求结果监听器
 */

public interface HotKeyCallback {
    void onHotKeysLoaded(String hotKeys);
    void onHotKeysError(String message);
}
