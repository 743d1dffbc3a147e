/*
 * Runs the account login screen. It reads optional routing extras from the launching intent and
 * wires the bound views to a LoginPresenter. It implements LoginView so the presenter can read the
 * typed credentials and social-login profile fields, and can push results back. Password login
 * starts from the login button. Social login goes through SocialAuthHelper, stores the returned
 * profile in fields, then asks the presenter for the binding state. On success it registers the
 * user with the chat and push SDKs and opens MainActivity on a tab chosen by the isFromSetting,
 * openShopPage and fromMain flags. Results from the register and recovery screens can fill the
 * fields and start an automatic login.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Login;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.xiaoneng.uiapi.Ntalker;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.Model.Mine.GetAdsResponse;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.UI.MyPage.Activity.ForgotPasswordActivity;
import com.jallanex.MengTai.UI.MyPage.Fragment.MyPageFragment;
import com.jallanex.MengTai.UI.ShopCarPage.Fragment.ShopCarPageFragment;
import com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment;
import com.jallanex.MengTai.UI.StorePage.Activity.PreferentialPayActivity;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.MengTai.Utils.SocialAuthHelper;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.account.LoginPresenter;
import com.jallanex.MengTai.view.order.LoginView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Model.User.UserModel;
import com.jallanex.SDK.Model.User.UserThirdLoginResponse;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.LabelHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Fields set by loadData and by the social auth callback are read later by onLoginSuccess,
 * onThirdLoginResult and the LoginView getters. This state is shared between the click listeners
 * and the presenter callbacks.
 */
