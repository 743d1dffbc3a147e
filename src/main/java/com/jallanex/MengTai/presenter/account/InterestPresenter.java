/*
 * Fetches and saves the user's interest tags for the attached UserInterestView. start posts the
 * common parameters to the interest-tags path and passes a successful UserInterestResponse to the
 * view. updateInterestTags posts the chosen tag uuids to the save path and tells the view when
 * saving succeeded. Both show loading before sending and hide it in every callback, then branch on
 * the server return code. A rejected call shows the server message, and a transport failure shows
 * a fixed network-error text. Every view call is guarded because the view may be detached before a
 * callback arrives.
 */
package com.jallanex.MengTai.presenter.account;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.UserInterestResponse;
import com.jallanex.MengTai.view.order.UserInterestView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class InterestPresenter extends BasePresenter<UserInterestView> {

    // 加载兴趣标签
    @Override
    public void start() {
        if (mView != null) {
            mView.showLoading();
        }

        // The common parameters are copied into a fresh map, so the map sent here belongs to this
        // request alone.
        HashMap<String, String> map = new HashMap<>();
        map.putAll(CommonParams.getCommonParams());

        HttpClient.getInstance().postPath(ApiConstants.toInterestTagsPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if (mView != null) {
                    mView.hideLoading();
                }

                // Success needs both a transport success and a return_code equal to
                // ResultCode.SUCCESS_CODE; any other code is shown to the user as the server's
                // message.
                UserInterestResponse response = GsonUtils.parseObject(result, UserInterestResponse.class);

                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (mView != null) {
                        mView.showUserInterests(response);
                    }
                } else {
                    if (mView != null) {
                        mView.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (mView != null) {
                    mView.hideLoading();
                }

                if (mView != null) {
                    mView.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    public void updateInterestTags(String tagUuids) {
        if (mView != null) {
            mView.showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        map.putAll(CommonParams.getCommonParams());
        // tagUuids is sent as one string exactly as passed in. No joining or checking is done
        // here, so the caller fixes its format, and an empty string is sent as is.
        map.put("customerTagUuids", tagUuids);

        HttpClient.getInstance().postPath(ApiConstants.saveInterestTagsPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {

                if (mView != null) {
                    mView.hideLoading();
                }

                // Only the generic return code and message are read, so BaseResponseObject is
                // enough; onInterestSubmit receives no data from the reply.
                BaseResponseObject baseResponseObject = GsonUtils.parseObject(result, BaseResponseObject.class);

                if (baseResponseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {

                    if (mView != null) {
                        mView.onInterestSubmit();
                    }
                } else {
                    if (mView != null) {
                        mView.showToast(baseResponseObject.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {

                if (mView != null) {
                    mView.hideLoading();
                }

                if (mView != null) {
                    mView.showToast("网络错误，请稍后再试");
                }

            }
        });

    }
}
