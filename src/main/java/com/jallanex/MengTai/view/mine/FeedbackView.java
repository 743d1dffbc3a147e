package com.jallanex.MengTai.view.mine;

import com.jallanex.MengTai.Contract.LogoutView;

/**
 * Feedback form. A submitted feedback is reported through the screen's onLogoutSuccess, which
 * thanks the user and closes the form.
 */
public interface FeedbackView extends LogoutView {

    default void onFeedbackSubmitted() {
        onLogoutSuccess();
    }
}
