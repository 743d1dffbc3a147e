/*
 * Sends the consignee selected in a NewConsigneeView to a ModifyConsigneeService created in the
 * constructor and shows the result. loadNewConsignee calls modifyConsignee at once on the calling
 * thread, reading the selection from the view at call time and passing the NewConsigneeResponse to
 * showNewConsigneeResult.
 */
package com.jallanex.MengTai.payment;

import android.os.Handler;

import com.jallanex.MengTai.Model.ShopCartPage.NewConsigneeResponse;
import com.jallanex.MengTai.shopcart.ModifyConsigneeService;
import com.jallanex.MengTai.shopcart.network.api.NewConsigneeApi;
import com.jallanex.MengTai.shopcart.network.callback.NewConsigneeSelectCallback;
import com.jallanex.MengTai.shopcart2.NewConsigneeView;

public class NewConsigneePresenter {

    private NewConsigneeView view;

    private NewConsigneeApi model;

    private Handler handler = new Handler();

    public NewConsigneePresenter(NewConsigneeView view) {
        this.view = view;
        model = new ModifyConsigneeService();
    }

    public void loadNewConsignee() {
        model.modifyConsignee(view.getSelectedConsignee(), new NewConsigneeSelectCallback() {
            @Override
            public void onSuccess(NewConsigneeResponse response) {
                view.showNewConsigneeResult(response);
            }

            @Override
            public void onFailure() {

            }
        });
    }


}
