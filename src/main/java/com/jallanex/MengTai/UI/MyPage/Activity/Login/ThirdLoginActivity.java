/*
 * Binds a third-party sign-in to a phone number. It reads the third-party profile from the
 * launching Intent, lets the user request an SMS code for a valid number, tick the agreement and
 * submit the code. The activity implements LoginView2: it hands the profile fields and the entered
 * phone to ThirdPartyLoginPresenter through getters, and receives results through callbacks such
 * as onCodeSent, showCodeError and onLoginSuccess. Three flags hold the state: codeSending blocks
 * repeat code requests, codeSent unlocks submission, and agreed gates the verify call.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.xiaoneng.uiapi.Ntalker;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.AboutUsActivity;
import com.jallanex.MengTai.UI.MyPage.Fragment.MyPageFragment;
import com.jallanex.MengTai.Utils.PhoneUtils;
import com.jallanex.MengTai.presenter.account.ThirdPartyLoginPresenter;
import com.jallanex.MengTai.view.order.LoginView2;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.User.UserModel;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * package: com.jallanex.MengTai.UI.MyPage.Activity.Login
 * describe: 第三方登陆页面
 */
public class ThirdLoginActivity extends BaseActivity implements LoginView2 {

    /**
     * The view fields below are assigned by the ThirdLoginActivity_ViewBinding constructor and set
     * back to null by its unbind.
     */
    @BindView(R.id.et_third_login_user_phone)
    EditText et_third_login_user_phone;

    @BindView(R.id.et_third_login_identifying_code)
    EditText et_third_login_identifying_code;

    @BindView(R.id.iv_source)
    ImageView iv_source;

    @BindView(R.id.iv_third_login_select)
    ImageView iv_third_login_select;

    @BindView(R.id.iv_custom_avatar)
    ImageView iv_custom_avatar;

    @BindView(R.id.iv_third_login_top_pic)
    ImageView iv_third_login_top_pic;

    @BindView(R.id.btn_third_login_goto)
    Button btn_third_login_goto;

    @BindView(R.id.tv_third_login_agree)
    TextView tv_third_login_agree;

    @BindView(R.id.tv_third_login_getcode)
    TextView tv_third_login_getcode;

    //判断协议
    private boolean agreed = false;
    //验证码是否发送
    private boolean codeSent = false;
    //验证码是否正在发送
    private boolean codeSending = false;
    //验证码计数器
    private int countdownSeconds = 60;
    //计数器用到的Handler
    private Handler handler = new Handler();

    /**
     * Third-party profile values copied from Intent extras in initData; each is null when its
     * extra is absent, and the getters at the end return them unchanged.
     */
    private String source;
    private String userName;
    private String uid;
    private String iconUrl;
    private String unionId;
    private String gender;
    private String distributorUuid;

    //计数器
    private Runnable countdownRunnable = new Runnable() {

        @Override
        public void run() {
            // Worked timing: onCodeSent posts the first run after 1000 ms, and the runs then show
            // 59s, 58s … 0s, one per second. The run after 0s, about 61 s after the code was sent,
            // restores the label and clears codeSending so a new code can be requested.
            if (countdownSeconds > 0) {
                countdownSeconds--;
                tv_third_login_getcode.setText(countdownSeconds + "s");
                handler.postDelayed(this, 1000);
            } else {
                countdownSeconds = 60;
                codeSending = false;
                // Not reposting ends the loop, and removeCallbacks also drops any other pending
                // post of this runnable.
                handler.removeCallbacks(this);
                tv_third_login_getcode.setText("获取验证码");
            }
        }
    };

    /**
     * Schedules only the first tick, because countdownRunnable reposts itself; starting a second
     * chain while one is pending would make the label tick twice per second.
     */
    private void startCountdown() {
        handler.postDelayed(countdownRunnable, 1000);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_login;
    }

    @Override
    protected ThirdPartyLoginPresenter createPresenter() {
        return new ThirdPartyLoginPresenter();
    }

