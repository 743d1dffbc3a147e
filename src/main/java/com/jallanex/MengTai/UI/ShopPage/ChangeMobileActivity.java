/*
 * Runs a phone number change flow in one activity whose mode comes from the "type" intent extra:
 * mode 0 shows the masked current number, mode 1 sends and checks a code for the stored number,
 * and mode 2 does the same for a newly typed number. Confirm in mode 0 opens a new instance in
 * mode 1, and a verified code in mode 1 opens mode 2, whose success hands the number to
 * StoreOrderActivity. Requests and checks go through MobileCodePresenter, and the callbacks
 * onCodeSent, onCodeFailed and onCodeVerified move the screen forward. The flags codeRequested and
 * codeSent, plus the countdown shared with countdownTask, gate the get-code and confirm buttons.
 */
package com.jallanex.MengTai.UI.ShopPage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.UI.StorePage.StoreOrderActivity;
import com.jallanex.MengTai.Utils.PhoneUtils;
import com.jallanex.MengTai.presenter.shop.MobileCodePresenter;
import com.jallanex.MengTai.View.ShopPage.ShopHomeView;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;

/**
 * 描述：修改手机号时获取并校验验证码的Activity
 */

public class ChangeMobileActivity extends BaseActivity implements ShopHomeView {
    @BindView(R.id.et_change_mobile)
    EditText etMobile;//手机号码
    @BindView(R.id.et_change_mobile_identifying_code)
    EditText etCode;//验证码
    @BindView(R.id.tv_change_mobile)
    TextView tvConfirm;//确认
    @BindView(R.id.tv_change_mobile_getcode)
    TextView tvGetCode;//获取验证码
    @BindView(R.id.tv_contact_customer_service)
    TextView tvContactService;//联系客服
    @BindView(R.id.ll_get_code)
    LinearLayout llGetCode;//跟获取验证码相关的
    @BindView(R.id.ll_contact_service)
    LinearLayout llContactService;//跟客服相关的

    //展示当前手机号传0
    //验证原手机号传1
    //输入新手机号传2
    private int mode;
    private boolean codeRequested = false;//是否在请求获取验证码，倒计时的时候为true
    private boolean codeSent = false;//验证码是否请求过了，验证验证码的时候用到
    /**
     * Seconds left; countdownTask counts it down from 60, and every reset path puts it back to 60.
     */
    private int countdown = 60;//60秒
    /**
     * Created with the activity, so it posts to the main thread and countdownTask may touch views
     * directly.
     */
    private Handler handler = new Handler();

    /**
     * 获取验证码倒计时
     */
    private Runnable countdownTask = new Runnable() {

        @Override
        public void run() {
            // Each tick lowers countdown by one and reschedules itself a second later, so from 60
            // the label shows 59s down to 0s. The tick after 0s resets the state, so the lock
            // lasts about 61 seconds after onCodeSent.
            if (countdown > 0) {
                countdown--;
                tvGetCode.setText(countdown + "s");
                handler.postDelayed(this, 1000);
            } else {
                // Clearing codeRequested here is what lets the next tap on get-code send a request
                // again.
                countdown = 60;
                codeRequested = false;
                handler.removeCallbacks(this);
                tvGetCode.setText("获取验证码");
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Routes through buildPresenter so a subclass can supply another MobileCodePresenter; the
        // casts in the click handlers rely on the presenter being that type.
        return buildPresenter();
    }

    protected MobileCodePresenter buildPresenter() {
        return new MobileCodePresenter();
    }

    @Override
    public void setUpViews() {

    }

    @Override
    public void loadData() {
        // A missing extra counts as mode 0. Values other than 0, 1 and 2 match no branch and leave
        // the views in their layout state, except tvGetCode, which stays disabled.
        mode = getIntent().getIntExtra("type", 0);
        tvGetCode.setEnabled(false);
        if (1 == mode) {//验证原手机号
            tvConfirm.setEnabled(false);
            String mobile = LocalStore.getUserModel().getMobile();
            // Masks the stored number to its first three and last four characters, e.g.
            // 13812345678 becomes 138****5678; the stored number needs at least four characters or
            // substring throws.
            etMobile.setHint(mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length()));
            countdown = 60;
            codeRequested = false;
            // The stored number needs no typing, so get-code is enabled at once, unlike mode 2,
            // where the field watcher enables it.
            tvGetCode.setEnabled(true);
            tvGetCode.setTextColor(Color.parseColor("#333333"));
            // A null key listener stops keyboard input, so the field only shows the masked hint.
            etMobile.setKeyListener(null);
        } else if (2 == mode) {//输入新手机号
            tvConfirm.setEnabled(false);
            llContactService.setVisibility(View.GONE);
        } else if (mode == 0) {//展示当前手机号
            llGetCode.setVisibility(View.GONE);
            llContactService.setVisibility(View.GONE);
            String mobile = LocalStore.getUserModel().getMobile();
            etMobile.setHint(mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length()));
            etMobile.setKeyListener(null);
            tvConfirm.setText("修改手机");
            // Confirm starts enabled only in this mode, since here it just opens the next step and
            // needs no code.
            tvConfirm.setBackgroundResource(R.color.red_color);
            tvConfirm.setEnabled(true);
        }
    }

