/*
 * Runs a code-verification step before a password change. The user requests a code for a phone
 * number and types it, and once it is verified moves on to a password-setting screen. The integer
 * extra "type" chooses the flow: types 1 to 3 fill in and lock the stored phone, and type also
 * picks which CaptchaPresenter request and verify scene are used. Three flags share the state:
 * codeSendable gates on phone validity and lockout, counting blocks repeat requests during a
 * Handler-driven 60-second countdown, and codeSent allows verification. Results from the next
 * screen are passed to this activity's caller, and the activity then finishes.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.SetPassWordActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.ExpressiveActivity;
import com.jallanex.MengTai.Utils.PhoneUtils;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.account.CaptchaPresenter;
import com.jallanex.MengTai.view.order.AccountSecurityView;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;

public class ForgotPasswordActivity extends BaseActivity implements AccountSecurityView {

    /**
     * Request code for both follow-up screens. onActivityResult does not check it.
     */
    public static final int REQUEST_CODE_SET_PASSWORD = 1;
    public static final int RESULT_CODE_SET_PASSWORD = 1;
    /**
     * True while the phone text is a valid number that is not in failedPhones. Also set false when
     * the lockout message arrives.
     */
    private boolean codeSendable = true;
    /**
     * Phones that received the lockout message. afterTextChanged keeps the code button disabled
     * for any of them for the life of this activity.
     */
    private ArrayList<String> failedPhones = new ArrayList<>();
    @BindView(R.id.tb_forgot_password)
    TitleBar tbForgotPassword;
    @BindView(R.id.et_forgot_password_user_phone)
    EditText etForgotPasswordUserPhone;
    @BindView(R.id.et_forgot_password_identifying_code)
    EditText etForgotPasswordIdentifyingCode;
    @BindView(R.id.tv_forgot_password_getcode)
    TextView tvForgotPasswordGetcode;
    @BindView(R.id.btn_forgot_password_goto)
    Button btnForgotPasswordGoto;

    /**
     * Changing the login password with the stored mobile.
     */
    public static final int TYPE_CHANGE_LOGIN_PASSWORD = 1;
    /**
     * 修改支付密码
     */
    public static final int TYPE_PAY_PASSWORD = 2;
    /**
     * 设置支付密码
     */
    public static final int TYPE_SET_PAY_PASSWORD = 3;
    public static final int STEP_VERIFY = 4;
    /**
     * Read from the intent in loadData. It is 0 when absent, and 0 takes the same request and
     * verify calls as TYPE_CHANGE_LOGIN_PASSWORD.
     */
    private int type = 0;

    /**
     * Set only in onCodeSent and never cleared here.
     */
    private boolean codeSent = false;
    /**
     * Seconds left. Reset to 60 when the countdown ends or the phone text changes.
     */
    private int countdown = 60;
    private Handler handler = new Handler();
    /**
     * Set on a code request and cleared when the countdown ends, the request fails or the phone
     * text changes. While it is true, further taps send nothing.
     */
    private boolean counting = false;

    /**
     * Each run lowers countdown by one and reposts itself a second later. Starting from 60, the
     * label reads 59s down to 0s, and the run after 0s resets the state, so requesting is allowed
     * again 61 seconds after onCodeSent. Setting countdown to 0 from outside makes the next run
     * end it.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdown > 0) {
                countdown--;
                tvForgotPasswordGetcode.setText(countdown + "s");
                handler.postDelayed(this, 1000);
            } else {
                countdown = 60;
                counting = false;
                handler.removeCallbacks(this);
                tvForgotPasswordGetcode.setText("获取验证码");
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void setUpViews() {
        etForgotPasswordUserPhone.setFocusable(true);
        etForgotPasswordUserPhone.setFocusableInTouchMode(true);
        etForgotPasswordUserPhone.requestFocus();
    }

    @Override
    public void loadData() {
        if (getIntent() == null) {
            return;
        }
        type = getIntent().getIntExtra("type", 0);
        // Starts disabled. For type 0 or any other unmatched type, the phone watcher enables it
        // once a valid number is typed.
        tvForgotPasswordGetcode.setEnabled(false);
        if (type == TYPE_CHANGE_LOGIN_PASSWORD) {
            tvForgotPasswordGetcode.setEnabled(true);
            tvForgotPasswordGetcode.setTextColor(Color.parseColor("#333333"));
            tbForgotPassword.setTitle("修改登录密码");
            // The number comes from the stored user model, and the field stops taking focus so it
            // cannot be edited by typing.
            etForgotPasswordUserPhone.setText(LocalStore.getUserModel().getMobile());
            etForgotPasswordUserPhone.setFocusable(false);
            etForgotPasswordUserPhone.setFocusableInTouchMode(false);
        }
        if (type == TYPE_PAY_PASSWORD) {
            tvForgotPasswordGetcode.setEnabled(true);
            tvForgotPasswordGetcode.setTextColor(Color.parseColor("#333333"));
            tbForgotPassword.setTitle("修改支付密码");
            etForgotPasswordUserPhone.setText(LocalStore.getUserModel().getMobile());
            etForgotPasswordUserPhone.setFocusable(false);
            etForgotPasswordUserPhone.setFocusableInTouchMode(false);
        }
        if (type == TYPE_SET_PAY_PASSWORD) {
            tvForgotPasswordGetcode.setEnabled(true);
            tvForgotPasswordGetcode.setTextColor(Color.parseColor("#333333"));
            tbForgotPassword.setTitle("设置支付密码");
            etForgotPasswordUserPhone.setText(LocalStore.getUserModel().getMobile());
            etForgotPasswordUserPhone.setFocusable(false);
            etForgotPasswordUserPhone.setFocusableInTouchMode(false);
        }

    }

    protected CaptchaPresenter newPresenter() {
        return new CaptchaPresenter();
    }

    @Override
    public void setUpListeners() {
        etForgotPasswordUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean flag = false;
                // Marks the phone as locked out if it equals any stored entry.
                for (int i = 0; i < failedPhones.size(); i++) {
                    String phone = failedPhones.get(i);
                    if (getMobile().equals(phone)) {
                        flag = true;
                    }
                }
                // Any edit cancels a running countdown and clears counting, so a valid number that
                // is not locked out can request a code at once.
                if (PhoneUtils.isPhoneNumber(getMobile()) && !flag) {
                    codeSendable = true;
                    countdown = 60;
                    counting = false;
                    handler.removeCallbacks(countdownRunnable);
                    tvForgotPasswordGetcode.setText("获取验证码");
                    tvForgotPasswordGetcode.setEnabled(true);
                    tvForgotPasswordGetcode.setTextColor(Color.parseColor("#333333"));
                } else {
                    codeSendable = false;
                    countdown = 60;
                    counting = false;
                    handler.removeCallbacks(countdownRunnable);
                    tvForgotPasswordGetcode.setEnabled(false);
                    tvForgotPasswordGetcode.setText("获取验证码");
                    tvForgotPasswordGetcode.setTextColor(Color.parseColor("#d2d2d2"));
                }
            }
        });
        tvForgotPasswordGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtils.hideKeyboard(ForgotPasswordActivity.this,
                        tvForgotPasswordGetcode);
                // Sends at most one request per countdown, because counting stays true until the
                // countdown ends, an error arrives or the phone text changes.
                if (codeSendable && !counting) {
                    counting = true;
                    // The progress dialog shown here is dismissed by onCodeSent or
                    // showCaptchaMessage.
                    getDialog();
                    tvForgotPasswordGetcode.setTextColor(Color.parseColor("#333333"));
                    // Types 0 and 1 ask for the find-password code. Types 2 and 3 call
                    // requestCaptcha with 4.
                    if (type == 0 || type == TYPE_CHANGE_LOGIN_PASSWORD) {
                        ((CaptchaPresenter) presenter).requestFindPwdCaptcha();
                    }
                    if (type == TYPE_PAY_PASSWORD || type == TYPE_SET_PAY_PASSWORD) {
                        ((CaptchaPresenter) presenter).requestCaptcha(4);
                    }
                }
            }
        });
        btnForgotPasswordGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtils.hideKeyboard(ForgotPasswordActivity.this,
                        tvForgotPasswordGetcode);
                // Verifying requires that a code was sent. The scene argument is "2" for types 0
                // and 1, and "3" for types 2 and 3.
                if (codeSent) {
                    getDialog();
                    if (type == 0 || type == TYPE_CHANGE_LOGIN_PASSWORD) {
                        ((CaptchaPresenter) presenter).verifyCaptcha(getVerifyCode(), "2");
                    }
                    if (type == TYPE_PAY_PASSWORD || type == TYPE_SET_PAY_PASSWORD) {
                        ((CaptchaPresenter) presenter).verifyCaptcha(getVerifyCode(), "3");
                    }
                } else {
                    showCaptchaMessage("请先点击获得验证码");
                }


            }
        });
        etForgotPasswordIdentifyingCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only for exactly six characters after a code was sent. For example, six
                // digits typed before onCodeSent leave the button disabled until the text changes
                // again.
                if (s.length() == 6 && codeSent) {
                    btnForgotPasswordGoto.setBackgroundResource(R.color.red_color);
                    btnForgotPasswordGoto.setEnabled(true);
                } else {
                    btnForgotPasswordGoto.setBackgroundResource(R.drawable.shape_login_ring_full_gray);
                    btnForgotPasswordGoto.setEnabled(false);
                }
            }
        });
    }

    @Override
    public Context getViewContext() {
        return null;
    }


    @Override
    public String getMobile() {
        // Trimmed, so surrounding spaces do not affect the validity check or the failedPhones
        // match.
        return etForgotPasswordUserPhone.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        return etForgotPasswordIdentifyingCode.getText().toString().trim();
    }

    @Override
    public void onCodeSent() {
        // Dismisses the request dialog, then allows verification and starts the countdown.
        dismissDialog();
        showCaptchaMessage("短信已发送");
        codeSent = true;
        startCountdown();
    }

    @Override
    public void showAccountError(String message) {
        showCaptchaMessage(message);
        // Clears counting so that another tap sends a new request.
        counting = false;
    }

    @Override
    public void showCaptchaMessage(String message) {
        // Every message path dismisses the progress dialog first, which covers showAccountError
        // too.
        dismissDialog();
        // On this fixed lockout message, sending is disabled, the current phone is added to
        // failedPhones, and countdown is zeroed so that a running countdown ends on its next tick.
        if (message.equals("录入验证码已超过三次")) {
            codeSendable = false;
            countdown = 0;
            failedPhones.add(etForgotPasswordUserPhone.getText().toString().trim());
            tvForgotPasswordGetcode.setTextColor(Color.parseColor("#d2d2d2"));
        }
        ToastUtils.show(this, message);
    }

    @Override
    public void onCaptchaVerified(String mobile, String captcha, String sessionId) {
        dismissDialog();
        // Pay-password types go to ExpressiveActivity with type 2 and a find flag. Mobile, captcha
        // and session id are passed only on the other path.
        if (type == TYPE_PAY_PASSWORD || type == TYPE_SET_PAY_PASSWORD) {
            Intent payPasswordIntent = new Intent(this, ExpressiveActivity.class);
            payPasswordIntent.putExtra("type", 2);
            payPasswordIntent.putExtra("isFindPayPassWord", true);
            startActivityForResult(payPasswordIntent, REQUEST_CODE_SET_PASSWORD);
            return;
        }
        Intent intent = new Intent(this, SetPassWordActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("captcha", captcha);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("type", type);
        intent.putExtra("requestCode", REQUEST_CODE_SET_PASSWORD);
        startActivityForResult(intent, REQUEST_CODE_SET_PASSWORD);
    }

    private void startCountdown() {
        // The first tick comes one second after the code is sent.
        handler.postDelayed(countdownRunnable, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results 1 and 2 pass the returned password and mobile back under the same code, and 3
        // passes the code alone. Any other result, cancel included, sets no result here.
        if (resultCode == 1) {
            String password = data.getStringExtra("password");
            String mobile = data.getStringExtra("mobile");
            Intent intent = new Intent();
            intent.putExtra("password", password);
            intent.putExtra("mobile", mobile);
            setResult(1, intent);

        } else if (resultCode == 2) {
            String password = data.getStringExtra("password");
            String mobile = data.getStringExtra("mobile");
            Intent intent = new Intent();
            intent.putExtra("password", password);
            intent.putExtra("mobile", mobile);
            setResult(2, intent);
        } else if (resultCode == 3) {
            setResult(3);
        }
        // Runs for every result, so returning from either follow-up screen closes this one.
        finish();
    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
