package com.jallanex.MengTai.Contract.Feedback;

import com.jallanex.MengTai.Model.Mine.ComplaintsModel;

/**
 * Does not extend BaseView; it only shows complaints and reports that a submission finished.
 */
public interface ComplaintView {
    void showComplaints(ComplaintsModel complaintsModel);
    void onComplaintSubmitted();
}
