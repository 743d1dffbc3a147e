package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * View contract for binding a phone; the code-sent callback carries only a message string.
 */
public interface BindPhoneView extends BaseView {
    void showCodeSent(String message);
    void onBindSuccess();
}