public class UserLoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.et_login_user)
    EditText et_login_user;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_login_forget_password)
    TextView tv_login_forget_password;
    @BindView(R.id.login_ad)
    ImageView login_ad;
    @BindView(R.id.tb_login)
    TitleBar tb_login;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.qq_login)
    LinearLayout qq_login;
    @BindView(R.id.weixin_login)
    LinearLayout weixin_login;
    @BindView(R.id.weibo_login)
    LinearLayout weibo_login;
    @BindView(R.id.store_login)
    LinearLayout store_login;
    private boolean loggingIn = false;
    /**
     * Comes from the isFromSetting extra. When true, a successful login opens MainActivity on the
     * MyPageFragment tab, and back opens it on the ShopPageFragment tab. A request-code-1,
     * result-code-1 return clears it.
     */
    private boolean isFromSetting = false;
    /**
     * Only the request-code-1, result-code-1 branch of onActivityResult sets this true. It makes
     * onLoginSuccess open MainActivity on the ShopPageFragment tab.
     */
    private boolean openShopPage = false;
    /**
     * Tag of the launching fragment. Only MyPageFragment.TAG and ShopCarPageFragment.TAG cause a
     * MainActivity restart. Null or any other value causes none.
     */
    private String fromMain;
    /**
     * Built on the first forgot-password click and reused for later clicks.
     */
    private AlertView alertView;

    /**
     * Source code for social login, set in thirdPartyLogin's onComplete: "2" for QQ, "1" for
     * WeChat, "3" for Weibo. It is null until a social authorization completes.
     */
    private String loginType;
    /**
     * The profile fields below are copied from the last completed social auth result map. They are
     * served to the presenter through the getters and forwarded to ThirdLoginActivity.
     */
    private String uid;
    private String unionId;
    private String userName;
    private String iconUrl;
    private String gender;
    /**
     * Extra keys used to hand the social profile to ThirdLoginActivity when the account is not yet
     * bound.
     */
    public static final String SOURCE_EXTRA = "source";
    public static final String UID_EXTRA = "uid";
    public static final String UNIONID_EXTRA = "unionid";
    public static final String NAME_EXTRA = "name";
    public static final String ICON_URL_EXTRA = "iconurl";
    public static final String GENDER_EXTRA = "gender";
    /**
     * First banner of the ads response. It stays null until onAdsLoaded gets a non-empty array.
     */
    private BannerInteractiveModel adBanner;
    /**
     * Optional; forwarded to the register screen and to ThirdLoginActivity only when non-empty.
     */
    private String distributorUuid;
    /**
     * When non-empty after login, PreferentialPayActivity starts with it and with the employee and
     * counter uuids, which may be null.
     */
    private String storeUuidForPreferential;
    private String employeeUuid;
    private String counterUuid;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createLoginPresenter so a subclass can supply its own LoginPresenter. Every
        // cast to LoginPresenter in this class relies on that type.
        return createLoginPresenter();
    }

    protected LoginPresenter createLoginPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void setUpViews() {
        et_login_user.setFocusable(true);
        et_login_user.setFocusableInTouchMode(true);
        et_login_user.requestFocus();
    }

    @Override
    public void loadData() {
        // All extras are optional. A missing string extra gives null, and a missing isFromSetting
        // gives false.
        isFromSetting = getIntent().getBooleanExtra("isFromSetting", false);
        fromMain = getIntent().getStringExtra("isFromMain");
        distributorUuid = getIntent().getStringExtra("distributorUuid");
        storeUuidForPreferential = getIntent().getStringExtra("storeUuidForPreferential");
        employeeUuid = getIntent().getStringExtra("employeeUuid");
        counterUuid = getIntent().getStringExtra("counterUuid");
        tb_login.setActionTextColor(Color.parseColor("#333333"));
        // The title-bar text action opens UserRegisterActivity with request code 0. Its result
        // therefore lands in the requestCode == 0 branch of onActivityResult.
        tb_login.addAction(new TitleBar.TitleBarTextAction("注册") {
            @Override
            public void performAction(View view) {
                Intent intent = new Intent(UserLoginActivity.this, UserRegisterActivity.class);
                if (!TextUtils.isEmpty(distributorUuid)) {
                    intent.putExtra("distributorUuid", distributorUuid);
                }
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    public void setUpListeners() {
        // Nothing else asks the presenter for the login ad (its start() was never called), so it is
        // requested here, once the views are bound.
        ((LoginPresenter) presenter).start();
        login_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ads may not have arrived yet, so a click before then is ignored.
                if (adBanner == null) {
                    return;
                }
                ActionClickUtil.dispatchActionCode(UserLoginActivity.this, adBanner.getActionType(), adBanner.getNavUrl());
            }
        });
        tb_login.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // simulate a hardware back key press off the UI thread
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Instrumentation inst = new Instrumentation();
                            // The injected back key goes through onKeyDown below. So the title-bar
                            // back button follows the same isFromSetting routing as the hardware
                            // key.
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtils.hideKeyboard(UserLoginActivity.this, tv_login_forget_password);
                // The getters trim their text, so whitespace-only input counts as empty and no
                // request is made.
                if (getUsername().equals("") || getPassword().equals("")) {
                    ToastUtils.show(UserLoginActivity.this, "请输入账号密码再登陆！");
                } else {
                    // The progress dialog shown here is dismissed in onLoginSuccess, onLoginFailed
                    // or onRequestError.
                    getDialog();
                    ((LoginPresenter) presenter).loginWithSavedCredentials();
                }
            }
        });
        tv_login_forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtils.hideKeyboard(UserLoginActivity.this, tv_login_forget_password);
                if (alertView == null) {
                    // Both sheet items use request code 1, so their results land in the
                    // requestCode == 1 branch. Position 0 opens FindPassWordBySecurityActivity and
                    // position 1 opens ForgotPasswordActivity.
                    alertView = new AlertView(null, null, "返回登录", null
                            , new String[]{"密保找回", "手机找回"}, UserLoginActivity.this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            //判断item
                            if (position == 0) {
                                Intent intent = new Intent(UserLoginActivity.this, FindPassWordBySecurityActivity.class);
                                startActivityForResult(intent, 1);
                            } else if (position == 1) {
                                Intent intent = new Intent(UserLoginActivity.this, ForgotPasswordActivity.class);
                                startActivityForResult(intent, 1);
                            }
                        }
                    });
                }
                alertView.show();
            }
        });

        weibo_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each platform button passes its index to thirdPartyLogin: 2 for Weibo, 1 for
                // WeChat, 0 for QQ. The same mapping is used in onComplete.
                thirdPartyLogin(2);
            }
        });
        weixin_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdPartyLogin(1);
            }
        });
        qq_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdPartyLogin(0);
            }
        });

        store_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an H5 order page through ActionClickUtil. The customerUuid from the common
                // params map is appended to the query string.
                ActionClickUtil.dispatchActionJson(UserLoginActivity.this,
                        "http://203.0.113.10:8088/h5/DistributorH5/WebContent/h5/templet/order/distribution-order.html?customerUuid="
                        + CommonParams.getCommonParams().get("customerUuid"));
            }
        });
    }

    // type: 0 = QQ, 1 = WeChat, 2 = Weibo
    private void thirdPartyLogin(final int type) {
        // The dialog is shown before authorization. Every callback except onStart clears it:
        // onComplete calls dismissDialog, and the others call hideLoading, which delegates to it.
        getDialog();
        SocialAuthHelper.authorize(type, this, new SocialAuthHelper.AuthCallback() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {

            }

            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int i, Map<String, String> map) {
                dismissDialog();
                // Maps the platform index to a source code. For example, type 1 (WeChat) gives "1"
                // and type 0 (QQ) gives "2". An index outside 0..2 leaves the previous loginType
                // in place.
                if (type == 0) {
                    loginType = "2";
                } else if (type == 1) {
                    loginType = "1";
                } else if (type == 2) {
                    loginType = "3";
                }
                uid = map.get("uid");
                unionId = map.get("unionid");
                // The display name runs through filterInvalidChars before it is stored for later
                // requests.
                userName = filterInvalidChars(map.get("name")).toString();
                iconUrl = map.get("iconurl");
                gender = map.get("gender");
                // The binding-state lookup reports back through onThirdLoginResult.
                if (presenter != null) {
                    ((LoginPresenter) presenter).thirdPartyLogin();
                }
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, int i, Throwable throwable) {
                hideLoading();
                Toast.makeText(UserLoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia, int i) {
                hideLoading();
                Toast.makeText(UserLoginActivity.this, "取消登录", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNotInstalled() {
                hideLoading();
            }
        });
    }

    //去除符号
    private StringBuffer filterInvalidChars(String str) {
        //去除特殊符号
        StringBuffer sb = new StringBuffer();
        // Builds a new buffer holding the characters for which isSpecialChar is false. A character
        // comes from charAt on the same string, so the array only supplies the length.
        char[] xmlChar = str.toCharArray();
        for (int i = 0; i < xmlChar.length; i++) {
            char c = str.charAt(i);
            if (!isSpecialChar(c)) {
                sb.append(c);
            } else {
                i++;
            }
        }
        return sb;
    }

    private boolean isSpecialChar(char c) {
        // Returns false for NUL, tab, LF and CR, and for anything in 0x20..0xD7FF or
        // 0xE000..0xFFFD. It returns true for other controls such as 0x01, for surrogates, and for
        // 0xFFFE or 0xFFFF. A char never exceeds 0xFFFF, so the last range test always holds.
        return c != 0x0 && c != 0x9 && c != 0xA && c != 0xD && (c < 0x20 || c > 0xD7FF) && (c < 0xE000 || c > 0xFFFD) && (c < 0x10000 || c > 0x10FFFF);
    }

    @Override
    public String getUsername() {
        // Both getters trim their text, so leading or trailing spaces are dropped from the
        // password as well.
        return et_login_user.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return et_login_password.getText().toString().trim();
    }

    @Override
    public void onLoginSuccess(UserModel userModel) {
        // finish() only schedules the end of the activity. The code below still runs and can start
        // other screens.
        finish();
        dismissDialog();

        // The user's uuid goes to the chat SDK and becomes the sole push tag and the push alias.
        Ntalker.getInstance().login(userModel.getUuid(), userModel.getCustomerName(), 0);
        Set<String> sets = new LinkedHashSet<>();
        sets.add(userModel.getUuid());
        JPushInterface.setTags(this, 0, sets);
        JPushInterface.setAlias(this, 0, userModel.getUuid());
        // The three checks below are independent, not alternatives. If isFromSetting, openShopPage
        // and fromMain all match, up to three MainActivity intents start.
        if (isFromSetting) {
            Intent intent = new Intent(UserLoginActivity.this, MainActivity.class);
            intent.putExtra("tag", MyPageFragment.TAG);
            startActivity(intent);
        }

        if (openShopPage) {
            Intent intent = new Intent(UserLoginActivity.this, MainActivity.class);
            intent.putExtra("tag", ShopPageFragment.fragmentClassName);
            startActivity(intent);
        }
        if (fromMain != null) {
            if (MyPageFragment.TAG.equals(fromMain)) {
                Intent intent = new Intent(UserLoginActivity.this, MainActivity.class);
                intent.putExtra("tag", MyPageFragment.TAG);
                startActivity(intent);
            } else if (ShopCarPageFragment.TAG.equals(fromMain)) {
                Intent intent = new Intent(UserLoginActivity.this, MainActivity.class);
                intent.putExtra("tag", ShopCarPageFragment.TAG);
                startActivity(intent);
            }
        }
        // Posts a LabelHolder event on the default EventBus so subscribers can react to the login.
        EventBus.getDefault().post(new LabelHolder("购物车角标刷新"));

        // Continues a pending preferential payment when the launcher passed a store uuid.
        if (!TextUtils.isEmpty(storeUuidForPreferential)) {
            PreferentialPayActivity.start(this, "优惠买单", storeUuidForPreferential, employeeUuid, counterUuid);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first back press, where the repeat count is 0. Every key returns false,
        // the back key included.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isFromSetting) {
                Intent intent = new Intent(UserLoginActivity.this, MainActivity.class);
                intent.putExtra("tag", ShopPageFragment.fragmentClassName);
                startActivity(intent);
            }
            finish();
        }
        return false;
    }

    @Override
    public void onLoginFailed(String error) {
        ToastUtils.show(this, error);
        dismissDialog();
        // Shows the form again, which undoes the hide done before an automatic login in
        // onActivityResult.
        llLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void onThirdLoginResult(UserThirdLoginResponse userModel) {
        // Binding state "1" sends the stored social profile to ThirdLoginActivity. Any other state
        // logs in with the mobile number and password carried in the response.
        if ("1".equals(userModel.getBindingState())) {
            Intent intent = new Intent(this, ThirdLoginActivity.class);
            intent.putExtra(SOURCE_EXTRA, loginType);
            intent.putExtra(UID_EXTRA, uid);
            intent.putExtra(UNIONID_EXTRA, unionId);
            intent.putExtra(ICON_URL_EXTRA, iconUrl);
            intent.putExtra(NAME_EXTRA, userName);
            intent.putExtra(GENDER_EXTRA, gender);
            if (!TextUtils.isEmpty(distributorUuid)) {
                intent.putExtra("distributorUuid", distributorUuid);
            }
            startActivity(intent);
        } else {
            ((LoginPresenter) presenter).login(userModel.getMobile(), userModel.getPassword());
        }
    }

    @Override
    public void onAdsLoaded(GetAdsResponse getAdsResponse) {
        BannerInteractiveModel[] adBanners = getAdsResponse.getData();
        // A null or empty array leaves adBanner and the image unchanged. Otherwise the first
        // banner's icon key is appended to the file base URL and loaded into the ad view.
        if (null != adBanners && adBanners.length > 0) {
            adBanner = adBanners[0];
            Glide.with(this).load(ApiConstants.fileByFileKeyUrl + adBanner.getNavIcon()).into(login_ad);
        }
    }

    @Override
    public String getSource() {
        // Before any social authorization completes, these getters return null.
        return loginType;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getUnionId() {
        return unionId;
    }

    @Override
    public String getName() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the register screen and 1 the recovery screens. Results 101 and 1 fill
        // the fields, hide the form and log in at once. Results 102 and 2 only fill the fields.
        // Result 103 skips login, routes back like onLoginSuccess and finishes.
        if (requestCode == 0) {
            if (resultCode == 101) {  //获取密码，自动登录
                // These result codes expect the data intent to carry "mobile" and "password"
                // extras.
                String password = data.getStringExtra("password");
                String username = data.getStringExtra("mobile");
                et_login_user.setText(username);
                et_login_password.setText(password);
                llLogin.setVisibility(View.GONE);
                //自动登录
                ((LoginPresenter) presenter).loginWithSavedCredentials();

            } else if (resultCode == 102) { //获取密码，存到文本框，用户手动输入登录
                String password = data.getStringExtra("password");
                String username = data.getStringExtra("mobile");
                et_login_user.setText(username);
                et_login_password.setText(password);
            } else if (resultCode == 103) {
                if (isFromSetting) {
                    Intent intent = new Intent(UserLoginActivity.this, MainActivity.class);
                    intent.putExtra("tag", MyPageFragment.TAG);
                    startActivity(intent);
                }

                if (fromMain != null) {
                    if (MyPageFragment.TAG.equals(fromMain)) {
                        Intent intent = new Intent(UserLoginActivity.this, MainActivity.class);
                        intent.putExtra("tag", MyPageFragment.TAG);
                        startActivity(intent);
                    } else if (ShopCarPageFragment.TAG.equals(fromMain)) {
                        Intent intent = new Intent(UserLoginActivity.this, MainActivity.class);
                        intent.putExtra("tag", ShopCarPageFragment.TAG);
                        startActivity(intent);
                    }
                }
                finish();

            }
        } else if (requestCode == 1) {
            if (resultCode == 2) {
                String password = data.getStringExtra("password");
                String username = data.getStringExtra("mobile");
                et_login_user.setText(username);
                et_login_password.setText(password);
            } else if (resultCode == 1) { //获取密码，自动登录
                String password = data.getStringExtra("password");
                String username = data.getStringExtra("mobile");
                et_login_user.setText(username);
                et_login_password.setText(password);
                llLogin.setVisibility(View.GONE);
                // After this automatic login, route to the shop page instead of the settings page.
                isFromSetting = false;
                openShopPage = true;
                //自动登录
                ((LoginPresenter) presenter).loginWithSavedCredentials();
            }
        }
        // Every result, including those handled above, also goes to UMShareAPI so a pending social
        // authorization can deliver its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        // These LoginView hooks map onto the base activity's dialog helpers.
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onRequestError(String msg) {
        // Unlike onLoginFailed, this leaves the form's visibility unchanged, so a hidden form
        // stays hidden.
        dismissDialog();
        ToastUtils.show(this, msg);
    }

    @Override
    protected int getLayoutId() {
        // Every id bound in UserLoginActivity_ViewBinding must exist in this layout.
        return R.layout.activity_login;
    }


}
