/*
 * Extends the base response with one array of navigation entries, exposed by a getter only and
 * null when never filled.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

//频道配置导航
public class ChannelNavResponse extends BaseResponseObject{
    private ChannelNavModel[] adList;

    public ChannelNavModel[] getAdList() {
        return adList;
    }
}
