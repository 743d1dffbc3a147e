/*
 * Loads after-sale service details and submits arbitration requests for a ServicePlatformView.
 * loadServicePlatform and applyAfterSale each build a parameter map, call HttpClient GET directly,
 * parse the body and compare its return code with ResultCode.SUCCESS_CODE. createAfterSale takes
 * the same submission fields but hands them to ArbitrationApi and only forwards that callback's
 * outcome. Every request ends in exactly one view call, either a result or an error message.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.StorePage.ServicePlatformResponse;
import com.jallanex.MengTai.Contract.Feedback.ServicePlatformView;
import com.jallanex.MengTai.aftersale.api.ArbitrationApi;
import com.jallanex.MengTai.callback.ActionResultCallback;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class AfterSalePresenter {

    /**
     * Set once in the constructor and never cleared or null-checked, so callbacks that arrive
     * after the screen is gone still call it.
     */
    private ServicePlatformView view;
    private ArbitrationApi model;

    public AfterSalePresenter(ServicePlatformView view) {
        this.view = view;
        model = new ArbitrationApi();
    }

    /**
     * Only serviceUuid is sent here; unlike applyAfterSale, CommonParams is not added.
     */
    public void loadServicePlatform(String serviceUuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("serviceUuid", serviceUuid);
        HttpClient.getInstance().get(ApiConstants.o2oAfterSaleInfoPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // This local model shadows the ArbitrationApi field of the same name.
                ServicePlatformResponse model = GsonUtils.parseObject(response, ServicePlatformResponse.class);
                // Only an exact match with SUCCESS_CODE counts as success; any other code passes
                // the server's message to showPlatformLoadError.
                if (model.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    view.showServicePlatform(model);
                } else {
                    view.showPlatformLoadError(model.getMessage());
                }
            }

            @Override
            public void onNetworkError() {
                view.showPlatformLoadError("网络错误，请稍后再试");
            }
        });
    }

    /**
     * Parameters map to request keys as written below: packetUuid is sent as afterServiceNo and
     * appType as customerUuid, on top of the CommonParams map.
     */
    public void applyAfterSale(String serviceUuid, String imgName, String content, String reason, String packetUuid, String appType) {
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("serviceUuid", serviceUuid);
        params.put("afterServiceNo", packetUuid);
        params.put("imgName", imgName);
        params.put("content", content);
        params.put("reason", reason);
        params.put("customerUuid", appType);
        HttpClient.getInstance().get(ApiConstants.arbitrateSaveO2OPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Only the base return code and message are read, so no response body type beyond
                // BaseResponseObject is needed.
                BaseResponseObject base = JsonDataParser.parseData(response, BaseResponseObject.class);
                if (base.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    view.onArbitrationSent();
                } else {
                    view.showServiceError(base.getMessage());
                }
            }

            @Override
            public void onNetworkError() {
                view.showServiceError("网络错误，请稍后再试");
            }
        });
    }

    /**
     * Takes the same arguments as applyAfterSale, but request building and the result check happen
     * inside ArbitrationApi; this method only maps success to onArbitrationSent and a failure
     * message to showServiceError.
     */
    public void createAfterSale(String serviceUuid, String imgName, String content, String reason, String packetUuid, String appType) {
        model.saveArbitration(serviceUuid, imgName, content, reason, packetUuid, appType, new ActionResultCallback() {
            @Override
            public void onSuccess() {
                view.onArbitrationSent();
            }

            @Override
            public void onFailure(String msg) {
                view.showServiceError(msg);
            }
        });
    }
}
