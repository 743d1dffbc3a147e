/*
 * Implements OrderEvaluateSource by posting a paged evaluation query to the appraise list path on
 * a new background thread. The common parameters are copied into a fresh map before the level,
 * appType, nowPage and pageShow values are added. The parsed OrderEvaluateResponse goes to
 * onSuccess only when its return code equals SUCCESS_CODE.
 */
package com.jallanex.MengTai.order;

import com.jallanex.MengTai.Model.Mine.OrderEvaluateResponse;
import com.jallanex.MengTai.callback.OrderEvaluateCallback;
import com.jallanex.MengTai.module.mine.order.contract.OrderEvaluateSource;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderEvaluateLoader implements OrderEvaluateSource {
    @Override
    public void loadOrderEvaluate(final String level, final String appType, final String nowPage, final String pageShow, final OrderEvaluateCallback callback) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Copying into a new map keeps the map returned by getCommonParams free of the
                // request-specific keys.
                Map<String, String> params = new HashMap<>();
                Map<String, String> paramsCommon = CommonParams.getCommonParams();
                params.putAll(paramsCommon);
                params.put("level", level);
                params.put("appType", appType);
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                HttpClient.getInstance().post(ApiConstants.appraiseListPath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        OrderEvaluateResponse evaluateResponse = GsonUtils.parseObject(response, OrderEvaluateResponse.class);
                        // A null parse result, a missing code or a non-success code all fall
                        // through to onNetworkError, so no server message reaches the caller.
                        if (evaluateResponse != null && evaluateResponse.getReturn_code() != null
                                && evaluateResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                            callback.onSuccess(evaluateResponse);
                        } else {
                            callback.onNetworkError();
                        }
                    }

                    @Override
                    public void onFailure() {
                        // Transport failures use the same callback as rejected replies.
                        callback.onNetworkError();
                    }
                });
            }
        }.start();
    }
}
