/*
 * Requests the recommended-store list for a station through the generic app-call endpoint, using a
 * RestClient from HttpManager2 rather than HttpClient. The page fields, the optional station and
 * the channel are JSON-encoded as the "map" value. That JSON is nested with the "getStoreGroom"
 * operation into a second JSON string, which is sent as the single POST parameter jsonParam. A 200
 * reply with a body is parsed with Gson, and its store list goes to onSuccess when the return code
 * is ResultCode.SUCCESS_CODE, otherwise to onError.
 */
package com.jallanex.MengTai.shop.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jallanex.MengTai.Model.ShopPage.StoreRecommendResponse;
import com.jallanex.MengTai.store.request.listener.RecommendRequestListener;
import com.jallanex.MengTai.store.request.listener.StoreRecommendListener;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpManager2;
import com.jallanex.SDK.Network.RequestMethod;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Network.rest.RestCallback;
import com.jallanex.SDK.Network.rest.RestClient;
import com.jallanex.SDK.Network.rest.RestRequest;
import com.jallanex.SDK.Network.rest.RestResponse;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 门店优选请求处理
 */

public class StoreGroomFetcher implements RecommendRequestListener {

    /**
     * Reassigned on every requestRecommend call from inside its worker thread, so concurrent calls
     * share and overwrite this one field.
     */
    private RestClient restClient;
    /**
     * A single Gson instance, created with the fetcher, parses every reply this fetcher handles.
     */
    Gson gson = new Gson();

    /**
     * 根据站点请求店铺推荐列表
     */
    @Override
    public void requestRecommend(final String stationUuid, final String channelType, final StoreRecommendListener listener) {
        new Thread() {
            public void run() {
                super.run();
                restClient = HttpManager2.getRestClient();
                Map<String, String> requestMap = new HashMap<>();
                Map<String, String> paramMap = new HashMap<>();

                // The page is fixed at page 1 with 10 entries, and callers have no argument to ask
                // for further pages.
                paramMap.put("nowPage", "1");
                paramMap.put("pageShow", "10");

                // An empty or null station leaves stationUuid out of the inner map altogether.
                if (!TextUtils.isEmpty(stationUuid))
                    paramMap.put("stationUuid", stationUuid);

                // The channel argument is sent under mobCompNo, and unlike the station it is added
                // even when empty or null.
                paramMap.put("mobCompNo", channelType);

                requestMap.put("opeType", "getStoreGroom");
                // The inner map is stored as a JSON string value, so the server receives "map" as
                // a string field holding JSON, and the outer map is encoded again as jsonParam.
                requestMap.put("map", JsonDataParser.mapToJsonString(paramMap));

                RestRequest request = HttpManager2.createRequest(ApiConstants.appCallPath, RequestMethod.POST);
                request.addParam("jsonParam", JsonDataParser.mapToJsonString(requestMap));
                // Request id 0 is passed to each callback. Only onSuccess acts, and it reaches the
                // listener only for a non-null body with status 200; every other outcome produces
                // no listener call.
                restClient.execute(0, request, new RestCallback<String>() {
                    @Override
                    public void onStart(int requestId) {

                    }

                    @Override
                    public void onSuccess(int requestId, RestResponse<String> response) {
                        if (response.getBody() == null)
                            return;

                        if (response.getStatusCode() == 200) {
                            StoreRecommendResponse responseData = gson.fromJson(response.getBody(), StoreRecommendResponse.class);

                            if (responseData.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                                listener.onSuccess(responseData.getStoreList());
                            } else {
                                listener.onError();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int requestId, RestResponse<String> response) {

                    }

                    @Override
                    public void onFinish(int requestId) {
                    }

                });

            }
        }.start();
    }

}
