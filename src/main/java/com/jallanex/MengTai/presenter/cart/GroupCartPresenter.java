/*
 * Drives three cart-related requests for an AddGroupView: joining a group buy, paging recommended
 * products, and adding a SKU to the cart. Each request starts from a fresh map of common
 * parameters and is sent through the shared HttpClient. On reply it hides the loading indicator,
 * then passes the parsed response to the view or toasts the server message; a network failure
 * toasts a fixed text. Replies are dropped when the view is null.
 */
package com.jallanex.MengTai.presenter.cart;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Category.AddGroupProductListResponse;
import com.jallanex.MengTai.Model.Category.AddGroupResponse;
import com.jallanex.MengTai.view.AddGroupView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class GroupCartPresenter extends BasePresenter<AddGroupView>  {

    /**
     * showLoading runs before any null check, so call this only while a view is attached; the
     * three ids go into the request as given.
     */
    public void addGroup(String skuNo, String grouponNo, String promotionUuid) {
        view.showLoading();
        HashMap<String,String> hashMap = CommonParams.getCommonParams();
        hashMap.put("skuNo",skuNo);
        hashMap.put("grouponNo",grouponNo);
        hashMap.put("promotionUuid",promotionUuid);

        // Joining a group and loading the product list use POST; addToCart below uses GET.
        HttpClient.getInstance().post(ApiConstants.joinGrouponPath, hashMap, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                if (view != null) {
                    view.hideLoading();
                    AddGroupResponse response = GsonUtils.parseObject(res,AddGroupResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showAddGroupResult(response);
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络异常，请稍后再试");
                }
            }
        });
    }
    /**
     * Unlike addGroup, this method does not show a loading indicator itself, yet both of its
     * outcomes call hideLoading.
     */
    public void loadGroupProducts(String nowPage, String pageShow) {
        HashMap<String,String> hashMap = CommonParams.getCommonParams();
        hashMap.put("nowPage",nowPage);
        hashMap.put("pageShow",pageShow);
        HttpClient.getInstance().post(ApiConstants.recommendProductPath, hashMap, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                if (view != null) {
                    view.hideLoading();
                    AddGroupProductListResponse response = GsonUtils.parseObject(res,AddGroupProductListResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showProductList(response);
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络异常，请稍后再试");
                }
            }
        });
    }

    /**
     * As in addGroup, showLoading runs without a null check, so a view must be attached when this
     * is called.
     */
    public void addToCart(String skuNo, String nowPromotionUuid, String buyNum, String storeUuid){

        view.showLoading();
        HashMap<String, String> parms = CommonParams.getCommonParams();
        parms.put("skuNo", skuNo);
        // A null promotion uuid leaves the key out of the request entirely; the other three values
        // are put even when null.
        if(nowPromotionUuid != null){
            parms.put("nowPromotionUuid", nowPromotionUuid);
        }
        parms.put("buyNum", buyNum);
        parms.put("storeUuid", storeUuid);
        HttpClient.getInstance().get("addCart", parms, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                if(null != view){
                    view.hideLoading();
                    // Only the shared return code and message are read, so the plain
                    // BaseResponseObject type is enough here.
                    BaseResponseObject response = JsonDataParser.parseData(res, BaseResponseObject.class);
                    if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                        view.onAddCartSuccess();
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if(null != view){
                    view.hideLoading();
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * Nothing is released on detach; callbacks still in flight rely on the null checks of view.
     */
    @Override
    public void onDetach() {}
}
