/*
 * Shows a cooperation application form whose title depends on the cooperationType Intent extra,
 * checks name, phone and email, and sends them through the MerchantApplyPresenter. The type read
 * in loadData is kept in a field. The button handler later uses it to choose between the
 * presenter's contact call and its merchant application call. The presenter reports back through
 * the view methods: onApplicationSubmitted shows a toast and closes the screen, and the loading
 * pair shows and dismisses the dialog.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.PayPasswordView;
import com.jallanex.MengTai.Utils.PhoneUtils;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.mine.MerchantApplyPresenter;
import com.jallanex.SDK.Utils.ToastUtils;

public class CooperationActivity extends BaseActivity implements PayPasswordView {
    @BindView(R.id.btn_cooperation_apply)
    Button btn_cooperation_apply;
    @BindView(R.id.tb_cooperation)
    TitleBar tb_cooperation;
    @BindView(R.id.et_cooperation_phone)
    EditText etCooperationPhone;
    @BindView(R.id.et_cooperation_email)
    EditText etCooperationEmail;
    @BindView(R.id.et_cooperation_name)
    EditText etCooperationName;

    /**
     * 1, 2 and 3 are the recognized values; 0 is the default when the extra is absent.
     */
    private int cooperationType;

    @Override
    public void setUpViews() {

    }

    @Override
    public void loadData() {
        if (getIntent() == null) finish();
        cooperationType = getIntent().getIntExtra("cooperationType", 0);
        // Any other type leaves the title null.
        String title = null;
        switch (cooperationType) {
            case 1:
                title = "广告发布";
                break;
            case 2:
                title = "成为O2O商家";
                break;
            case 3:
                title = "成为供应商";
                break;
        }
        tb_cooperation.setTitle(title);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The button handler casts presenter to MerchantApplyPresenter, so this must keep
        // returning that type.
        return createMerchantApplyPresenter();
    }

    protected MerchantApplyPresenter createMerchantApplyPresenter() {
        return new MerchantApplyPresenter();
    }

    @Override
    public void setUpListeners() {
        btn_cooperation_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, phone presence, phone format, email presence,
                // email format; the first failure shows a toast and stops. Text is not trimmed, so
                // a name made only of spaces passes the length check.
                if (etCooperationName.getText().toString().length() == 0){
                    ToastUtils.show(CooperationActivity.this,"请输入姓名");
                    return;
                }
                if (etCooperationPhone.getText().toString().length() == 0){
                    ToastUtils.show(CooperationActivity.this,"请输入手机");
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(etCooperationPhone.getText().toString())){
                    ToastUtils.show(CooperationActivity.this,"请输入正确手机号");
                    return;
                }
                if (etCooperationEmail.getText().toString().length() == 0){
                    ToastUtils.show(CooperationActivity.this,"请输入邮箱");
                    return;
                }
                if (!PhoneUtils.isEmail(etCooperationEmail.getText().toString())){
                    ToastUtils.show(CooperationActivity.this,"请输入正确邮箱号");
                    return;
                }
                // Type 2 maps to apply type 2 and type 3 maps to apply type 1; type 1 or any other
                // value gives 0, which sends only contact info. For example, type 3 calls
                // submitMerchantApply with 1.
                int applyType = 0;
                switch (cooperationType) {
                    case 2:
                        applyType = 2;
                        break;
                    case 3:
                        applyType = 1;
                        break;
                }
                if (applyType == 0){
                    ((MerchantApplyPresenter) presenter).submitContactInfo(etCooperationName.getText().toString(),etCooperationPhone.getText().toString(),etCooperationEmail.getText().toString());
                } else {
                    ((MerchantApplyPresenter) presenter).submitMerchantApply(applyType,etCooperationName.getText().toString(),etCooperationPhone.getText().toString(),etCooperationEmail.getText().toString());
                }
            }
        });
    }

    @Override
    public void onApplicationSubmitted() {
        // Called by the presenter after a successful submit; the screen closes right after the
        // toast.
        ToastUtils.show(this,"申请成功");
        finish();
    }

    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation;
    }
}
