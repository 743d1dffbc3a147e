package com.jallanex.MengTai.Contract.Feedback;

import com.jallanex.MengTai.Model.Mine.ComplaintsModel;

/**
 * Does not extend BaseView; it only shows complaints and a network error.
 */
public interface ComplaintView {
    void showComplaints(ComplaintsModel complaintsModel);
    void showNetworkError();
}
