package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * View contract for the feedback form, with a single success callback and no data.
 */
public interface LogoutView extends BaseView{
    void onFeedbackSubmitted();
}
