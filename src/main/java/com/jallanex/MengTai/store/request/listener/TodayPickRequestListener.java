/*
 * Requester for today's picks for a roomUuid and uuid, answered through TodayPickListener.
 */
package com.jallanex.MengTai.store.request.listener;

public interface TodayPickRequestListener {
    void requestTodayPick(String roomUuid,String uuid,TodayPickListener listener);
}
