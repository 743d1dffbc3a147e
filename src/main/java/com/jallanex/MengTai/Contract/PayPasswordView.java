package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * View contract for the merchant and contact applications; it has only a submitted callback.
 */
public interface PayPasswordView extends BaseView{
    void onApplicationSubmitted();
}
