/*
 * Fetches one page of group-buy entries for a promotion and passes the result to the attached
 * view. loadGroupBuyList adds the promotion id and paging values to the common parameters and
 * posts them. Its callback then shows the list, shows the server's message, or shows a fixed toast
 * if the request fails. loadData is empty, so callers must call loadGroupBuyList directly.
 */
package com.jallanex.MengTai.presenter.cart;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.GroupBuyListResponse;
import com.jallanex.MengTai.contract.GroupBuyListView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class GroupBuyPresenter
extends BasePresenter<GroupBuyListView> {
    @Override
    public void loadData() {
    }

    /**
     * nowPage and pageShow are sent exactly as given, with no check or conversion, so the caller
     * owns their format.
     */
    public void loadGroupBuyList(String promotionUuid, String nowPage, String pageShow) {
        // Starts from the map returned by CommonParams, so the three puts below add to, or
        // overwrite, whatever that map already holds.
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("promotionUuid", promotionUuid);
        params.put("nowPage", nowPage);
        params.put("pageShow", pageShow);
        HttpClient.getInstance().post(ApiConstants.promotionGrouponsPath, params, new HttpClient.ResponseCallback(){

            @Override
            public void onSuccess(String response) {
                // The view may have been detached while the request ran; when it is null, nothing
                // is parsed and no UI is touched.
                if (GroupBuyPresenter.this.view != null) {
                    GroupBuyPresenter.this.view.hideLoading();
                    GroupBuyListResponse groupBuyListResponse = GsonUtils.parseObject(response, GroupBuyListResponse.class);
                    // A null return code counts as a failure and takes the toast branch instead of
                    // throwing.
                    if (groupBuyListResponse.getReturn_code() != null && groupBuyListResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        GroupBuyPresenter.this.view.showGroupBuyList(groupBuyListResponse);
                    } else {
                        GroupBuyPresenter.this.view.showToast(groupBuyListResponse.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (GroupBuyPresenter.this.view != null) {
                    // Loading is hidden before the toast, so the indicator does not stay up after
                    // a failed request.
                    GroupBuyPresenter.this.view.hideLoading();
                    GroupBuyPresenter.this.view.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

}
