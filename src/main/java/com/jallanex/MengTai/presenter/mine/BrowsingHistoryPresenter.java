/*
 * Pages through the customer's browsing records and deletes selected ones for a
 * BrowsingHistoryView. Both methods copy the common parameters, add their own keys and send a GET.
 * Each shows loading first and hides it in both callbacks. The reply is parsed with GsonUtils and
 * its return code compared with the success code: a match sends data or a cleared signal to the
 * view, and any other code toasts the server message. A network failure toasts a fixed retry text.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.BrowsingHistoryResponse;
import com.jallanex.MengTai.mine.view.collection.BrowsingHistoryView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class BrowsingHistoryPresenter extends BasePresenter<BrowsingHistoryView> {

    public void loadBrowsingHistory(int pageNum) {
        if (view != null) { view.showLoading(); }
        HashMap<String, String> map = new HashMap<>();
        map.putAll(CommonParams.getCommonParams());
        map.put("nowPage", String.valueOf(pageNum));
        // Page size is fixed at 10 records; the caller chooses only which page to load.
        map.put("pageShow", "10");
        HttpClient.getInstance().get(ApiConstants.customerViewRecordsPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view != null) { view.hideLoading(); }
                BrowsingHistoryResponse browsingHistoryResponse = GsonUtils.parseObject(response, BrowsingHistoryResponse.class);
                if (browsingHistoryResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) { view.showBrowsingHistory(browsingHistoryResponse); }
                } else {
                    if (view != null) { view.showToast(browsingHistoryResponse.getMessage()); }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) { view.hideLoading(); }
                if (view != null) { view.showToast("网络错误，请检查网络后重试"); }
            }
        });
    }

    /**
     * uuids is sent as one string value, so the caller decides how several records are joined
     * inside it; deletion uses a GET like loading does.
     */
    public void deleteBrowsingHistory(String uuids) {
        if (view != null) { view.showLoading(); }
        HashMap<String, String> map = new HashMap<>();
        map.putAll(CommonParams.getCommonParams());
        map.put("uuids", uuids);
        HttpClient.getInstance().get(ApiConstants.deleteCustomerViewRecordsPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view != null) { view.hideLoading(); }
                // The reply carries no payload, so the generic BaseResponseObject is enough to
                // read the code and message.
                BaseResponseObject baseResponse = GsonUtils.parseObject(response, BaseResponseObject.class);
                if (baseResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    // The view is only signalled through onHistoryCleared; this presenter does not
                    // fetch the list again afterwards.
                    if (view != null) { view.onHistoryCleared(); }
                } else {
                    if (view != null) { view.showToast(baseResponse.getMessage()); }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) { view.hideLoading(); }
                if (view != null) { view.showToast("网络错误，请检查网络后重试"); }
            }
        });
    }

    @Override
    public void detachView() {

    }
}
