/*
 * Sends a product uuid and the currently selected uuids to the "selectSpec" operation on a new
 * background thread and reports the parsed SpceResponse to the SpecListener. The reply reaches
 * onSuccess only when its return code equals ResultCode.SUCCESS_CODE. Other codes and network
 * errors both reach onError with no detail.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.SpceResponse;
import com.jallanex.MengTai.store.request.callback.SpecListener;
import com.jallanex.MengTai.store.request.listener.SpecRequestListener;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 商品规格请求处理
 */

public class SpecFetcher implements SpecRequestListener {

    @Override
    public void requestSpec(final String compUuid, final String selectUuids, final String type, final SpecListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The request starts from CommonParams and then adds productUuid and selectUuids,
                // both of which are sent even if null.
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("productUuid", compUuid);
                params.put("selectUuids", selectUuids);
                // The parameter named type is sent under the key promotionUuid, and only when it
                // is non-null; a null type simply leaves the promotion out of the request.
                if (type!=null){
                    params.put("promotionUuid",type);
                }
                HttpClient.getInstance().request("selectSpec", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        SpceResponse parsedResponse = GsonUtils.parseObject(response,SpceResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(parsedResponse.getReturn_code())){
                            listener.onSuccess(parsedResponse);
                        }else{
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                });

            }
        }).start();
    }

}
