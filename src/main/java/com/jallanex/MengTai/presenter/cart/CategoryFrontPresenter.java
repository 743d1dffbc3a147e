/*
 * Fetches the front-page category list with a GET to getFrontCategorys and passes it to the
 * attached CategoryView. On failure it shows a toast with the server message or a fixed
 * network-error text.
 */
package com.jallanex.MengTai.presenter.cart;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Category.CategoryResponse;
import com.jallanex.MengTai.view.CategoryView;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.JsonDataParser;

public class CategoryFrontPresenter extends BasePresenter<CategoryView> {

    public void loadFrontCategories() {
        // Unlike the other requests here, no common parameters are sent: the params argument is
        // null.
        HttpClient.getInstance().get("getFrontCategorys", null, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                // The view may be null by the time the reply arrives; in that case the result is
                // dropped.
                if (view != null) {
                    CategoryResponse response =  JsonDataParser.parseData(res, CategoryResponse.class);
                    if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                        view.showCategories(response.getCategoryList());
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    @Override
    public void onDetach() {

    }
}
