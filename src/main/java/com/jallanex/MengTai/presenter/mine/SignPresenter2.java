/*
 * Submits a feedback entry: a mobile number, a note and an image string are posted with the common
 * parameters. The FeedbackView is then told of success, or shown a toast on a server or network
 * failure. The view is set in the constructor and cleared by detachView, and loadData does
 * nothing.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.SignResponse;
import com.jallanex.MengTai.view.mine.FeedbackView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class SignPresenter2 extends BasePresenter<FeedbackView> {
    /**
     * Sets the inherited view field directly, so the presenter can report results without a
     * separate attach step.
     */
    public SignPresenter2(FeedbackView view) {
        this.view = view;
    }

    @Override
    public void loadData() {}

    @Override
    public void detachView() {
        view = null;
    }


    /**
     * 意见反馈
     */
    public void submitSign(String mobile, String contentnote, String image) {
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        params.put("contentNote", contentnote);
        params.put("mobile", mobile);
        // image is sent as a single string exactly as given. No encoding or joining is done here.
        params.put("image", image);
        HttpClient.getInstance().post(ApiConstants.saveSuggestionsPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if (view != null) {
                    view.hideLoading();
                }
                SignResponse response = GsonUtils.parseObject(json, SignResponse.class);
                // Only a success code triggers onFeedbackSubmitted. The rest of the parsed
                // SignResponse is not passed to the view.
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.onFeedbackSubmitted();
                    }
                } else {
                    if (view != null) {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showToast("网络错误，请检查您的网络");
                }
            }
        });
    }
}
