/*
 * Loads paged comment lists, either for a store or for one product, and passes them to a
 * ServiceCommentView. Both methods send appType, level, pageShow, nowPage and storeUuid on top of
 * the common parameters. They differ only in the endpoint and in whether productUuid is sent.
 * Neither shows a loading indicator. Both callbacks check the view first, and detachView nulls it
 * so late replies are dropped.
 */
package com.jallanex.MengTai.presenter.cart;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Category.ServiceCommentResponse;
import com.jallanex.MengTai.view.ServiceCommentView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class ServiceCommentPresenter extends BasePresenter<ServiceCommentView> {

    /**
     * Clears the view reference when the view detaches.
     */
    @Override
    public void detachView() {
        view = null;
    }

    // Store-level comments: productUuid is not sent with this request
    public void loadServiceComments(String productUuid, String appType, String level, String pageShow, String nowPage, String storeUuid) {
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("appType", appType);
        params.put("level", level);
        params.put("pageShow", pageShow);
        params.put("nowPage", nowPage);
        params.put("storeUuid", storeUuid);

        HttpClient.getInstance().postPath(ApiConstants.storeAppraiseListPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                // Checked before parsing, so a reply arriving after detachView is discarded
                // without being parsed.
                if (view != null) {
                    ServiceCommentResponse response = JsonDataParser.parseData(data, ServiceCommentResponse.class);
                    // Store and product lists both go to showServiceComments, so the presenter
                    // gives the view no signal of which request a reply answers.
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showServiceComments(response);
                    } else {
                        view.showToast(response.getMessage());
                    }
                }

            }

            @Override
            public void onFailure() {
                // Failure shows only a toast, since this request never put up a loading state.
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }

            }
        });
    }

    /**
     * Adds productUuid and posts to productAppraiseListPath; otherwise it matches
     * loadServiceComments parameter for parameter.
     */
    public void loadProductServiceComments(String productUuid, String appType, String level, String pageShow, String nowPage, String storeUuid) {
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("productUuid", productUuid);
        params.put("appType", appType);
        params.put("level", level);
        params.put("pageShow", pageShow);
        params.put("nowPage", nowPage);
        params.put("storeUuid", storeUuid);

        HttpClient.getInstance().postPath(ApiConstants.productAppraiseListPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    ServiceCommentResponse response = JsonDataParser.parseData(data, ServiceCommentResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showServiceComments(response);
                    } else {
                        view.showToast(response.getMessage());
                    }
                }

            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }

            }
        });
    }
}
