/*
 * Turns a scanned bar code into SKU data, and a store UUID into a distributor UUID, and shows both
 * results on the attached BarCodeView. The bar-code lookup goes through the SkuRequestListener
 * model, which calls back with a parsed response or onError. The distributor lookup calls
 * HttpClient directly, parses the JSON string itself and checks the server return code. Both
 * methods show the loading indicator first and hide it in every callback branch. The callbacks
 * check the view for null before touching it.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.DistributorUuidByStoreUuidResponse;
import com.jallanex.MengTai.Model.ShopPage.SkuNoByBarCodeResponse;
import com.jallanex.MengTai.View.ShopPage.BarCodeView;
import com.jallanex.MengTai.shop.data.SkuBarCodeFetcher;
import com.jallanex.MengTai.store.request.listener.SkuNoByBarCodeListener;
import com.jallanex.MengTai.store.request.listener.SkuRequestListener;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

public class BarCodePresenter extends BasePresenter<BarCodeView> {

    private Handler handle = new Handler();
    /**
     * Bar-code lookups are sent through this model, typed by its interface and built as a
     * SkuBarCodeFetcher.
     */
    private SkuRequestListener model = new SkuBarCodeFetcher();

    /**
     * 根据手机端扫码获取到的条形码，查询对应SKU信息
     *
     * @param barCodeNo String     条形码
     */
    public void querySkuNoByBarCode(String barCodeNo) {
        // The view is used here without a null check, so it must be attached before this method is
        // called.
        view.showLoading();
        model.requestSkuNoByBarCode(barCodeNo, new SkuNoByBarCodeListener() {
            @Override
            public void onSuccess(SkuNoByBarCodeResponse response) {
                if (view != null) {
                    view.hideLoading();
                    // The response goes to the view as it arrives; no return code is checked here,
                    // unlike in queryDistributorByStore.
                    view.showSkuByBarCode(response);
                }
            }

            // On a lookup error the loading indicator is hidden and a message is shown.
            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });

    }

    /**
     * 根据店铺 UUID 查询经销商, 再交给界面打开优惠买单
     *
     * @param storeUuid  String     店铺 UUID
     * @param barCodeNo  String     条形码
     */
    public void queryDistributorByStore(String storeUuid, final String barCodeNo) {
        if (view != null) {
            view.showLoading();
        }
        // The request map holds only storeUuid, built from a plain HashMap rather than from
        // CommonParams.
        Map<String, String> param = new HashMap<>();
        param.put("storeUuid", storeUuid);

        HttpClient.getInstance().get(ApiConstants.distributorByStoreUuidPath, param, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                DistributorUuidByStoreUuidResponse response = GsonUtils.parseObject(responseString, DistributorUuidByStoreUuidResponse.class);
                // The constant-first equals means a null return code takes the else branch instead
                // of throwing.
                if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                    if (view != null) {
                        view.hideLoading();
                        // storeUuid comes from the method parameter and barCodeNo is passed along
                        // unchanged, so the view can open preferential pay for the same scanned
                        // code once the distributor is known.
                        view.openPreferentialPay(response.getDistributorUuid(), storeUuid, barCodeNo);
                    }
                } else {
                    // 数据异常
                    if (view != null) {
                        // Loading is hidden on this path, as in onError.
                        view.hideLoading();
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });

    }

    @Override
    public void detachView() {

    }
}
