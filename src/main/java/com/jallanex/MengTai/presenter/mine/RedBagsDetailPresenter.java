/*
 * Loads one page of change records for a given date into a RedBagsDetailView, with a loading
 * indicator while the request runs. Server and network failures are shown as toasts. loadData is
 * empty, so nothing loads until loadRedBagsDetail is called.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.MengTai.mine.view.redbag.RedBagsDetailView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class RedBagsDetailPresenter extends BasePresenter<RedBagsDetailView> {
    @Override
    public void loadData() {

    }


    /**
     * date is forwarded unchanged, with no format check. For example, loadRedBagsDetail(3, d)
     * posts nowPage=3, pageShow=20 and date=d.
     */
    public void loadRedBagsDetail(int page, String date) {

        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        params.put("nowPage", String.valueOf(page));
        params.put("pageShow", "20");
        params.put("date", date);

        HttpClient.getInstance().post(ApiConstants.changeRecordPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if (view != null) {
                    view.hideLoading();
                }
                // hideLoading has already run before parsing, so a failure code also leaves the
                // indicator hidden.
                RedBagsDetailResponse response = GsonUtils.parseObject(json, RedBagsDetailResponse.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showRedBagsDetail(response);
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