    /**
     * 禁用获取验证码按钮
     */
    @Override
    public void disableGetCodeButton() {
        // Only the phone TextWatcher turns this button back on, once the field holds a valid
        // number.
        tv_third_login_getcode.setEnabled(false);
    }


    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void initData() {
        //获取传递进来的参数intent
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        gender = intent.getStringExtra("gender");
        userName = intent.getStringExtra("name");
        iconUrl = intent.getStringExtra("iconurl");
        source = intent.getStringExtra("source");
        uid = intent.getStringExtra("uid");
        unionId = intent.getStringExtra("unionid");
        distributorUuid = intent.getStringExtra("distributorUuid");

        ((ThirdPartyLoginPresenter) presenter).loadSubsidyPic();

        // If the avatar fails to load, Glide shows the default category icon instead.
        com.bumptech.glide.Glide.with(this).load(iconUrl).error(R.mipmap.ico_default_category)
                .into(iv_custom_avatar);

        // Source values 1, 2 and 3 each select their own icon; any other value, null included,
        // leaves iv_source as laid out. Putting the constant first keeps a null source from
        // throwing.
        if ("2".equals(source)) {
            iv_source.setImageResource(R.mipmap.ico_qq);
        } else if ("1".equals(source)) {
            iv_source.setImageResource(R.mipmap.ico_weixin);
        } else if ("3".equals(source)) {
            iv_source.setImageResource(R.mipmap.ico_weibo);
        }
    }

