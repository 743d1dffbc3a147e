/*
 * Handles the return-shipment step of an after-sale request. toBackGoods posts a serviceUuid and
 * hands back the parsed ToBackGoodsResponse, and saveBackGoods submits the shipment details. Both
 * build on CommonParams.getCommonParams() and post through the HttpClient singleton on a new
 * thread. Both compare return_code with ResultCode.SUCCESS_CODE, sending the server message to
 * onFailure otherwise and a fixed message on a network error.
 */
package com.jallanex.MengTai.aftersale.api;

import com.jallanex.MengTai.Model.Mine.SendGoodModel;
import com.jallanex.MengTai.Model.Mine.ToBackGoodsResponse;
import com.jallanex.MengTai.callback.ActionResultCallback;
import com.jallanex.MengTai.callback.ToBackGoodsCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class ReturnGoodsApi {

    /**
     * On success the whole ToBackGoodsResponse goes to the callback; serviceUuid is put without a
     * null check.
     */
    public void toBackGoods(final String serviceUuid, final ToBackGoodsCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("serviceUuid", serviceUuid);
                HttpClient.getInstance().post("toBackGoods", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        ToBackGoodsResponse response = GsonUtils.parseObject(result, ToBackGoodsResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        callback.onFailure("网络错误，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    /**
     * Shipment fields come from the model and each is left out when null, but the afterServiceUuid
     * value itself comes from the separate argument.
     */
    public void saveBackGoods(final SendGoodModel sendGoodModel, final String afterServiceUuid, final ActionResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                if (sendGoodModel.getAfterServiceUuid()!=null){
                    params.put("afterServiceUuid",afterServiceUuid);
                }
                if (sendGoodModel.getPersonUuid()!=null){
                    params.put("personUuid",sendGoodModel.getPersonUuid());
                }
                if ( sendGoodModel.getLogisCompany()!=null) {
                    params.put("logisCompany", sendGoodModel.getLogisCompany());
                }
                if ( sendGoodModel.getShipmentNote()!=null)
                    params.put("shipmentNote", sendGoodModel.getShipmentNote());
                if ( sendGoodModel.getBackGoodReason()!=null)
                    params.put("backGoodReason", sendGoodModel.getBackGoodReason());
                // The model's imgName is sent under the key imageKeys and, unlike the other
                // fields, is put even when null.
                params.put("imageKeys", sendGoodModel.getImgName());

                // The path is saveBackgoods and the reply is read as a plain BaseResponseObject,
                // so success passes no data to the callback.
                HttpClient.getInstance().post("saveBackgoods",params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        BaseResponseObject response = GsonUtils.parseObject(result, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())){
                            callback.onSuccess();
                        }else {
                            callback.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        callback.onFailure("网络错误，请检查您的网络");
                    }
                });
            }
        }).start();
    }
}
