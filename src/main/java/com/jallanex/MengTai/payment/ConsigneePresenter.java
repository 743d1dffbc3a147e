/*
 * Loads the consignee list for a ConsigneeView from a ConsigneeListService created in the
 * constructor. Both public methods post the same task to the handler: call the model's
 * loadConsignee with no arguments and pass the ConsigneeResponse to showConsignee, so either entry
 * point follows the same request and display path.
 */
package com.jallanex.MengTai.payment;

import android.os.Handler;

import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeResponse;
import com.jallanex.MengTai.shopcart.ConsigneeListService;
import com.jallanex.MengTai.shopcart.network.api.ConsigneeQueryApi;
import com.jallanex.MengTai.shopcart.network.callback.ConsigneeCallback;
import com.jallanex.MengTai.shopcart2.ConsigneeView;

public class ConsigneePresenter {

    private ConsigneeView view;

    private ConsigneeQueryApi model;

    /**
     * Posted tasks run on the Looper of the thread that constructed the presenter.
     */
    private Handler handler = new Handler();

    public ConsigneePresenter(ConsigneeView view) {
        this.view = view;
        model = new ConsigneeListService();
    }

    public void loadConsignee() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                model.loadConsignee(new ConsigneeCallback() {
                    @Override
                    public void onSuccess(ConsigneeResponse response) {
                        view.showConsignee(response);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        });
    }

    /**
     * Sends the same argument-free loadConsignee request as the method above and routes the result
     * to the same showConsignee method.
     */
    public void loadDefaultConsignee() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                model.loadConsignee(new ConsigneeCallback() {
                    @Override
                    public void onSuccess(ConsigneeResponse response) {
                        view.showConsignee(response);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        });
    }
}
