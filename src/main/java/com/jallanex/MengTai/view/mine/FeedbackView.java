package com.jallanex.MengTai.view.mine;

import com.jallanex.MengTai.Contract.LogoutView;

/**
 * Feedback form. A submitted feedback is reported through onFeedbackSubmitted, which thanks the
 * user and closes the form.
 */
public interface FeedbackView extends LogoutView {
}