    @Override
    public void initListener() {
        //完成绑定手机号事件
        btn_third_login_goto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtils.hideKeyboard(ThirdLoginActivity.this, btn_third_login_goto);
                // Order of checks: the code must have been sent first; then the loading dialog
                // opens, and it is closed again if the agreement box is unticked. The presenter is
                // called only when both conditions hold.
                if (codeSent) { //验证码发送成功之后
                    getDialog();
                    if (!agreed) {  //是否同意了协议
                        dismissDialog();
                        ToastUtils.show(ThirdLoginActivity.this, "请同意第三方协议");
                        return;
                    }
                    // The cast narrows the inherited presenter so verifyCode can be called; this
                    // local shadows the field of the same name.
                    ThirdPartyLoginPresenter presenter = (ThirdPartyLoginPresenter) ThirdLoginActivity.this.presenter;
                    //核对验证码
                    presenter.verifyCode(et_third_login_identifying_code.getText().toString().trim());
                } else { //当验证码未发送时, 点击事件会提示信息
                    ToastUtils.show(ThirdLoginActivity.this, "请先点击获得验证码");
                }
            }
        });

        //勾选协议的点击事件
        iv_third_login_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips agreement and mirrors it in the selector state, so two taps
                // return to unagreed.
                agreed = !agreed;
                iv_third_login_select.setSelected(agreed);
            }
        });

        //点击协议后, 直接跳到协议页面
        tv_third_login_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the agreement text counts as agreeing, and the checkbox is ticked before
                // the agreement page opens.
                agreed = true;
                iv_third_login_select.setSelected(true);
                Intent intent = new Intent(ThirdLoginActivity.this, AboutUsActivity.class);
                intent.putExtra("type", AboutUsActivity.AGREEMENT);
                startActivity(intent);
            }
        });

        /**
         * 文本框内容改变监听器
         * 改变获取验证码获取样式
         */
        et_third_login_user_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-validates the whole trimmed text. An edit that makes the number
                // valid resets the count to 60, cancels any pending tick, clears codeSending and
                // enables the button, so changing the number mid-countdown allows a new code
                // request at once.
                if (PhoneUtils.isPhoneNumber(et_third_login_user_phone.getText().toString().trim())) {
                    countdownSeconds = 60;
                    codeSending = false;
                    handler.removeCallbacks(countdownRunnable);
                    tv_third_login_getcode.setEnabled(true);
                    tv_third_login_getcode.setText("获取验证码");
                    tv_third_login_getcode.setTextColor(Color.parseColor("#333333"));
                } else {    //手机号不合规, 也禁用button, 并修改样式
                    // codeSending is left untouched here, unlike in the valid branch.
                    countdownSeconds = 60;
                    handler.removeCallbacks(countdownRunnable);
                    tv_third_login_getcode.setEnabled(false);
                    tv_third_login_getcode.setText("获取验证码");
                    tv_third_login_getcode.setTextColor(Color.parseColor("#d2d2d2"));
                }
            }
        });

        //获取验证码
        tv_third_login_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtils.hideKeyboard(ThirdLoginActivity.this, tv_third_login_getcode);
                // The flag stays true through the countdown; it is cleared by the countdown end,
                // by a valid phone edit, or by showCodeError.
                if (!codeSending) { //验证码是否正在发送
                    codeSending = true;
                    getDialog();
                    ThirdPartyLoginPresenter presenter = (ThirdPartyLoginPresenter) ThirdLoginActivity.this.presenter;
                    presenter.requestMobileCode();
                } else {
                    ToastUtils.show(ThirdLoginActivity.this, "操作过于频繁，请稍后再按");
                }
            }
        });

        //文本框变化监听, 动态改变完成绑定按钮的样式
        et_third_login_identifying_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with codeSent true, a 6-character code turns the submit button red and
                // enabled, while 5 or 7 characters grey it out and disable it. Because this runs
                // only on code edits, a code typed before onCodeSent stays disabled until it is
                // edited again.
                if (s.length() == 6 && codeSent) {
                    btn_third_login_goto.setBackgroundResource(R.color.red_color);
                    btn_third_login_goto.setEnabled(true);
                } else {
                    btn_third_login_goto.setBackgroundResource(R.drawable.shape_login_ring_full_gray);
                    btn_third_login_goto.setEnabled(false);
                }
            }
        });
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
    public void showCodeError(String msg) {
        dismissDialog();
        // msg must be non-null, since equals is called on it. The phone_resegist marker is
        // replaced by a readable message, and any other text is shown as is.
        if (msg.equals("phone_resegist")) {
            ToastUtils.show(ThirdLoginActivity.this, "该号码已绑定过，请重新输入电话号码");
        } else {
            ToastUtils.show(ThirdLoginActivity.this, msg);
        }
        // Clearing the flag lets the user press the get-code button again immediately.
        codeSending = false;
    }

    @Override
    public void showError(String msg) {
        dismissDialog();
        ToastUtils.show(ThirdLoginActivity.this, msg);
    }

    /**
     * 绑定成功之后
     */
    @Override
    public void onBindSuccess(String msg) {
        // msg is not used; the screen simply closes.
        ToastUtils.show(ThirdLoginActivity.this, "绑定成功");
        finish();
    }

    /**
     * 验证码发送成功
     */
    @Override
    public void onCodeSent() {
        dismissDialog();
        ToastUtils.show(ThirdLoginActivity.this, "短信已发送");
        // Setting codeSent unlocks the submit click, and the code field's watcher reads it on its
        // next edit.
        codeSent = true;
        startCountdown();
    }

    //登陆成功用户信息
    @Override
    public void onLoginSuccess() {
        dismissDialog();

        // 客服系统SDK 登录操作
        UserModel userModel = LocalStore.getUserModel();
        Ntalker.getInstance().login(userModel.getUuid(), userModel.getCustomerName(), 0);

        //设置极光推送别名
        JPushInterface.setAlias(this, 0, userModel.getUuid());

        //登录成功, 跳转到我的
        Intent intent = new Intent(ThirdLoginActivity.this, MainActivity.class);   //获取Intent
        // MyPageFragment.TAG is passed as the tag extra to MainActivity; unlike onBindSuccess,
        // this method does not finish the activity.
        intent.putExtra("tag", MyPageFragment.TAG);
        ThirdLoginActivity.this.startActivity(intent);
    }

    @Override
    public void showTopPic(String fileKey) {
        iv_third_login_top_pic.setVisibility(View.VISIBLE);
        // The image URL is ApiConstants.fileByFileKeyPath followed by the file key; the view is
        // made visible before loading, and hideTopPic handles the GONE case.
        com.bumptech.glide.Glide.with(this).load(ApiConstants.fileByFileKeyPath + fileKey).placeholder(R.mipmap.ic_null)
             .into(iv_third_login_top_pic);
    }

    @Override
    public void hideTopPic() {
        iv_third_login_top_pic.setVisibility(View.GONE);
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getUid() {
        return uid;
    }

    /**
     * Both this and getUid return the third-party uid (named apart from ContextWrapper.getUserId, which returns int).
     */
    @Override
    public String getThirdUserId() {
        return uid;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getGender() {
        return gender;
    }

    @Override
    public String getPhone() {
        // Read from the field and trimmed on every call, so it reflects the number at the moment
        // of the call.
        return et_third_login_user_phone.getText().toString().trim();
    }

    @Override
    public String getDistributorUuid() {
        return distributorUuid;
    }

}
