/*
 * Loads the category list of one store. It shows loading, sends storeUuid with the common
 * parameters to "getStoreCategory", and on reply hides loading. A success return code passes the
 * parsed GetShopCategoryResponse to showShopCategory, and any other code shows the server's
 * message. Both callbacks check the view for null first, so a reply that arrives after the view is
 * gone changes nothing.
 */
package com.jallanex.MengTai.presenter.shop;

import com.jallanex.MengTai.Model.ShopPage.GetShopCategoryResponse;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.View.ShopPage.ShopCategoryView;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class ShopCategoryPresenter2 extends BasePresenter<ShopCategoryView> {

    public void loadStoreCategory(String storeUuid) {

        // Loading is shown before the request, and each callback path below hides it again while
        // the view is non-null.
        view.showLoading();

        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("storeUuid", storeUuid);

        HttpClient.getInstance().requestMethod("getStoreCategory", map,
                new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String call) {
                        if (view != null) {
                            view.hideLoading();
                            GetShopCategoryResponse response =
                                    GsonUtils.parseObject(call, GetShopCategoryResponse.class);
                            // The constant is the receiver of equals, so a null return code falls
                            // to the toast branch.
                            if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                                view.showShopCategory(response);
                            } else {
                                view.showToast(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (view != null) {
                            view.hideLoading();
                            // Network failure gets a fixed toast text because no server message
                            // exists on this path.
                            view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                        }
                    }
                });
    }

    @Override
    public void onDetach() {

    }
}
