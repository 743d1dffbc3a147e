/*
 * Sends new and edited service evaluations and loads comments and order tags over HttpClient,
 * reporting each outcome to the OrderCommentView given at construction. Each request method builds
 * a string-keyed parameter map from CommonParams, issues one request and, in its callback, parses
 * the body with GsonUtils and compares return_code with ResultCode.SUCCESS_CODE. A match goes to
 * the view's matching success method (showCommentSuccess, showComment or showTags). Any other
 * code, and any transport failure, goes to showCommentError. List fields are sent as JSON-array
 * strings built by toJsonArray.
 */
package com.jallanex.MengTai.presenter.mine;

import android.text.TextUtils;

import com.jallanex.MengTai.Model.Mine.CommentResponse;
import com.jallanex.MengTai.Model.Mine.O2OAppraiseResponse;
import com.jallanex.MengTai.Model.Mine.PublishServiceEvaluationModel;
import com.jallanex.MengTai.contract.order.OrderCommentView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;
import java.util.List;

public class AppraisePresenter {

    /**
     * Receiver for every result. Only the constructor assigns it, and each callback checks it for
     * null, so with a null view the requests still run but their results are dropped.
     */
    private OrderCommentView view;

    public AppraisePresenter(OrderCommentView view) {
        this.view = view;
    }

    /**
     * Publishes a new evaluation for the order that tmpModel identifies. Scores are sent as their
     * String.valueOf text, and storeTagUuids and imageKeys are sent as strings the model already
     * holds, with no list encoding.
     */
    public void submitServiceEvaluation(PublishServiceEvaluationModel tmpModel, String serveRemark) {
        HashMap<String, String> params = new HashMap<>();

        // Copies the base params into a fresh map, so the map returned by getCommonParams is not
        // itself modified here.
        params.putAll(CommonParams.getCommonParams());
        params.put("storeUuid", tmpModel.getStoreUuid());
        params.put("productUuid", tmpModel.getProductUuid());
        params.put("orderUuid", tmpModel.getOrderUuid());
        params.put("orderId", tmpModel.getOrderId());
        params.put("environmentScore", String.valueOf(tmpModel.getEnvironmentScore()));
        params.put("serviceScore", String.valueOf(tmpModel.getServiceScore()));
        params.put("storeScore", String.valueOf(tmpModel.getStoreScore()));
        params.put("serveRemark", serveRemark);
        params.put("storeTagUuids", tmpModel.getStoreTagUuids());
        // When the model has no image keys, an empty string is sent, so the imageKeys parameter is
        // always present in this request.
        if (tmpModel.getImageKeys() != null) {
            params.put("imageKeys", tmpModel.getImageKeys());
        } else {
            params.put("imageKeys", "");
        }
        HttpClient.getInstance().request(ApiConstants.PUBLISH_SERVICE_APPRAISE, params, new HttpClient.ResponseCallback() {


            @Override
            public void onSuccess(String responseString) {
                BaseResponseObject response = GsonUtils.parseObject(responseString, BaseResponseObject.class);
                // Only an exact match with SUCCESS_CODE counts as success; any other code shows
                // the server's own message.
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showCommentSuccess();
                    }
                } else {
                    if (view != null) {
                        view.showCommentError(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.showCommentError("网络错误，请检查您的网络");
                }
            }
        });

    }

    /**
     * Edits an existing evaluation identified by orderAppraiseUuid and productAppraiseUuid from
     * tmpModel. Tags and images arrive as lists and are encoded with toJsonArray. A null list
     * leaves its key out of the request, while an empty list sends "[]".
     */
    public void updateServiceEvaluation(PublishServiceEvaluationModel tmpModel, String serveRemark, List<String> storeTagUuids, List<String> imageKeys) {
        // Unlike submitServiceEvaluation, this adds fields straight to the map that getCommonParams
        // returns, without copying it first.
        HashMap<String, String> params = CommonParams.getCommonParams();
        //非必填项数据判空处理
        params.put("environmentScore", String.valueOf(tmpModel.getEnvironmentScore()));
        params.put("serviceScore", String.valueOf(tmpModel.getServiceScore()));
        params.put("storeScore", String.valueOf(tmpModel.getStoreScore()));
        params.put("orderAppraiseUuid", tmpModel.getOrderAppraiseUuid());
        if (storeTagUuids != null) {
            params.put("storeTagUuids", toJsonArray(storeTagUuids));
        }
        params.put("productAppraiseUuid", tmpModel.getProductAppraiseUuid());
        params.put("serveRemark", serveRemark);
        if (imageKeys != null) {
            params.put("imageKeys", toJsonArray(imageKeys));
        }

        HttpClient.getInstance().request(ApiConstants.UPDATE_SERVICE_APPRAISE, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                BaseResponseObject responseObject = GsonUtils.parseObject(responseString, BaseResponseObject.class);
                if (responseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showCommentSuccess();
                    }
                } else {
                    if (view != null) {
                        view.showCommentError(responseObject.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.showCommentError("网络错误，请检查您的网络");
                }
            }
        });

    }

    /**
     * 在数组的基础上添加（引号）
     */
    public static String toJsonArray(List<String> strings) {
        StringBuffer buffer = new StringBuffer();
        // A null list and an empty list both give "[]" without touching the buffer.
        if (strings == null || strings.size() <= 0) {
            return "[]";
        } else {
            for (int i = 0; i < strings.size(); i++) {

                // Null and empty entries are skipped. For example, ["a", "", "b"] builds the
                // buffer "a","b", and leaves a trailing comma.
                if (!TextUtils.isEmpty(strings.get(i))) {

                    buffer.append("\"");
                    buffer.append(strings.get(i).toString());
                    buffer.append("\",");
                }
            }
        }
        // The buffer is still empty when every entry was skipped, which gives "[]". Otherwise its
        // last character is the trailing comma, which substring drops, so "a","b", becomes
        // ["a","b"].
        if (buffer.toString().length() > 0) {
            String strArray = "[" + buffer.toString().substring(0, buffer.length() - 1) + "]";
            return strArray;
        } else {
            return "[]";
        }

    }


    /**
     * Fetches appraisals for appUuid and passes the parsed getAppraise() value to showComment. As
     * in updateServiceEvaluation, the common-params map is filled directly.
     */
    public void loadComments(String appUuid) {
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("appUuid", appUuid);

        HttpClient.getInstance().request(ApiConstants.GET_APPRAISE, params, new HttpClient.ResponseCallback() {

            @Override
            public void onSuccess(String responseString) {
                CommentResponse responseData = GsonUtils.parseObject(responseString, CommentResponse.class);
                if (responseData.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showComment(responseData.getAppraise());
                    }
                } else {
                    if (view != null) {
                        view.showCommentError(responseData.getMessage());
                    }
                }

            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.showCommentError("网络错误，请检查您的网络");
                }
            }
        });

    }

    /**
     * Fetches tags for orderUuid and passes getTags() to showTags. Errors share showCommentError
     * with the other requests, so that call alone does not tell the view which request failed.
     */
    public void loadOrderTags(String orderUuid) {
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("orderUuid", orderUuid);
        HttpClient.getInstance().request(ApiConstants.GET_ORDER_APPRAISE_TAGS, params, new HttpClient.ResponseCallback() {

            @Override
            public void onSuccess(String responseString) {
                O2OAppraiseResponse response = GsonUtils.parseObject(responseString, O2OAppraiseResponse.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showTags(response.getTags());
                    }
                } else {
                    if (view != null) {
                        view.showCommentError(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.showCommentError("网络错误，请检查您的网络");
                }
            }
        });
    }
}
