/*
 * Connects each view field of ComplaintApplyActivity to the view with the matching ID, and clears
 * them all again on unbind. The one-argument constructor searches the activity's window decor
 * view, while the two-argument one searches any given root. The activity's ButterKnife.bind(this)
 * call happens before it uses any of these fields.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ComplaintApplyActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as spent.
     */
    private ComplaintApplyActivity target;

    @UiThread
    public ComplaintApplyActivity_ViewBinding(ComplaintApplyActivity target) {
        // Uses the decor view, so views anywhere in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintApplyActivity_ViewBinding(ComplaintApplyActivity target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the ID is absent from the layout or
        // the view is of another type, so a layout change breaks here at once rather than later.
        target.tvCommentSave = Utils.findRequiredViewAsType(source, R.id.tv_comment_save, "field 'tvCommentSave'", TextView.class);
        target.tvComplaintPersonNameText = Utils.findRequiredViewAsType(source, R.id.tv_complaint_person_name_text, "field 'tvComplaintPersonNameText'", TextView.class);
        target.complaintPersonName = Utils.findRequiredViewAsType(source, R.id.et_complaint_person_name_text_input_content, "field 'complaintPersonName'", EditText.class);
        target.tvComplaintPersonPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_complaint_person_phone_text, "field 'tvComplaintPersonPhoneText'", TextView.class);
        target.complaintPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_complaint_person_phone_text_input_content, "field 'complaintPersonPhone'", EditText.class);
        target.tvComplaintPhotoQuestionText = Utils.findRequiredViewAsType(source, R.id.tv_complaint_photo_question_text, "field 'tvComplaintPhotoQuestionText'", TextView.class);
        target.complaintContent = Utils.findRequiredViewAsType(source, R.id.et_complaint_question_content, "field 'complaintContent'", EditText.class);
        target.tvComplaintPhotoText = Utils.findRequiredViewAsType(source, R.id.tv_complaint_photo_text, "field 'tvComplaintPhotoText'", TextView.class);
        target.tvComplaintPhotoMore = Utils.findRequiredViewAsType(source, R.id.tv_complaint_photo_more, "field 'tvComplaintPhotoMore'", TextView.class);
        target.tvComplaintPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_complaint_photo_number, "field 'tvComplaintPhotoNumber'", TextView.class);
        target.tvComplaintPhotoZhang = Utils.findRequiredViewAsType(source, R.id.tv_complaint_photo_zhang, "field 'tvComplaintPhotoZhang'", TextView.class);
        target.recycleComplaint = Utils.findRequiredViewAsType(source, R.id.recycle_complaint, "field 'recycleComplaint'", RecyclerView.class);
        target.activityComplaint = Utils.findRequiredViewAsType(source, R.id.activity_complaint, "field 'activityComplaint'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintApplyActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this object no longer holds
        // the activity.
        this.target = null;

        // Every bound field is set to null, so any use of these views after unbind fails.
        target.tvCommentSave = null;
        target.tvComplaintPersonNameText = null;
        target.complaintPersonName = null;
        target.tvComplaintPersonPhoneText = null;
        target.complaintPersonPhone = null;
        target.tvComplaintPhotoQuestionText = null;
        target.complaintContent = null;
        target.tvComplaintPhotoText = null;
        target.tvComplaintPhotoMore = null;
        target.tvComplaintPhotoNumber = null;
        target.tvComplaintPhotoZhang = null;
        target.recycleComplaint = null;
        target.activityComplaint = null;
    }
}
