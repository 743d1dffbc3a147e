package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.MessageNumResponse;
import com.jallanex.MengTai.Model.Mine.MineResponse;
import com.jallanex.MengTai.Contract.MineView;
import com.jallanex.MengTai.mine.CustomerCenterService;
import com.jallanex.MengTai.callback.MineCallback;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

/**
 * Presenter for the "mine" screen. It holds the view until detachView() and sends it the results
 * of the customer centre, add-to-cart and unread-message requests.
 */
public class MinePresenter {

    private MineView view;
    private CustomerCenterService model;

    public MinePresenter(MineView view) {
        this.view = view;
        model = new CustomerCenterService();
    }

    /**
     * Each callback checks view for null, so a response that arrives after detachView() is dropped
     * instead of reaching a destroyed screen.
     */
    public void loadMineInfo() {
        model.loadCustomerCenter(new MineCallback() {
            @Override
            public void onSuccess(MineResponse mineResponse) {
                // A null response is ignored, so the view keeps whatever it showed before.
                if (mineResponse != null && view != null) {
                    view.showMineInfo(mineResponse);
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.showNetworkError();
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.onMineInfoRefused();
                }
            }
        });
    }

    /**
     * nowPromotionUuid is optional. When it is null the key is left out of the request instead of
     * being sent empty. The other three values are always put, even if null.
     */
    public void addToCart(String skuNo, String nowPromotionUuid, String buyNum, String storeUuid) {
        // Starts from the shared common parameters, and the request-specific keys are added on top
        // of them.
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("skuNo", skuNo);
        if (nowPromotionUuid != null) {
            params.put("nowPromotionUuid", nowPromotionUuid);
        }
        params.put("buyNum", buyNum);
        params.put("storeUuid", storeUuid);
        HttpClient.getInstance().post("addCart", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Success is decided by the return code in the parsed body, not by the HTTP
                // callback alone. Any other code shows the server's message as a toast.
                BaseResponseObject base = JsonDataParser.parseData(response, BaseResponseObject.class);
                if (ResultCode.SUCCESS_CODE.equals(base.getReturn_code())) {
                    // Unlike the other requests here, this callback does not check view for null.
                    // It relies on the view still being attached when the reply arrives.
                    view.showCartAdded();
                } else {
                    view.showToast(base.getMessage());
                }
            }

            @Override
            public void onNetworkError() {
                view.showToast("网络错误，请稍后再试");
            }
        });
    }

    public void loadMessageCount() {
        // Sends only the common parameters. The endpoint needs nothing else to count unread
        // messages.
        HashMap<String, String> params = CommonParams.getCommonParams();
        HttpClient.getInstance().get(ApiConstants.myMessageNoReadCountPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                MessageNumResponse model = JsonDataParser.parseData(response, MessageNumResponse.class);
                if (model.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showMessageNum(model);
                    }
                } else {
                    if (view != null) {
                        view.showToast(model.getMessage());
                    }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * After this call every null-guarded callback becomes a no-op. It must be called when the
     * screen goes away so the presenter stops holding the view.
     */
    public void detachView() {
        this.view = null;
    }
}
