/*
 * Loads one page of a store's reviews filtered by level. A new thread puts the store, level, page
 * and page size into a fresh map, with appType fixed to "2", and posts it to the review list path.
 * It then hands the parsed response to the callback, or calls onError on a transport failure. No
 * return code is checked here.
 */
package com.jallanex.MengTai.storepage;

import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentResponse;
import com.jallanex.MengTai.storepage.callback.StorePageDetailCommentCallback;
import com.jallanex.MengTai.storepage.service.StorePageCommentRequester;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论页接口
 */

public class StoreCommentServiceImpl implements StorePageCommentRequester {
    @Override
    public void loadDetailComment(final String storeUuid,final String level,final String nowPage, final String pageShow, final StorePageDetailCommentCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                // A plain HashMap is used, so none of the entries CommonParams.getCommonParams()
                // supplies in other requests go with this one.
                Map<String, String> params = new HashMap<>();
                params.put("storeUuid",storeUuid);
                params.put("level",level);
                // appType is fixed to "2"; StoreDetailServiceImpl.loadDetailComments sends the
                // same value to the same path.
                params.put("appType","2");
                params.put("nowPage",nowPage);
                params.put("pageShow",pageShow);
                HttpClient.getInstance().request(ApiConstants.toStoreAppraiseListPath, params, new HttpClient.ResponseCallback() {

                    @Override
                    public void onSuccess(String data) {
                        StorePageDetailCommentResponse response = JsonDataParser.parseData(data, StorePageDetailCommentResponse.class);
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError() {
                        callback.onError();
                    }

                });

            }
        }.start();
    }
}
