/*
 * Requester that starts a channel navigation load and reports through the given
 * ChannelNavListener.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.store.request.callback.ChannelNavListener;

public interface ChannelNavLoadListener {

    void requestChannelNav(ChannelNavListener channelNavListener);

}
