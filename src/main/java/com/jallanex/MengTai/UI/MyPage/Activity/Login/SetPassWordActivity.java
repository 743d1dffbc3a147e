/*
 * Collects a new password twice and hands it to UserAccountPresenter to register, to change or
 * reset the login password, or to set a six-digit payment password. loadData copies the intent
 * extras into fields, and the UserInfoView getters hand them out. The type extra picks the mode: 2
 * and 3 mean payment password, 4 means reset, and other values mean registration. The requestCode
 * extra decides what onPasswordSaved does next. The confirm button checks both fields, then calls
 * updatePayPassword directly or goes through submitPassword to resetPassword or
 * submitRegistration. The callbacks onPasswordSaved, onLoginSuccess and onPayPasswordUpdated then
 * show a toast or alert, set the result code for the caller and finish.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.xiaoneng.uiapi.Ntalker;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.AccountSecurityActivity;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.account.UserAccountPresenter;
import com.jallanex.MengTai.view.order.UserInfoView;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.User.UserModel;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

public class SetPassWordActivity extends BaseActivity implements UserInfoView {

    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.et_register_password_two)
    EditText etRegisterPasswordTwo;
    @BindView(R.id.btn_register_sure)
    Button btnRegisterSure;
    @BindView(R.id.tb_register)
    TitleBar tbTitle;
    /**
     * Taken from the "requestCode" extra, defaulting to REQUEST_REGISTER; onPasswordSaved branches
     * on it, and any other value there only dismisses the dialog.
     */
    private int requestCode;
    public final static int REQUEST_REGISTER = 0x00;

    public final static int REQUEST_MODIFY = 0x01;
    private AlertView alertView;
    private String distributorUuid;
    private String customerUuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pass_word;
    }

    @Override
    public void setUpViews() {
        // Puts the cursor in the first password field as soon as the screen opens.
        etRegisterPassword.setFocusable(true);
        etRegisterPassword.setFocusableInTouchMode(true);
        etRegisterPassword.requestFocus();
    }

    private String mobile;
    private String captcha;
    private String sessionId;
    /**
     * Taken from the "type" extra, default 0. Values 2 and 3 switch both fields to a six-digit
     * numeric payment password, 4 makes submitPassword reset instead of register, and 1 makes a
     * successful modify finish with result 3 instead of showing the alert.
     */
    private int type;

    /**
     * The extras are read here, not in onCreate. So mobile, captcha, sessionId, requestCode and
     * type hold only what loadData last stored.
     */
    @Override
    public void loadData() {
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        captcha = intent.getStringExtra("captcha");
        sessionId = intent.getStringExtra("sessionId");
        requestCode = intent.getIntExtra("requestCode", REQUEST_REGISTER);//是注册还是修改密码
        distributorUuid = this.getIntent().getStringExtra("distributorUuid");
        customerUuid = intent.getStringExtra("customerUuid");
        type = this.getIntent().getIntExtra("type", 0);
        // Both request codes set the same title; any other code leaves the title unchanged.
        if (requestCode == REQUEST_REGISTER) {
            tbTitle.setTitle("输入密码");
        } else if (requestCode == REQUEST_MODIFY) {
            tbTitle.setTitle("输入密码");
        }
        if (type == 2 || type == 3) {
            // The numeric password input type masks the digits and asks for a number keyboard, and
            // the six-character LengthFilter caps input at the length the click check expects for
            // a payment password.
            etRegisterPasswordTwo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            etRegisterPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            //判断是否为数字,并设置密码长度为6位
            etRegisterPasswordTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            etRegisterPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
    }


    @Override
    public void setUpListeners() {
        btnRegisterSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before any toast or request, whichever branch follows.
                DensityUtils.hideKeyboard(SetPassWordActivity.this, btnRegisterSure);
                if (type == 2 || type == 3) {
                    // Both getters trim their text, so a field holding only spaces counts as empty
                    // here.
                    if (SetPassWordActivity.this.getPassword().equals("") || SetPassWordActivity.this.getConfirmPassword().equals("")) {
                        showMessage("支付密码不能空");
                        return;
                    } else {
                        if (SetPassWordActivity.this.getPassword().length() == 6 || SetPassWordActivity.this.getConfirmPassword().length() == 6) {
                            // Equal entries go straight to updatePayPassword; unlike the
                            // login-password path, no progress dialog is opened and no strength is
                            // scored.
                            if (SetPassWordActivity.this.getPassword().equals(SetPassWordActivity.this.getConfirmPassword())) {
                                ((UserAccountPresenter) SetPassWordActivity.this.presenter).updatePayPassword(SetPassWordActivity.this.getPassword());
                            } else {
                                showMessage("密码输入有误，请重新输入！");
                            }
                        } else {
                            showMessage("支付密码位数为6位");
                        }
                    }
                } else {
                    if (SetPassWordActivity.this.getPassword().equals("") || SetPassWordActivity.this.getConfirmPassword().equals("")) {
                        showMessage("密码不能空");
                        return;
                    } else {
                        // Example: "abc" typed twice fails here with the at-least-4 message, while
                        // "abcd" typed twice passes and, being equal, reaches submitPassword.
                        if (SetPassWordActivity.this.getPassword().length() >= 4 && SetPassWordActivity.this.getConfirmPassword().length() >= 4) {
                            if (SetPassWordActivity.this.getPassword().equals(SetPassWordActivity.this.getConfirmPassword())) {
                                submitPassword();
                            } else {
                                showMessage("密码输入有误，请重新输入！");
                            }
                        } else {
                            showMessage("密码位数至少4位");
                        }
                    }
                }
            }
        });
        // The two watchers mirror each other, so the button colour follows whichever field changed
        // last: red once both fields hold 4 or more characters, gray otherwise. The button is
        // enabled in both branches, so the click handler's checks decide what is accepted.
        etRegisterPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入大于三个字符时高亮
                if (s.length() > 3 && etRegisterPasswordTwo.getText().length() > 3) {
                    btnRegisterSure.setBackgroundResource(R.color.red_color);
                    btnRegisterSure.setEnabled(true);
                } else {
                    btnRegisterSure.setBackgroundResource(R.drawable.shape_login_ring_full_gray);
                    btnRegisterSure.setEnabled(true);
                }
            }
        });

        // Same rule as the first watcher, with the length of the other field read from
        // etRegisterPassword.
        etRegisterPasswordTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入大于三个字符时高亮
                if (s.length() > 3 && etRegisterPassword.getText().length() > 3) {
                    btnRegisterSure.setBackgroundResource(R.color.red_color);
                    btnRegisterSure.setEnabled(true);
                } else {
                    btnRegisterSure.setBackgroundResource(R.drawable.shape_login_ring_full_gray);
                    btnRegisterSure.setEnabled(true);
                }
            }
        });
    }

    /**
     * Written only as a side effect of checkPasswordStrength, so getPasswordStrength reports 1
     * until submitPassword has scored the current password.
     */
    private int passwordType = 1;//1为单一类型字符，2为两类字符组合，3为字母、数字和特殊字符组合

    /**
     * The dialog opened here is closed by showMessage or a presenter callback. Every strength
     * result 1 to 3 leads to the same request, and the score only reaches the server through
     * getPasswordStrength via passwordType. Type 4 resets the password, every other type registers.
     */
    private void submitPassword() {
        getDialog();
        // The click handler rejects empty fields before calling this, so the password scored here
        // is never empty when coming from the button.
        int i = checkPasswordStrength(getPassword());
        switch (i) {
            case -1:
                //出现不知名的错误
                showMessage("出现不知名的错误");
                break;
            case 0:
                //输入的密码为空
                showMessage("输入的密码能为空");
                break;
            case 1:
                //密码为单一类型字符
                if (type == 4) {
                    ((UserAccountPresenter) presenter).resetPassword();
                } else {
                    ((UserAccountPresenter) presenter).submitRegistration();
                }
                break;
            case 2:
                //密码为两类字符组合
                if (type == 4) {
                    ((UserAccountPresenter) presenter).resetPassword();
                } else {
                    ((UserAccountPresenter) presenter).submitRegistration();
                }
                break;
            case 3:
                //密码为字母加数字加特殊字符
                if (type == 4) {
                    ((UserAccountPresenter) presenter).resetPassword();
                } else {
                    ((UserAccountPresenter) presenter).submitRegistration();
                }
                break;
        }
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public void showError(String s) {
        // Routed through showMessage, so presenter errors also close the progress dialog.
        showMessage(s);
    }

    @Override
    public void showMessage(String s) {
        dismissDialog();
        ToastUtils.show(this, s);
    }

    @Override
    public String getPasswordStrength() {
        // Sent as a string, for example "3" after "a1!" was scored.
        return String.valueOf(passwordType);
    }

    @Override
    public void showLoginError(String s) {

    }

    @Override
    public String getPassword() {
        // Trimmed, so leading or trailing spaces never become part of the submitted password.
        return etRegisterPassword.getText().toString().trim();
    }


    @Override
    protected UserAccountPresenter createPresenter() {
        return new UserAccountPresenter();
    }

    @Override
    public String getCustomerUuid() {
        return customerUuid;
    }

    @Override
    public String getConfirmPassword() {
        return etRegisterPasswordTwo.getText().toString().trim();
    }

    @Override
    public String getCaptcha() {
        return captcha;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public String getDistributorUuid() {
        return distributorUuid;
    }

    @Override
    public void onLoginSuccess() {
        // userModel is used without a null check, so LocalStore must already hold the logged-in
        // user when this callback runs.
        UserModel userModel = LocalStore.getUserModel();
        // The user is logged into Ntalker and the JPush alias is set to the user's uuid before the
        // prompt appears.
        Ntalker.getInstance().login(userModel.getCustomerId(), userModel.getCustomerName(), 0);
        JPushInterface.setAlias(this, 0, userModel.getUuid());
        new AlertView("注册成功", "注册成功,是否完善信息?",
                "返回", new String[]{"完善信息"}, null,
                this, AlertView.Style.Alert, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 ("完善信息") opens MainActivity, then RegisterUserInfoActivity on top of
                // it. The cancel button returns result 103.
                if (position == 0) {
                    startActivity(new Intent(SetPassWordActivity.this, MainActivity.class));
                    Intent intent = new Intent(SetPassWordActivity.this, RegisterUserInfoActivity.class);
                    startActivity(intent);
                } else if (position == AlertView.CANCEL_POSITION) {
                    SetPassWordActivity.this.setResult(103);
                }
                SetPassWordActivity.this.finish();
            }
        }).show();
    }

    @Override
    public void onPasswordSaved() {
        dismissDialog();
        if (requestCode == REQUEST_REGISTER) {//注册-》自动登录，login，回调
            ((UserAccountPresenter) presenter).login();
        } else if (requestCode == REQUEST_MODIFY) {//修改密码重新登录，修改完成后跳转会设置，再返回登录
            // Type 1 skips the prompt, shows a toast and returns result 3 to the caller.
            if (type != 1) {
                new AlertView("密码修改成功", "是否直接进入期待够?",
                        "返回登录", new String[]{"进入首页"}, null,
                        this, AlertView.Style.Alert, new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        //finish后，回调OnActivityResult
                        Intent intent = new Intent();
                        intent.putExtra("password", SetPassWordActivity.this.getPassword());
                        intent.putExtra("mobile", mobile);
                        // The cancel button, "返回登录", returns result 2, position 0 returns 1.
                        // Both carry the new password and mobile for the caller's
                        // onActivityResult.
                        if (position == AlertView.CANCEL_POSITION) {
                            SetPassWordActivity.this.setResult(2, intent);
                        } else if (position == 0) {
                            SetPassWordActivity.this.setResult(1, intent);
                        }
                        SetPassWordActivity.this.finish();
                    }
                }).show();
            } else {
                ToastUtils.show(this, "修改成功");
                setResult(3);
                finish();
            }
        }
    }

    @Override
    public void onPayPasswordUpdated() {
        ToastUtils.show(this, "修改支付密码成功");
        // Type 2 returns to an AccountSecurityActivity already on the back stack, clearing the
        // activities above it through FLAG_ACTIVITY_CLEAR_TOP. Type 3 returns result 4, and other
        // types simply finish.
        if (type == 2) {
            Intent intent = new Intent(this, AccountSecurityActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (type == 3) {
            setResult(4);
        }
        finish();
    }

    /**
     * 检测密码安全性，并返回等级
     *
     * @param password
     * @return 0:密码为空，1：单一类型字符，2：两类字符组合，3：字母、数字和特殊字符组合
     */
    private int checkPasswordStrength(String password) {
        if (TextUtils.equals("", password)) {//可能为空
            return 0;
        }
        //必须只有数字
        if (password.matches("\\d*")) {
            passwordType = 1;
            return 1;
            //必须只有字母
        } else if (password.matches("[a-zA-Z]+")) {
            passwordType = 1;
            return 1;
            //必须只有特殊字符
        } else if (password.matches("\\W+$")) {
            passwordType = 1;
            return 1;
            //不含数字，即字母和特殊字符组合
        } else if (password.matches("\\D*")) {
            passwordType = 2;
            return 2;
            //数字和特殊字符组合
        } else if (password.matches("[\\d\\W]*")) {
            passwordType = 2;
            return 2;
            //字母和数字组合
        } else if (password.matches("\\w*")) {
            passwordType = 2;
            return 2;
            //字母、数字和特殊字符组合
        } else if (password.matches("[\\w\\W]*")) {
            passwordType = 3;
            return 3;
        }
        return -1;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever result a started activity returns, this screen finishes too. Code 101 is passed
        // on unchanged and every other code becomes 102, both carrying the password and mobile.
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = new Intent();
        intent.putExtra("password", SetPassWordActivity.this.getPassword());
        intent.putExtra("mobile", mobile);
        if (resultCode == 101) {
            setResult(101, intent);
        } else {
            setResult(102, intent);
        }
        finish();
    }

    @Override
    public Context getViewContext() {
        return null;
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
}
