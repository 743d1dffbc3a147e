/*
 * Shows which phone, WeChat and QQ accounts are linked, and routes to the login-password,
 * payment-password and wallet-gesture screens. loadData asks AccountSecurityPresenter for account
 * data, which comes back through showAccountSecurity. Tapping the payment-password row asks the
 * presenter for a password check; the answer reaches showCheckPassWord, which opens an action
 * sheet matched to whether a payment password exists. The casts of presenter rely on
 * createPresenter returning that type, which createAccountPresenter supplies.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.AccountSecurityDataModel;
import com.jallanex.MengTai.Model.Mine.AccountSecurityResponse;
import com.jallanex.MengTai.Model.Mine.CheckPassWordResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.ForgotPasswordActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.ExpressiveActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WalletGestureCreateActivity;
import com.jallanex.MengTai.presenter.mine.AccountSecurityPresenter;
import com.jallanex.MengTai.Contract.AccountSecurityView;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * 账号安全
 */
public class AccountSecurityActivity extends BaseActivity implements AccountSecurityView {
    /**
     * Row containers. Only the change-password, pay-management and wallet-gesture rows get click
     * listeners.
     */
    @BindView(R.id.ll_cccount_security_bind_phone)
    LinearLayout ll_cccount_security_bind_phone;
    @BindView(R.id.ll_cccount_security_bind_qq)
    LinearLayout ll_cccount_security_bind_qq;
    @BindView(R.id.ll_cccount_security_bind_weixin)
    LinearLayout ll_cccount_security_bind_weixin;
    @BindView(R.id.ll_cccount_security_change_password)
    LinearLayout ll_cccount_security_change_password;
    @BindView(R.id.ll_cccount_security_pay_manarge)
    LinearLayout ll_cccount_security_pay_manarge;
    @BindView(R.id.ll_cccount_security_wallet_gesture)
    LinearLayout ll_cccount_security_wallet_gesture;
    /**
     * Status texts for the phone, WeChat and QQ rows, written by showAccountSecurity; the two
     * password texts are bound but never written in this class.
     */
    @BindView(R.id.tv_cccount_security_bind_phone)
    TextView tvCccountSecurityBindPhone;
    @BindView(R.id.tv_cccount_security_bind_weixin)
    TextView tvCccountSecurityBindWeixin;
    @BindView(R.id.tv_cccount_security_bind_qq)
    TextView tvCccountSecurityBindQq;
    @BindView(R.id.tv_cccount_security_change_password)
    TextView tvCccountSecurityChangePassword;
    @BindView(R.id.tv_cccount_security_pay_manarge)
    TextView tvCccountSecurityPayManarge;
    /**
     * Action sheet that shows the payment-password choices for the latest check result.
     */
    private AlertView alertView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_accoount_security;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createAccountPresenter();
    }

    @Override
    public void setUpViews() {

    }

    /**
     * This returns null, so callers of getViewContext() get no context from this view.
     */
    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void loadData() {
        // Nothing else asks the presenter for the safety level (its loadData() hook is never
        // called by the base), so it is requested here.
        ((AccountSecurityPresenter) presenter).loadData();
    }

    /**
     * A subclass can override this to supply a different presenter, but the casts in this class
     * require an AccountSecurityPresenter.
     */
    protected AccountSecurityPresenter createAccountPresenter() {
        return new AccountSecurityPresenter();
    }

    @Override
    public void setUpListeners() {
        // Opens ForgotPasswordActivity in change-login-password mode; the "type" extra selects the
        // mode there.
        ll_cccount_security_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                修改登录密码
                Intent intent = new Intent(AccountSecurityActivity.this, ForgotPasswordActivity.class);
                intent.putExtra("type", ForgotPasswordActivity.TYPE_CHANGE_LOGIN_PASSWORD);
                startActivity(intent);
            }
        });
//          支付密码管理
        ll_cccount_security_pay_manarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AccountSecurityPresenter) presenter).loadCheckPassword();
            }
        });
