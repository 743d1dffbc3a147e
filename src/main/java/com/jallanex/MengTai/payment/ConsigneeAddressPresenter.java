/*
 * Serves a ConsigneeListView with two requests to a ConsigneeService created in the constructor:
 * looking up town addresses for a given province, city and region, and saving the consignee the
 * view has selected. Both post their work to the handler, read inputs from the view only when the
 * task runs, and send the typed success response back to the view.
 */
package com.jallanex.MengTai.payment;

import android.os.Handler;

import com.jallanex.MengTai.Model.ShopCartPage.NewConsigneeResponse;
import com.jallanex.MengTai.Model.ShopCartPage.TownAddressResponse;
import com.jallanex.MengTai.shopcart.ConsigneeService;
import com.jallanex.MengTai.shopcart.network.api.ConsigneeOrderApi;
import com.jallanex.MengTai.shopcart.network.callback.NewConsigneeCallback;
import com.jallanex.MengTai.shopcart.network.callback.TownAddressCallback;
import com.jallanex.MengTai.shopcart2.ConsigneeListView;

public class ConsigneeAddressPresenter {

    private ConsigneeListView view;

    private ConsigneeOrderApi model;

    /**
     * No-argument Handler, bound to the Looper of the constructing thread, where both posted tasks
     * run.
     */
    private Handler handler = new Handler();

    public ConsigneeAddressPresenter(ConsigneeListView view) {
        this.view = view;
        model = new ConsigneeService();
    }

    public void loadTownAddress() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The province, city and region uuids are passed in that order and read at run
                // time, so the view must have them set before the task runs; the response goes to
                // showTownAddress.
                model.queryTownAddress(view.getProvinceUuid(), view.getCityUuid(),
                        view.getRegionUuid(),
                        new TownAddressCallback() {
                            @Override
                            public void onSuccess(TownAddressResponse response) {
                                view.showTownAddress(response);
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
            }
        });
    }

    public void loadNewConsignee() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // loadNewConsignee saves rather than loads: it passes the view's selected
                // consignee to saveConsignee and hands the NewConsigneeResponse to
                // showNewConsignee.
                model.saveConsignee(view.getSelectedConsignee(),
                        new NewConsigneeCallback() {
                            @Override
                            public void onSuccess(NewConsigneeResponse response) {
                                view.showNewConsignee(response);
                            }

                            @Override
                            public void onFailure() {

                            }
                        });

            }
        });
    }

}
