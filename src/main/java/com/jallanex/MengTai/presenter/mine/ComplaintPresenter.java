/*
 * Loads the detail of one complaint through ComplaintDetailApi and passes it to ComplaintView
 * while a view is attached; detachView clears the view so that late results are dropped.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.ComplaintsModel;
import com.jallanex.MengTai.Contract.Feedback.ComplaintView;
import com.jallanex.MengTai.aftersale.api.ComplaintDetailApi;
import com.jallanex.MengTai.callback.ComplaintsCallback;

public class ComplaintPresenter {

    private ComplaintView view;
    private ComplaintDetailApi complaintRepository;

    public ComplaintPresenter(ComplaintView view) {
        this.view = view;
        this.complaintRepository = new ComplaintDetailApi();
    }

    public void loadComplaint(String afterSaleUuid){
        // No loading indicator is shown for this request; only the result or showNetworkError
        // reaches the view.
        complaintRepository.loadComplaintDetail(afterSaleUuid, new ComplaintsCallback() {
            @Override
            public void onSuccess(ComplaintsModel complaintsModel) {
                if (view !=null )
                    view.showComplaints(complaintsModel);
            }

            @Override
            public void onNetworkError() {
                if (view !=null)
                    view.showNetworkError();
            }
        });
    }


    public void detachView(){
        this.view = null;
    }

}
