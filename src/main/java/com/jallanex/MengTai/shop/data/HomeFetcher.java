/*
 * Loads the shop home page and the red-packet list, each on its own new Thread, and hands the
 * parsed result to a listener. Both methods follow the same path: call HttpClient, parse the reply
 * with JsonDataParser and compare its return code with ResultCode.SUCCESS_CODE. They then call
 * onSuccess or onError, and network errors also go to onError. The home request uses postRequest
 * with a station parameter that is dropped when empty, while the red-packet request goes through
 * request with no parameters.
 */
package com.jallanex.MengTai.shop.data;

import android.text.TextUtils;

import com.jallanex.MengTai.Model.ShopPage.RedPacketListResponse;
import com.jallanex.MengTai.Model.ShopPage.ShopPageMsgResponse;
import com.jallanex.MengTai.store.request.listener.RedPacketListListener;
import com.jallanex.MengTai.store.request.listener.ShopPageMsgListener;
import com.jallanex.MengTai.store.request.listener.ShopPageMsgRequestListener;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

/**
 * 首页数据请求处理
 */

public class HomeFetcher implements ShopPageMsgRequestListener {

    /**
     * 根据站点获取首页信息，站点为空时不带参数
     *
     * @param stationUuid 站点
     *
     */
    @Override
    public void requestShopPageMsg(final String stationUuid, final ShopPageMsgListener listener) {
        new Thread(){
            public void run(){
                super.run();
                // The map always gets the station entry, even a null one, but the map is only sent
                // when the station is non-empty.
                HashMap map=new HashMap<>();
                map.put("stationUuid", stationUuid);

                // Worked cases: stationUuid null or "" passes null as the parameter map, so the
                // home page is requested without a station, while "abc" sends {stationUuid=abc}.
                HttpClient.getInstance().postRequest("getHome", TextUtils.isEmpty(stationUuid) ?
                        null : map, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        ShopPageMsgResponse responseData;
                        responseData = JsonDataParser.parseData(response, ShopPageMsgResponse.class);
                        // The return code is read from the parsed object and compared to
                        // SUCCESS_CODE, and any other code is reported as onError with no message.
                        if (responseData.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                            listener.onSuccess(responseData);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                });
            }
        }.start();
    }

    /**
     * 获取红包列表
     */
    @Override
    public void requestRedPacketList(final RedPacketListListener listener) {
        new Thread() {
            public void run() {
                super.run();

                // Passes null parameters, so the red-packet list request carries no
                // caller-supplied fields.
                HttpClient.getInstance().request(ApiConstants.redPacketLogListPath, null, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        RedPacketListResponse responseData;
                        responseData = JsonDataParser.parseData(response, RedPacketListResponse.class);
                        if (responseData.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                            listener.onSuccess(responseData);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                });
            }
        }.start();
    }

}
