/*
 * Requester that starts a seckill list load and answers through the given listener.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.store.request.callback.SeckillListListener;

public interface SeckillListLoadListener {

    void requestSeckillList(SeckillListListener seckillListListener);
}
