/*
 * Loads red bag data for a RedBagsHomeView: an overall figure, a paged detail list, and a summary.
 * loadData chains into the detail request once its own response succeeds. The detail request reads
 * its page number and date filter back from the view, so the view holds the paging state. Every
 * request shows a loading indicator before sending (the detail request only on page 1) and hides
 * it first in each callback. Server errors and transport failures both end in showToast.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;
import com.jallanex.MengTai.mine.view.redbag.RedBagsHomeView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class RedBagsPresenter2 extends BasePresenter<RedBagsHomeView> {
    public RedBagsPresenter2() {
    }

    @Override
    public void loadData() {
        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());

        HttpClient.getInstance().request(ApiConstants.GET_RED_BAGS, params,  new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                if (view != null) {
                    view.hideLoading();
                }
                RedBagsResponse responseObject = GsonUtils.parseObject(string, RedBagsResponse.class);
                if (responseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    // The detail request is sent before this result is shown. On page 1 it raises
                    // the loading indicator again right after it was hidden above, and its own
                    // callback hides it later.
                    loadRedBagsDetail();
                    if (view != null) {
                        view.showHomeRedBags(responseObject);
                    }
                } else {
                    if (view != null) {
                        view.showToast(responseObject.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    public void loadRedBagsDetail() {
        // Only the first page shows the indicator, so loading later pages does not bring it up.
        if (view != null && view.getHomeIndex() == 1) {
            view.showLoading();
        }

        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        // The page index comes from the view; with no view, the request falls back to page 1.
        if (view != null) {
            params.put("nowPage", String.valueOf(view.getHomeIndex()));
        } else {
            params.put("nowPage", "1");
        }
        // The page size is fixed at 20 items per request.
        params.put("pageShow", "20");

        if (view != null) {
            // The view's title is sent as the date filter, converted with String.valueOf. Without
            // a view, no date parameter is sent.
            params.put("date", String.valueOf(view.getHomeTitle()));
        }
        HttpClient.getInstance().request(ApiConstants.GET_RED_BAGS_DETAIL, params,  new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                if (view != null) {
                    view.hideLoading();
                }
                RedBagsDetailResponse responseData = GsonUtils.parseObject(responseString, RedBagsDetailResponse.class);
                if (responseData.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showHomeDetail(responseData);
                    }
                } else {
                    if (view != null) {
                        view.showToast(responseData.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * Fetches the summary into the same RedBagsResponse type as loadData and shows it through
     * showHomeRedBags. Unlike loadData, it does not start a detail request.
     */
    public void loadRedBagsSummary() {
        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        HttpClient.getInstance().request(ApiConstants.GET_RED_BAGS_SUMMARY, params,  new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                if (view != null) {
                    view.hideLoading();
                }
                RedBagsResponse responseData = GsonUtils.parseObject(responseString, RedBagsResponse.class);
                if (responseData.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showHomeRedBags(responseData);
                    }
                } else {
                    if (view != null) {
                        view.showToast(responseData.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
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
