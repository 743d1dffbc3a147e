/*
 * Loads the after-sale detail for one service order and hands it to the attached view.
 * loadAfterSaleDetail sends only the serviceUuid, without CommonParams, to the refund-detail path.
 * The callback parses the JSON and sends a success return code to showAfterSaleDetail and any
 * other code's server message to a toast. Each view call is guarded so that a response arriving
 * after the view is gone does nothing.
 */
package com.jallanex.MengTai.presenter.store;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderAfterSaleDetailResponse;
import com.jallanex.MengTai.contract.ServiceOrderAfterSaleDetailView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class ServiceOrderAfterSaleDetailPresenter extends BasePresenter<ServiceOrderAfterSaleDetailView> {
    public void loadAfterSaleDetail(String serviceUuid) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("serviceUuid", serviceUuid);
        HttpClient.getInstance().request(ApiConstants.o2oOrderRefundDetailPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                ServiceOrderAfterSaleDetailResponse result = GsonUtils.parseObject(data, ServiceOrderAfterSaleDetailResponse.class);
                // A non-success code is not treated like a transport failure: the server's own
                // message is toasted instead of the fixed network text.
                if (result.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) view.showAfterSaleDetail(result);
                } else {
                    if (view != null) view.showToast(result.getMessage());
                }
            }

            @Override
            public void onError() {
                // No loading indicator was shown for this request, so a transport failure only
                // needs the fixed network-error toast.
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    @Override
    public void onDetach() {

    }
}
