/*
 * Runs the phone-number step of registration. The user types a mobile number, asks
 * RegisterPresenter to send an SMS code, enters a six-character code and submits it for
 * verification. On success the presenter calls openSetPassword, which opens SetPassWordActivity
 * for a result. The flags codeSent and requestingCode and the countdown counter are shared by the
 * text watchers, the click handlers and countdownRunnable, which ticks once a second on handler.
 * The submit button can only be enabled after onCodeSent has run. Whatever the password screen
 * returns is passed back to this activity's caller before it finishes.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Utils.PhoneUtils;
import com.jallanex.MengTai.presenter.account.RegisterPresenter;
import com.jallanex.MengTai.view.order.LoginCredentialView;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

/**
* 短信验证码
*/
public class UserRegisterActivity extends BaseActivity implements LoginCredentialView {

    @BindView(R.id.et_register_user_phone)
    EditText et_register_user_phone;

    @BindView(R.id.et_register_identifying_code)
    EditText et_register_identifying_code;

    @BindView(R.id.tv_register_getcode)
    TextView tv_register_getcode;

    @BindView(R.id.btn_register_goto)
    Button btn_register_goto;

    // 设置密码页请求码
    public static final int REQUEST_CODE_SET_PASSWORD = 0;
    /**
     * Result codes expected from the password screen. onActivityResult forwards the first two with
     * "password" and "mobile" extras and the third with no data.
     */
    public static final int RESULT_PASSWORD_SAVED = 0x65;
    public static final int RESULT_PASSWORD_RESET = 0x66;
    public static final int RESULT_CANCELLED = 0x67;
    /**
     * Set true only in onCodeSent and never cleared here, so it stays true for the rest of the
     * activity's life.
     */
    private boolean codeSent = false;
    /**
     * Seconds left before another code can be requested. It is set back to 60 on every phone-field
     * edit and when the countdown ends.
     */
    private int countdown = 60;
    /**
     * The Handler is built with the activity on its thread's looper, so countdownRunnable's view
     * updates run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Blocks duplicate code requests. It is set on the get-code click and cleared by
     * showLoginError, by the end of the countdown, or by a phone-field edit that leaves a valid
     * number.
     */
    private boolean requestingCode = false;

    @Override
    protected BasePresenter createPresenter() {
        // The click handlers cast presenter to RegisterPresenter, which holds because
        // newRegisterPresenter must return one.
        return newRegisterPresenter();
    }

    protected RegisterPresenter newRegisterPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Both buttons start disabled; the text watchers set up in setUpListeners enable them.
     */
    @Override
    public void setUpViews() {
        // 初始下按钮不可选
        btn_register_goto.setBackgroundResource(R.drawable.shape_login_ring_full_gray);
        // Both controls are re-enabled only by the watchers, the submit button after a code has
        // been sent.
        btn_register_goto.setEnabled(false);
        tv_register_getcode.setEnabled(false);
        // 手机号输入框获取焦点
        et_register_user_phone.setFocusable(true);
        et_register_user_phone.setFocusableInTouchMode(true);
        et_register_user_phone.requestFocus();

    }

    @Override
    public void loadData() {
        // May be null when the launcher gave no extra; openSetPassword then leaves it out.
        distributorUuid = getIntent().getStringExtra("distributorUuid");
    }

    private String distributorUuid;

