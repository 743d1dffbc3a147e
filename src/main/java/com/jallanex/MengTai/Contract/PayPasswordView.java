package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * View contract for changing the pay password; it has only a completion callback.
 */
public interface PayPasswordView extends BaseView{
    void onPasswordChanged();
}
