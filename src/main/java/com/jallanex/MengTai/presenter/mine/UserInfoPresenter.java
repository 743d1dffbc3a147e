/*
 * Loads and saves the customer's profile for a UserInfoView. loadUserInfo sends only the common
 * parameters in a GET and passes the parsed GetAllUserInfoResponse to the view. updateUserInfo
 * copies the common parameters, adds twelve profile fields with null or empty values turned into
 * "", and posts them. Both show loading first and hide it in every callback. Server errors go to
 * view methods specific to each action, while network failures toast a fixed message.
 */
package com.jallanex.MengTai.presenter.mine;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.ChangeInfo.UserInfoView;
import com.jallanex.MengTai.Model.Mine.GetAllUserInfoResponse;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public void loadUserInfo() {
        if (view != null) { view.showLoading(); }
        HashMap<String, String> map = new HashMap<>();
        map.putAll(CommonParams.getCommonParams());
        // Loading sends a GET to the ApiConstants path, while saving below posts to a literal
        // endpoint name.
        HttpClient.getInstance().get(ApiConstants.editCustomerInfoPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view != null) { view.hideLoading(); }
                GetAllUserInfoResponse userInfoResponse = GsonUtils.parseObject(response, GetAllUserInfoResponse.class);
                if (userInfoResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) { view.showAllUserInfo(userInfoResponse); }
                } else {
                    // Load errors go to showLoadError rather than showToast.
                    if (view != null) { view.showLoadError(userInfoResponse.getMessage()); }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) { view.hideLoading(); }
                if (view != null) { view.showToast("网络错误，请稍后再试"); }
            }
        });
    }

    /**
     * Makes each profile key below present even when its argument is missing: TextUtils.isEmpty is
     * true for null and "", so null becomes "" and "abc" stays "abc".
     */
    private String emptyIfNull(String param) {
        return TextUtils.isEmpty(param) ? "" : param;
    }

    public void updateUserInfo(String nickName,
                               String sex,
                               String birthday,
                               String height,
                               String educationBg,
                               String love_status,
                               String ProvinceDefId,
                               String CityDefId,
                               String RegionDefId,
                               String WorkUnitType,
                               String Hobby,
                               String Consumption) {
        if (view != null) { view.showLoading(); }
        HashMap<String, String> map = new HashMap<>();
        map.putAll(CommonParams.getCommonParams());
        map.put("nickName", emptyIfNull(nickName));
        map.put("gender", emptyIfNull(sex));
        map.put("birthday", emptyIfNull(birthday));
        map.put("stature", emptyIfNull(height));
        map.put("education", emptyIfNull(educationBg));
        // Parameters land under differently named keys, such as love_status under income, height
        // under stature and WorkUnitType under industry, so callers must pass values in this
        // positional order.
        map.put("income", emptyIfNull(love_status));
        map.put("province", emptyIfNull(ProvinceDefId));
        map.put("city", emptyIfNull(CityDefId));
        map.put("region", emptyIfNull(RegionDefId));
        map.put("industry", emptyIfNull(WorkUnitType));
        map.put("hobby", emptyIfNull(Hobby));
        map.put("monthConsumption", emptyIfNull(Consumption));
        // Unlike loadUserInfo, this request names its path with a string literal instead of an
        // ApiConstants field.
        HttpClient.getInstance().post("updateCustomerInfo", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view != null) { view.hideLoading(); }
                BaseResponseObject baseResponse = GsonUtils.parseObject(response, BaseResponseObject.class);
                if (baseResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) { view.onUserInfoSaved(); }
                } else {
                    // Save errors go to showUpdateError, while network errors still go to
                    // showToast.
                    if (view != null) { view.showUpdateError(baseResponse.getMessage()); }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) { view.hideLoading(); }
                if (view != null) { view.showToast("网络错误，请稍后再试"); }
            }
        });
    }

    @Override
    public void detachView() {}
}
