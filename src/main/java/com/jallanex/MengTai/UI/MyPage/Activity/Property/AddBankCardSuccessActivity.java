/*
 * Shows a confirmation screen after a bank card is added, with a title bar whose left button and
 * "完成" (done) text button both close the screen. It has no presenter and loads no data, and it
 * sets RESULT_OK when the back key is pressed.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class AddBankCardSuccessActivity extends BaseActivity {

    @BindView(R.id.tb_add_bank_card_success)
    TitleBar tb_add_bank_card_success;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card_success;
    }

    @Override
    public void setUpViews() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setUpListeners() {
        tb_add_bank_card_success.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both title-bar actions only call finish and set no result of their own.
        tb_add_bank_card_success.setRightView(new TitleBar.RightViewListener() {
            @Override
            public void bindView(View v) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }

            @Override
            public int getIconRes() {
                return 0;
            }

            @Override
            public String getText() {
                return "完成";
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checks the event's key code rather than the keyCode parameter, and back sets RESULT_OK
        // for the caller. Returning true marks every key as handled, so the back key does not
        // close the screen itself.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
        }
        return true;
    }

}
