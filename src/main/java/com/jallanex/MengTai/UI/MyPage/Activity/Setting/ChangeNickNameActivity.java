/*
 * Edits the user's nickname and submits it together with the unchanged gender and birthday.
 * `loadData` reads all three values from the launching intent's extras and puts the nickname into
 * the text field. The confirm button sends the trimmed text through `OrderActionPresenter`. The
 * AccountActionView callbacks close the screen on success or show a message on failure.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.ChangeInfo.AccountActionView;
import com.jallanex.MengTai.presenter.mine.OrderActionPresenter;
import com.jallanex.SDK.Utils.ToastUtils;

//修改昵称
public class ChangeNickNameActivity extends BaseActivity implements AccountActionView {
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_change_nick_name_sure)
    TextView tvChangeNickNameSure;

    /**
     * Passed back as received, so the update carries the other two profile values along with the
     * new nickname.
     */
    private String gender;
    private String nickName;
    private String birthday;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    public void setUpViews() {

    }

    @Override
    public void loadData() {
        Intent intent = getIntent();
        // An extra that is absent comes back as null, and setText(null) leaves the field empty, so
        // the selection below moves to 0.
        gender = intent.getStringExtra("gender");
        nickName = intent.getStringExtra("nickName");
        birthday = intent.getStringExtra("birthday");
        etNickname.setText(nickName);
        // Puts the cursor after the existing nickname; for example, "abc" places it at position 3.
        etNickname.setSelection(etNickname.getText().length());
    }

    @Override
    public void setUpListeners() {
        //确定
        tvChangeNickNameSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so "  abc " is submitted as "abc". An empty field is sent
                // as "" with no check here.
                presenter8.updateCustomerInfo(etNickname.getText().toString().trim(), gender, birthday);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    private OrderActionPresenter presenter8 = new OrderActionPresenter(this);

    @Override
    public void onCustomerInfoUpdated() {
        ToastUtils.show(this, "修改成功");
        finish();
    }

    @Override
    public void onCustomerInfoUpdateFailed() {
        ToastUtils.show(this, "修改失败");
    }
}