    @Override
    public void setUpListeners() {
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the number returned by getMobile, which in mode 1 is the stored
                // number rather than the field text.
                if (PhoneUtils.isPhoneNumber(getMobile())) {//可以获取验证码
                    // A valid number cancels any running countdown and clears codeRequested, so
                    // typing a different valid number allows an immediate new request.
                    countdown = 60;
                    codeRequested = false;
                    handler.removeCallbacks(countdownTask);
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setEnabled(true);
                    tvGetCode.setTextColor(Color.parseColor("#333333"));
                } else {
                    // An invalid number stops the countdown but keeps codeRequested, so the lock
                    // holds until a valid number is typed again or the request fails.
                    countdown = 60;
                    handler.removeCallbacks(countdownTask);
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setEnabled(false);
                    tvGetCode.setTextColor(Color.parseColor("#d2d2d2"));
                }
            }
        });
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtils.hideKeyboard(ChangeMobileActivity.this, tvConfirm);
                // codeRequested stays true until the countdown ends or the request fails, so a
                // second tap meanwhile only shows a toast.
                if (!codeRequested) {
                    // Set before the request goes out, so a quick second tap is caught even before
                    // any reply.
                    codeRequested = true;
                    ((MobileCodePresenter) presenter).requestCode();
                } else {
                    showToast("操作过于频繁，请稍后再按");
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == 0) {//修改手机号
                    // Starts a fresh instance in mode 1 on top of this one rather than switching
                    // modes in place.
                    Intent i = new Intent(ChangeMobileActivity.this, ChangeMobileActivity.class);
                    i.putExtra("type", 1);
                    startActivity(i);
                } else {//校验验证码
                    DensityUtils.hideKeyboard(ChangeMobileActivity.this, tvConfirm);
                    // codeSent only turns true in onCodeSent and is never reset, so after one sent
                    // code, checks are allowed even if a later request failed.
                    if (codeSent) {
                        ((MobileCodePresenter) presenter).verifyCode(getVerifyCode());
                    } else {
                        showToast("请先点击获得验证码");
                    }
                }
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {//验证码
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled only for exactly six characters once a code was sent: 12345
                // keeps it gray, a sixth digit enables it, and a seventh disables it again. The
                // check runs only on edits, so a code typed before onCodeSent leaves confirm
                // disabled until the text changes.
                if (s.length() == 6 && codeSent) {
                    tvConfirm.setBackgroundResource(R.color.red_color);
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setBackgroundResource(R.drawable.shape_login_ring_full_gray);
                    tvConfirm.setEnabled(false);
                }
            }
        });
        tvContactService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a customer service chat through the Ntalker SDK, with a start page titled
                // for Android pointing at the app base URL and goods info type 0.
                ChatParamsBody chatParamsBody = new ChatParamsBody();
                chatParamsBody.startPageTitle = "Android客服支持";
                chatParamsBody.startPageUrl = ApiConstants.BASE_URL_APP;
                //itemparams
                chatParamsBody.itemparams.appgoodsinfo_type = 0;
                Ntalker.getInstance().startChat(ChangeMobileActivity.this, "YOUR_NTALKER_SETTING_ID", "悦享平台客服", null, null, chatParamsBody);
            }
        });
    }

    @Override
    public Context getViewContext() {
        // Returns null, so callers of getViewContext get no context from this activity.
        return null;
    }

    @Override
    public void showLoading() {
        showProgressBar();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public String getMobile() {//获取手机号
        // Mode 1 reads the stored number because the field there holds only a masked hint.
        if (1 == mode) {//原手机号
            return LocalStore.getUserModel().getMobile();
        } else {
            return etMobile.getText().toString().trim();
        }
    }

    @Override
    public String getVerifyCode() {//验证码
        return etCode.getText().toString().trim();
    }

    @Override
    public void onCodeSent() {//验证码短信发送成功
        showToast("短信已发送");
        // Set before the countdown starts, so the code watcher and the confirm click accept a code
        // from now on.
        codeSent = true;
        startCountdown();
    }

    @Override
    public void onCodeFailed() {//验证码请求失败
        // Clears only the tap lock; codeSent and the button label are left as they were.
        codeRequested = false;
    }

    private void startCountdown() {
        // The first tick comes a second later, so the label keeps its previous text during that
        // second.
        handler.postDelayed(countdownTask, 1000);
    }

    @Override
    public void onCodeVerified() {//验证码校验成功
        // Mode 0 never gets here, since its confirm never verifies, so the else branch covers mode
        // 2.
        if (1 == mode) {//原手机号校验通过，进入输入新手机号
            Intent i = new Intent(this, ChangeMobileActivity.class);
            i.putExtra("type", 2);
            startActivity(i);
        } else {
            Intent i = new Intent(this, StoreOrderActivity.class);
            i.putExtra("mobile", getMobile());
            // If a StoreOrderActivity is already in the task, CLEAR_TOP removes the change-mobile
            // screens above it, and SINGLE_TOP delivers this intent to that instance instead of
            // creating a new one.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        }

    }

}
