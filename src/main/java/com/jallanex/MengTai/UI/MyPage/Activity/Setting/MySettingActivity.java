/*
 * Settings screen that opens the address, account security, system setting and basic info screens
 * from its rows, sends the message switch state to an InformationSwitchPresenter, and logs the
 * user out. The presenter comes from createPresenter and is kept in the base class's presenter
 * field, which the switch listener and the save callback cast back to InformationSwitchPresenter.
 * A toggle calls updateInformationSwitch, onInformationSwitchSaved then reloads, and
 * showInformationSwitch puts the loaded value back on the switch. Logout clears local login state
 * and the push tags and alias, then starts the login screen in a fresh task.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.BindPhoneView;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.AddressManageActivity;
import com.jallanex.MengTai.Utils.CustomSwitch;
import com.jallanex.MengTai.presenter.mine.InformationSwitchPresenter;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The view fields below are filled by MySettingActivity_ViewBinding and are reset to null by its
 * unbind, so listeners set in initListener need binding to have run first.
 */
public class MySettingActivity extends BaseActivity implements BindPhoneView {





    @BindView(R.id.ll_setting_user_info)
    LinearLayout userBaseInfo;//基本信息
    @BindView(R.id.ll_setting_address)
    LinearLayout address;//地址
    @BindView(R.id.ll_setting_system)
    LinearLayout systemSetting;//系统设置
    @BindView(R.id.ll_setting_account_security)
    LinearLayout accountSecurity;//账户安全
    @BindView(R.id.btn_my_setting_logout)
    Button btnSystemSettingLogout;//退出登录
    @BindView(R.id.cs_message)
    CustomSwitch csMessage;





    @Override
    protected BasePresenter createPresenter() {
        // Going through a protected factory lets a subclass supply another
        // InformationSwitchPresenter; the casts in this class rely on the result being that type.
        return createInformationSwitchPresenter();
    }

    protected InformationSwitchPresenter createInformationSwitchPresenter() {
        return new InformationSwitchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    public void initListener() {
        //地址
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, AddressManageActivity.class);
                intent.putExtra("enter_type", 1);//地址管理
                startActivity(intent);
            }
        });
        //账户安全
        accountSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, AccountSecurityActivity.class);
                startActivity(intent);
            }
        });
        //系统设置
        systemSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, SystemSettingActivity.class);
                startActivity(intent);
            }
        });
        userBaseInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MySettingActivity.this, UserBaseInfoActivity.class);
                startActivity(intent);
            }
        });
        //退出
        btnSystemSettingLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }
        });

        //消息开关
        csMessage.setSelectChangeListener(new CustomSwitch.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean isCheck) {
                // Switch on sends "1" and off sends "0", the same encoding that
                // showInformationSwitch reads back.
                if (isCheck) {
                    ((InformationSwitchPresenter) presenter).updateInformationSwitch("1");
                } else {
                    ((InformationSwitchPresenter) presenter).updateInformationSwitch("0");
                }
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public Context getViewContext() {
        // Returns null, so callers of getViewContext on this view get no context from here.
        return null;
    }

    @Override
    public void initData() {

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
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onInformationSwitchSaved() {
        ToastUtils.show(this, "保存成功");
        ((InformationSwitchPresenter) presenter).loadData();
    }

    @Override
    public void showInformationSwitch(String result) {
        // A null or empty result leaves the switch as it is; "0" turns it off and any other
        // non-empty value, e.g. "1" or "2", turns it on.
        if (!TextUtils.isEmpty(result)) {
            if ("0".equals(result)) {
                csMessage.setCheckState(false);
            } else {
                csMessage.setCheckState(true);
            }
        }
    }

    private void showLogoutDialog() {
        AlertView alerView = new AlertView("退出登录", "您确定退出吗？", "取消",
                new String[]{"确定"}, null, this, AlertView.Style.Alert,
                new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Only position 0 runs the logout; any other position does nothing in this
                        // listener.
                        if (position == 0) {
                            LocalStore.logout();
                            // The push tags are replaced by a set holding only the literal string
                            // "null", and the alias by "null", so the device no longer carries the
                            // logged-out user's tag and alias.
                            Set<String> tags = new LinkedHashSet<>();
                            tags.add("null");
                            JPushInterface.setTags(MySettingActivity.this, 0, tags);

                            JPushInterface.setAlias(MySettingActivity.this,0, "null");

                            Intent intent = new Intent(MySettingActivity.this, UserLoginActivity.class);
                            // NEW_TASK with CLEAR_TASK removes every activity in the task, so
                            // pressing back on the login screen cannot return to pages of the old
                            // session; isFromSetting tells the login screen it was opened from
                            // here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("isFromSetting", true);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
        alerView.show();
    }
}
