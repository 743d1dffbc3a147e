/*
 * Drives the after-sale complaint list screen: it pages complaints in and deletes or cancels a
 * single complaint through ComplaintListApi. Both operations show loading first and, in every
 * callback, hide it before reporting the outcome, provided a view is still attached. detachView
 * clears the view so callbacks that finish later do nothing.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.AfterSaleListResponse;
import com.jallanex.MengTai.Contract.Feedback.AfterSaleListView;
import com.jallanex.MengTai.aftersale.api.ComplaintListApi;
import com.jallanex.MengTai.callback.AfterSaleListCallback;
import com.jallanex.MengTai.callback.SimpleResultCallback;

public class AfterSalePresenter2 {

    private AfterSaleListView view;
    private ComplaintListApi afterSaleRepository;

    public AfterSalePresenter2(AfterSaleListView view) {
        this.view = view;
        this.afterSaleRepository = new ComplaintListApi();
    }

    /**
     * Shows loading, then shows the page of complaints; hideLoading runs in both branches so the
     * indicator always stops.
     */
    public void loadComplaintList(String nowPage,String pageShow){

        if (view != null){
            view.showLoading();
        }
        // nowPage and pageShow are passed through to the API unchanged as strings.
        afterSaleRepository.loadComplaintsList(nowPage,pageShow, new AfterSaleListCallback() {

            @Override
            public void onSuccess(AfterSaleListResponse response) {
                if (view !=null){
                    view.hideLoading();
                    view.showComplaintList(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view !=null){
                    view.hideLoading();
                    view.showListError(msg);
                }
            }
        });
    }


    /**
     * operationType is forwarded unchanged to ComplaintListApi, and the presenter reports either
     * kind of operation through the same two view methods.
     */
    public void deleteOrCancelComplaint(String afterSaleUuid,int operationType){
        if (view !=null){
            view.showLoading();
        }
        // Only failure and network error are handled here, with the result shown through
        // showDeleteResult or onComplaintDeletedOrCancelled.
        afterSaleRepository.deleteOrCancelComplaint(afterSaleUuid, operationType, new SimpleResultCallback() {
            // A failure message goes to showDeleteResult, while success carries no message and
            // calls onComplaintDeletedOrCancelled.
            @Override
            public void onFailure(String msg) {
                if (view !=null){
                    view.hideLoading();
                    view.showDeleteResult(msg);
                }

            }
            @Override
            public void onSuccess() {
                if (view !=null){
                    view.hideLoading();
                    view.onComplaintDeletedOrCancelled();
                }
            }
        });
    }


    /**
     * After this, every callback in this class skips the view.
     */
    public void detachView() {
        view = null;
    }



}
