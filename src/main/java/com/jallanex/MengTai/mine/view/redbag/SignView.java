/*
 * Receives the sign response, and a signal without data when signing is done.
 */
package com.jallanex.MengTai.mine.view.redbag;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.SignResponse;

public interface SignView extends BaseView{
    void showSign(SignResponse response);
    void onSignDone();
}
