/*
 * Loads one page of questionnaire reward entries for an AwardWinningView with a GET to the reward
 * list path. The request sends the common parameters plus the page number and a fixed page size of
 * 20. The JSON reply is parsed, and its return code is compared with the success code to choose
 * between showing the list and toasting the server message.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.AwardWinningListResponse;
import com.jallanex.MengTai.mine.view.redbag.AwardWinningView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class AwardWinningPresenter extends BasePresenter<AwardWinningView> {

    public void loadAwardWinningList(int pageNum) {
        if (view != null) { view.showLoading(); }
        HashMap<String, String> map = new HashMap<>();
        // Copying into a new map keeps the page keys added below inside this request's own map.
        map.putAll(CommonParams.getCommonParams());
        map.put("nowPage", String.valueOf(pageNum));
        map.put("pageShow", "20");
        HttpClient.getInstance().get(ApiConstants.questionnaireRewardListPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view != null) { view.hideLoading(); }
                AwardWinningListResponse awardWinningListResponse = GsonUtils.parseObject(response, AwardWinningListResponse.class);
                if (awardWinningListResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) { view.showAwardWinningList(awardWinningListResponse); }
                } else {
                    if (view != null) { view.showToast(awardWinningListResponse.getMessage()); }
                }
            }

            @Override
            public void onNetworkError() {
                // A network failure hides loading and shows a fixed retry text instead of a server
                // message.
                if (view != null) { view.hideLoading(); }
                if (view != null) { view.showToast("网络错误，请稍后再试"); }
            }
        });
    }

    @Override
    public void detachView() {

    }
}
