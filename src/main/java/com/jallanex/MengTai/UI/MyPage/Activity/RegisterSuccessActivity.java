/*
 * Shows the registration-success screen and tells the caller how it was left: the button returns
 * result code 101 and the title bar's left action returns 102, each then finishing the activity.
 * loadData stores the int "type" extra, 0 by default, in resultType.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class RegisterSuccessActivity extends BaseActivity {
    @BindView(R.id.btn_register_goto)
    Button btnRegisterGoto;
    @BindView(R.id.tb_register_success)
    TitleBar tbRegisterSuccess;
    private int resultType = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_success;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setUpViews() {

    }

    @Override
    public void loadData() {
        // Without an intent, resultType stays 0.
        if (getIntent() == null) {
            return;
        }
        resultType = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void setUpListeners() {
        btnRegisterGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller can tell the two exits apart only by the codes 101 and 102, because
                // no result data intent is attached.
                setResult(101);
                finish();
            }
        });
        tbRegisterSuccess.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(102);
                finish();
            }
        });

    }



}
