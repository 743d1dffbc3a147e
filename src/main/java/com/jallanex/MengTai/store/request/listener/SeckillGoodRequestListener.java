/*
 * Requester for seckill goods by uuid plus two further string values, answered through
 * SeckillGoodListListener.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.store.request.callback.SeckillGoodListListener;

public interface SeckillGoodRequestListener {
    void requestSeckillGoods(String uuid, String toString, String s, SeckillGoodListListener listener);
}
