/*
 * Loads one page of the customer ad list into a LookAdsView. A loading indicator is shown for the
 * request and hidden on either outcome before anything is reported. It uses the view field
 * inherited from BasePresenter. loadData is empty, so nothing loads until loadLookAds is called
 * with a page number.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.LookAdsListResponse;
import com.jallanex.MengTai.mine.view.redbag.LookAdsView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class LookAdsPresenter extends BasePresenter<LookAdsView> {
    @Override
    public void loadData() {

    }


    /**
     * page is sent as nowPage. For example, loadLookAds(2) posts nowPage=2 and pageShow=20, which
     * asks for the second page at twenty per page.
     */
    public void loadLookAds(int page) {
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        //nowPage（数字类型，页码数）、
        // pageShow（数字类型，页显示多少条数)
        params.put("nowPage", String.valueOf(page));
        // Page size is fixed at twenty, so any last-page check in the view has to use this same
        // number.
        params.put("pageShow", "20");

        HttpClient.getInstance().post(ApiConstants.customerAdListPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if (view != null) {
                    // Loading is hidden before parsing, so the indicator clears even when the
                    // server returns a failure code.
                    view.hideLoading();
                }
                LookAdsListResponse response = GsonUtils.parseObject(json, LookAdsListResponse.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showLookAdsList(response);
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
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }
}