//        钱包手势
        ll_cccount_security_wallet_gesture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts gesture creation with empty strings for all three wallet extras.
                Intent intent = new Intent(AccountSecurityActivity.this, WalletGestureCreateActivity.class);
                intent.putExtra("wallet_qbUrl", "");
                intent.putExtra("wallet_staffNumber", "");
                intent.putExtra("wallet_staffMobile", "");
                startActivity(intent);
            }
        });
    }


    /**
     * Maps the view's loading callbacks onto the base activity's dialog helpers.
     */
    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(AccountSecurityActivity.this, msg);
    }

    @Override
    public void showAccountSecurity(AccountSecurityResponse resp) {
        AccountSecurityDataModel dataModel = resp.getData();
//        绑定手机
        if (!TextUtils.isEmpty(dataModel.getMobile())) {
            // Masks the middle of the number: 13812345678 keeps 1381 and 5678 and shows as
            // 已绑定手机号1381****5678. The slicing needs at least four characters.
            tvCccountSecurityBindPhone.setText("已绑定手机号" + dataModel.getMobile().substring(0, 4) + "****"
                    + dataModel.getMobile().substring((dataModel.getMobile().length() - 4), dataModel.getMobile().length()));
        } else {
            tvCccountSecurityBindPhone.setText("");
        }
//        绑定微信
        if (!TextUtils.isEmpty(dataModel.getWeixin())) {
            // The WeChat value is shown whole, unlike the phone and QQ values.
            tvCccountSecurityBindWeixin.setText("已关联微信号" + dataModel.getWeixin());
        } else {
            tvCccountSecurityBindWeixin.setText("");
        }
//        绑定QQ
        if (!TextUtils.isEmpty(dataModel.getQQ())) {
            // Uses the same four-and-four mask as the phone; for example, 123456789 becomes
            // 1234****6789.
            tvCccountSecurityBindQq.setText("已关联QQ号" + dataModel.getQQ().substring(0, 4) + "****"
                    + dataModel.getQQ().substring((dataModel.getQQ().length() - 4), dataModel.getQQ().length()));
        } else {
            tvCccountSecurityBindQq.setText("");
        }
    }

    @Override
    public void showCheckPassWord(CheckPassWordResponse resp) {
        // A null response or an empty code shows no sheet at all.
        if (resp == null) return;
        if (TextUtils.isEmpty(resp.getCode())) return;
        // Built afresh on each check, so the sheet follows the current password state.
        alertView = null;
//        有密码
        if (resp.getCode().equals("true")) {
            if (alertView == null) {
                alertView = new AlertView(null, null, "取消", null,
                        new String[]{"修改支付密码", "忘记支付密码"}, this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Positions follow the item array: 0 opens ExpressiveActivity with type 1,
                        // and 1 opens ForgotPasswordActivity in pay-password mode.
                        if (position == 0) {
//                            修改支付密码
                            Intent intent = new Intent(AccountSecurityActivity.this, ExpressiveActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else if (position == 1) {
//                            忘记密码
                            Intent intent = new Intent(AccountSecurityActivity.this, ForgotPasswordActivity.class);
                            intent.putExtra("type", ForgotPasswordActivity.TYPE_PAY_PASSWORD);
                            startActivity(intent);
                        }
                    }
                });
            }
            alertView.show();
        } else {
//            设置密码
            if (alertView == null) {
                alertView = new AlertView(null, null, "取消", null,
                        new String[]{"设置支付密码"}, this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // The single item is position 0, which opens ForgotPasswordActivity in
                        // set-pay-password mode.
                        if (position == 0) {
                            Intent intent = new Intent(AccountSecurityActivity.this, ForgotPasswordActivity.class);
                            intent.putExtra("type", ForgotPasswordActivity.TYPE_SET_PAY_PASSWORD);
                            startActivity(intent);
                        }
                    }
                });
            }
            alertView.show();
        }
    }
}
