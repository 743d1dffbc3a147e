/*
 * Confirms a bank card binding by SMS. It reads a BindBankModel from the "model" extra, shows the
 * masked mobile number and starts a resend countdown at once. Confirm writes the typed code into
 * the model and calls the presenter's bindBankCard. Resend calls verifyBankCard, and its success
 * callback showVerifyBankModel restarts the countdown. onBankBound opens the success screen for a
 * result, and any result then finishes this activity.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.BindBankModel;
import com.jallanex.MengTai.Model.Mine.VerifyBankModel;
import com.jallanex.MengTai.presenter.mine.BankCardPresenter;
import com.jallanex.MengTai.Contract.BindBankView;
import com.jallanex.SDK.Utils.ToastUtils;

public class AddBankCardInputCodeActivity extends BaseActivity implements BindBankView {

    @BindView(R.id.tv_verify_mobile_mobile)
    TextView tvMobile;

    @BindView(R.id.et_verify_mobile)
    EditText etVerifyCode;

    @BindView(R.id.tv_verify_mobile)
    TextView tvGetCode;

    @BindView(R.id.tv_add_bank_card_code_next)
    TextView tvConfirm;

    /**
     * The timer currently running; onDestroy cancels it so ticks stop touching views after the
     * activity is gone.
     */
    private CountDownTimer countDownTimer;

    private BindBankModel bindBankModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card_code;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newBindBankPresenter();
    }

    protected BankCardPresenter newBindBankPresenter() {
        return new BankCardPresenter();
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void setUpViews() {
        // The model and its mobile must be present. The mobile needs at least four characters for
        // the masking below; for example "13800001234" shows as 13****1234.
        bindBankModel = (BindBankModel) getIntent().getSerializableExtra("model");
        StringBuffer stringBuffer = new StringBuffer("本次操作需要短信确认，请输入");
        stringBuffer.append(bindBankModel.getMobile().subSequence(0, 2))
                .append("****")
                .append(bindBankModel.getMobile().subSequence(bindBankModel.getMobile().length() - 4, bindBankModel.getMobile().length()))
                .append("收到的验证码");
        tvMobile.setText(stringBuffer);
        // Enabled by the watcher as soon as any text is entered.
        tvConfirm.setEnabled(false);
        //开始倒计时
        startCountDown();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setUpListeners() {
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text enables confirm; the length is not checked.
                if (editable.length() > 0) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm still checks for an empty code even though it is disabled when the field
                // is empty.
                if (TextUtils.isEmpty(etVerifyCode.getText().toString())) {
                    ToastUtils.show(AddBankCardInputCodeActivity.this, "请填写验证码");
                } else {
                    //发起绑卡请求
                    bindBankModel.setSmsCode(etVerifyCode.getText().toString());
                    ((BankCardPresenter) presenter).bindBankCard(bindBankModel);
                }
            }
        });

        // Resend sends the same model again; the countdown restarts only when showVerifyBankModel
        // is called back.
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BankCardPresenter) presenter).verifyBankCard(bindBankModel);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    @Override
    public void showVerifyBankModel(VerifyBankModel verifyBankModel) { //获取验证码成功
        startCountDown();
    }

    /**
     * Request code 0; onActivityResult ignores the code and the data and finishes.
     */
    @Override
    public void onBankBound() { //绑卡成功
        //提示绑卡成功
        startActivityForResult(new Intent(this, AddBankCardSuccessActivity.class), 0);
    }

    @Override
    public void showLoading() {
        // Loading state shows and hides the base class dialog through getDialog and dismissDialog.
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    private void startCountDown() {
        tvGetCode.setEnabled(false);
        // Runs 61 seconds with one-second ticks. Each tick shows the whole seconds left minus one,
        // so 30500 ms left shows 29秒. onFinish re-enables resend.
        countDownTimer = new CountDownTimer(61 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = (millisUntilFinished / 1000) - 1;
                tvGetCode.setText(time + "秒");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Finishes whatever the success screen returns.
        finish();
    }
}