    @Override
    public void setUpListeners() {
        //监听输入文字改变
        et_register_user_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit cancels any pending tick and resets the counter. For example, at
                // "42s" an edit that keeps the number valid shows 获取验证码 enabled again and allows a
                // new request.
                if (PhoneUtils.isPhoneNumber(getMobile())) {
                    countdown = 60;
                    requestingCode = false;  // 允许再次请求验证码
                    handler.removeCallbacks(countdownRunnable);
                    tv_register_getcode.setText("获取验证码");
                    tv_register_getcode.setTextColor(Color.parseColor("#333333"));
                    tv_register_getcode.setEnabled(true);
                } else {  // 验证码获取按钮变为不可点击
                    // This branch leaves requestingCode unchanged, so an earlier request still
                    // blocks until a valid number is entered again or the countdown ends.
                    countdown = 60;
                    handler.removeCallbacks(countdownRunnable);
                    tv_register_getcode.setText("获取验证码");
                    tv_register_getcode.setTextColor(Color.parseColor("#d2d2d2"));
                    tv_register_getcode.setEnabled(false);
                }
            }
        });

        // 验证码获取
        tv_register_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DensityUtils.hideKeyboard(UserRegisterActivity.this, btn_register_goto);
                // requestingCode stays true from this click until an error or the end of the
                // countdown, so a second tap in that time only shows the too-frequent toast.
                if (!requestingCode) {  // 防止重复请求
                    requestingCode = true;
                    // Paired with dismissDialog, which onCodeSent, showLoginError and
                    // showVerifyCodeMessage call.
                    getDialog();
                    ((RegisterPresenter) presenter).sendMobileCode();
                } else {
                    showVerifyCodeMessage("操作过于频繁，请稍后再按");
                }
            }
        });

        //开始校验验证码
        btn_register_goto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DensityUtils.hideKeyboard(UserRegisterActivity.this, btn_register_goto);
                // This still checks codeSent even though the button is only enabled once codeSent
                // is true.
                if (codeSent) {
                    getDialog();
                    ((RegisterPresenter) presenter).verifyCode(getVerifyCode());
                } else {
                    showVerifyCodeMessage("请先点击获得验证码");
                }
            }
        });

        // 监听输入验证码
        et_register_identifying_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Needs exactly six characters, so 5 or 7 keep the button gray. The watcher runs
                // only on edits, so text typed before onCodeSent is not rechecked until it
                // changes.
                if (editable.length() == 6 && codeSent) {
                    btn_register_goto.setBackgroundResource(R.color.red_color);
                    btn_register_goto.setEnabled(true);
                } else {
                    btn_register_goto.setBackgroundResource(R.drawable.shape_login_ring_full_gray);
                    btn_register_goto.setEnabled(false);
                }
            }
        });
    }

    @Override
    public String getMobile() {
        // Trimmed so stray spaces do not fail PhoneUtils.isPhoneNumber.
        return et_register_user_phone.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        return et_register_identifying_code.getText().toString().trim();
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void onCodeSent() {  // 验证码下发成功
        dismissDialog();
        showVerifyCodeMessage("短信已发送");
        // requestingCode stays true here; the countdown clears it when it reaches zero.
        codeSent = true;
        startCountdown();
    }

    @Override
    public void showLoginError(String errorMsg) {
        dismissDialog();
        // "phone_resegist" is the error string that means the number is already registered; any
        // other text is shown as a toast.
        if (errorMsg.equals("phone_resegist")) { // 手机号已注册
            showPhoneRegisteredDialog();
        } else {
            showVerifyCodeMessage(errorMsg);
        }
        // Cleared after any error so the user can request a code again at once.
        requestingCode = false;
    }

    private void showPhoneRegisteredDialog() { // 提示手机号已被注册的弹窗
        AlertView alertView = new AlertView("注册失败", "该手机号已被注册", "取消", new String[]{"立即登录"},
                null, this, AlertView.Style.Alert, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Index 0 is the only extra item, 立即登录, and it just finishes this screen.
                if (position == 0) {
                    finish();
                }
            }
        });
        alertView.show();
    }

    @Override
    public void showVerifyCodeMessage(String msg) {
        // Every message path also closes any open dialog.
        dismissDialog();
        ToastUtils.show(this, msg);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void openSetPassword(String phone, String code, String session) {
        dismissDialog();
        Intent intent = new Intent(this, SetPassWordActivity.class);
        intent.putExtra("mobile", phone);
        intent.putExtra("captcha", code);
        intent.putExtra("sessionId", session);
        // The request code is also sent as an extra, on top of being passed to
        // startActivityForResult.
        intent.putExtra("requestCode", REQUEST_CODE_SET_PASSWORD);
        if (!TextUtils.isEmpty(distributorUuid)) {
            intent.putExtra("distributorUuid", distributorUuid);
        }
        startActivityForResult(intent, REQUEST_CODE_SET_PASSWORD);
    }

    private void startCountdown() {
        // The first tick runs one second after the code is sent.
        handler.postDelayed(countdownRunnable, 1000);
    }

    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Starting at 60, the ticks show "59s" down to "0s". The 61st tick, about 61 seconds
            // in, resets the counter, clears requestingCode and restores 获取验证码.
            if (countdown > 0) {
                countdown--;
                tv_register_getcode.setText(countdown + "s");
                handler.postDelayed(this, 1000);
            } else {
                countdown = 60;
                requestingCode = false;
                handler.removeCallbacks(this);
                tv_register_getcode.setText("获取验证码");
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For both success codes the password and mobile from the returned intent are copied into
        // a new result for this activity's caller.
        if (resultCode == RESULT_PASSWORD_SAVED) {
            String password = data.getStringExtra("password");
            String mobile = data.getStringExtra("mobile");
            Intent intent = new Intent();
            intent.putExtra("password", password);
            intent.putExtra("mobile", mobile);
            setResult(RESULT_PASSWORD_SAVED, intent);
        } else if (resultCode == RESULT_PASSWORD_RESET) {
            String password = data.getStringExtra("password");
            String mobile = data.getStringExtra("mobile");
            Intent intent = new Intent();
            intent.putExtra("password", password);
            intent.putExtra("mobile", mobile);
            setResult(RESULT_PASSWORD_RESET, intent);
        } else if (resultCode == RESULT_CANCELLED) {
            setResult(RESULT_CANCELLED);
        }
        // Any other code, such as 0 from a back press, sets no result but still finishes.
        finish();
    }
}
