/*
 * Loads one after-sale record through AfterSaleDetailApi and forwards the result to the attached
 * view, dropping it once detachView has cleared the view.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.AfterSaleDetailResponse;
import com.jallanex.MengTai.Contract.Feedback.AfterSaleDetailView;
import com.jallanex.MengTai.aftersale.api.AfterSaleDetailApi;
import com.jallanex.MengTai.callback.AfterSaleDetailCallback;

public class AfterSaleDetailPresenter {

    private AfterSaleDetailView view;
    private AfterSaleDetailApi afterSaleDetailRepository;

    public AfterSaleDetailPresenter(AfterSaleDetailView view) {
        this.view = view;
        this.afterSaleDetailRepository = new AfterSaleDetailApi();
    }

    public void loadAfterSaleDetail(String afterSaleUuid){
        if (view !=null ){
            // The loading dialog is shown only while a view is attached.
            view.showAfterSaleLoading();
        }
        // Each callback rechecks view because the response can arrive after detachView; a network
        // error goes to showNetworkError.
        afterSaleDetailRepository.loadAfterSaleDetail(afterSaleUuid, new AfterSaleDetailCallback() {
            @Override
            public void onSuccess(AfterSaleDetailResponse afterSaleDetailResponse) {
                if (view !=null)
                    view.showAfterSaleDetail(afterSaleDetailResponse);
            }

            @Override
            public void onNetworkError() {
                if (view !=null)
                    view.showNetworkError();
            }
        });
    }


    /**
     * Call this when the screen goes away so that late responses are ignored rather than delivered
     * to a view that no longer exists.
     */
    public void detachView(){
        this.view = null;
    }

}
