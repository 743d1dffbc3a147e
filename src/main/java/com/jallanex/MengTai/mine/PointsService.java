/*
 * Fetches a page of the user's points history on a background thread. It posts the common
 * parameters plus paging fields to getVipclubIntegralDetail and parses the reply into
 * PointsHistoryResponse.
 */
package com.jallanex.MengTai.mine;

import com.jallanex.MengTai.Model.Mine.PointsHistoryResponse;
import com.jallanex.MengTai.callback.PointsHistoryCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class PointsService {
    public PointsService() {
    }

    /**
     * nowPage and pageShow are strings sent exactly as given, so the caller chooses both the page
     * and its size.
     */
    public void getPointsHistory(final String nowPage, final String pageShow, final PointsHistoryCallback  callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                HttpClient.getInstance().post("getVipclubIntegralDetail", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        PointsHistoryResponse response = GsonUtils.parseObject(content, PointsHistoryResponse.class);
                        // Only the success code yields onSuccess. A rejected request and a lost
                        // connection both end in onNetworkError, which carries no message, so the
                        // screen cannot show the server's reason.
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onSuccess(response);
                        } else {
                            callback.onNetworkError();
                        }
                    }
                    @Override
                    public void onFailure() {
                        callback.onNetworkError();
                    }
                });
            }
        }).start();
    }
}
