/*
 * Lets the user pick one of three gender codes and send it to the customer-info update. Each of
 * the three rows stores its code in `gender` and shows only its own check mark. The confirm button
 * passes that code, with the nickname and birthday set in `loadData`, to
 * `OrderActionPresenter.updateCustomerInfo`. The two AccountActionView callbacks then either close
 * the screen or show a failure message.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.ChangeInfo.AccountActionView;
import com.jallanex.MengTai.presenter.mine.OrderActionPresenter;
import com.jallanex.SDK.Utils.ToastUtils;

//修改性别
public class ChangeGenderActivity extends BaseActivity implements AccountActionView {
    /**
     * Sent unchanged on confirm; each row listener overwrites it, so the last row tapped decides
     * what is sent.
     */
    private String gender;
    private String nickName;
    private String birthday;

    @BindView(R.id.line_man)
    LinearLayout line_man;
    @BindView(R.id.line_woman)
    LinearLayout line_woman;
    @BindView(R.id.line_secrey)
    LinearLayout line_secrey;

    @BindView(R.id.check_man)
    ImageView checkMan;
    @BindView(R.id.check_woman)
    ImageView checkWoman;
    @BindView(R.id.check_secrey)
    ImageView checkSecrey;

    @BindView(R.id.tv_change_gander_sure)
    TextView tvChangeGenderSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_gander;
    }

    @Override
    public void setUpViews() {

    }

    @Override
    public void loadData() {
        //              1 男   2 女   3保密
        gender = "1";
        // Both are sent as empty strings, because nothing in this activity reads them from the
        // launching intent.
        nickName = "";
        birthday = "";
    }

    @Override
    public void setUpListeners() {
        //选男
        line_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row records its code and also sets all three check marks, so exactly one
                // mark stays visible after any tap.
                gender = "1";
                checkMan.setVisibility(View.VISIBLE);
                checkWoman.setVisibility(View.GONE);
                checkSecrey.setVisibility(View.GONE);
            }
        });
        //选女
        line_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = "2";
                checkMan.setVisibility(View.GONE);
                checkWoman.setVisibility(View.VISIBLE);
                checkSecrey.setVisibility(View.GONE);
            }
        });
        //保密
        line_secrey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = "3";
                checkMan.setVisibility(View.GONE);
                checkWoman.setVisibility(View.GONE);
                checkSecrey.setVisibility(View.VISIBLE);
            }
        });

        tvChangeGenderSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // presenter7 is a field initializer, so it exists from construction, well before
                // setUpListeners attaches this listener.
                presenter7.updateCustomerInfo(nickName, gender, birthday);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No base presenter is supplied; the update goes through presenter7 instead.
        return null;
    }

    private OrderActionPresenter presenter7 = new OrderActionPresenter(this);

    @Override
    public void onCustomerInfoUpdated() {
        // On success the screen closes. On failure only a message is shown and the chosen code is
        // kept, so confirm can be tapped again.
        ToastUtils.show(this, "修改成功");
        finish();
    }

    @Override
    public void onCustomerInfoUpdateFailed() {
        ToastUtils.show(this, "修改失败");
    }
}
