/*
 * Middle screen of adding a bank card. Its next button opens AddBankCardInputCodeActivity. It has
 * no presenter and does no setup.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;

public class AddBankCardInputPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_add_bank_card_phone_number_next)
    TextView tv_add_bank_card_phone_number_next;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card_phone_number;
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

    }

    @Override
    public void setUpListeners() {
        tv_add_bank_card_phone_number_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No "model" extra is added, although AddBankCardInputCodeActivity reads its
                // BindBankModel from that extra in setUpViews.
                Intent intent = new Intent(AddBankCardInputPhoneActivity.this,AddBankCardInputCodeActivity.class);
                startActivity(intent);
            }
        });
    }
}
