/*
 * Requester that starts a FightGroups category load and answers through the given listener.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.store.request.callback.FightGroupsCateListener;

public interface FightGroupsCateLoadListener {
    void requestFightGroupsCates(FightGroupsCateListener listener);
}
