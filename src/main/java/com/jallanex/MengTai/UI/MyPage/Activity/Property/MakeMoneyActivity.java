/*
 * Shows two balances and two task lists, and keeps them current. setUpViews builds two
 * MakeMoneyAdapter instances that differ only in type. loadData, and again onRestart, asks
 * MakeMoneyPresenter to load. The presenter answers in two independent callbacks:
 * showMakeMoneyNumbers passes the task counters to both lists, and showMakeMoneyRedBags writes the
 * two balances. The callbacks can arrive in either order because neither reads what the other
 * sets.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.Property.MakeMoneyAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.MakeMoneyNumbersResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsDataModel;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;
import com.jallanex.MengTai.mine.view.redbag.MakeMoneyView;
import com.jallanex.MengTai.presenter.mine.MakeMoneyPresenter;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * 赚钱: the red packet and small-change balances on top, then the two task lists of
 * MakeMoneyAdapter (type 1: share, invite, questionnaire, profile, sign-in; type 2: watch ads,
 * friends' purchases), whose rows open the task screens. The balances and the task counters come
 * from MakeMoneyPresenter in two separate replies.
 */
public class MakeMoneyActivity extends BaseActivity implements MakeMoneyView {

    @BindView(R.id.tb_make_money)
    TitleBar tb_make_money;
    @BindView(R.id.tv_make_money_red_bags)
    TextView tv_make_money_red_bags;
    @BindView(R.id.tv_make_money_small_change)
    TextView tv_make_money_small_change;
    @BindView(R.id.rv_make_money_task)
    RecyclerView rv_make_money_task;
    @BindView(R.id.rv_make_money_red_bags)
    RecyclerView rv_make_money_red_bags;

    /**
     * Adapter types as MakeMoneyAdapter reads them: 1 the five task rows, anything else the two
     * red packet rows.
     */
    private static final int TYPE_TASK = 1;
    private static final int TYPE_RED_BAGS = 2;

    /**
     * Both adapters are created in setUpViews, before any reply can reach showMakeMoneyNumbers.
     */
    private MakeMoneyAdapter taskAdapter;
    private MakeMoneyAdapter redBagsAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return new MakeMoneyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_money;
    }

    @Override
    public void setUpViews() {
        tb_make_money.setTitle("赚钱");
        // TYPE_TASK selects the five task rows.
        taskAdapter = new MakeMoneyAdapter(this, TYPE_TASK);
        rv_make_money_task.setLayoutManager(new LinearLayoutManager(this));
        rv_make_money_task.setNestedScrollingEnabled(false);
        rv_make_money_task.setAdapter(taskAdapter);
        // TYPE_RED_BAGS selects the two red packet rows.
        redBagsAdapter = new MakeMoneyAdapter(this, TYPE_RED_BAGS);
        rv_make_money_red_bags.setLayoutManager(new LinearLayoutManager(this));
        rv_make_money_red_bags.setNestedScrollingEnabled(false);
        rv_make_money_red_bags.setAdapter(redBagsAdapter);
    }

    @Override
    public void loadData() {
        ((MakeMoneyPresenter) getPresenter()).loadData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from a task screen (sign-in, questionnaire, profile...) the counters and
        // balances may have changed.
        if (getPresenter() != null) {
            ((MakeMoneyPresenter) getPresenter()).loadData();
        }
    }

    @Override
    public void showMakeMoneyNumbers(MakeMoneyNumbersResponse makeMoneyNumbersResponse) {
        // Both adapters receive the same reply object, so one counters request serves both lists.
        taskAdapter.setNumbers(makeMoneyNumbersResponse);
        redBagsAdapter.setNumbers(makeMoneyNumbersResponse);
    }

    @Override
    public void showMakeMoneyRedBags(RedBagsResponse redBagsResponse) {
        RedBagsDataModel data = redBagsResponse.getData();
        // With no data, the balances already on screen stay as they are.
        if (data == null) {
            return;
        }
        // Example: an empty redEnvelope shows as ¥0.00; any other value is shown as
        // DensityUtils.formatMoney returns it, after the ¥ sign.
        tv_make_money_red_bags.setText("¥" + formatAmount(data.getRedEnvelope()));
        tv_make_money_small_change.setText("¥" + formatAmount(data.getTotalAccountBalance()));
    }

    /**
     * Amounts arrive as text; an empty or missing one shows as 0.00.
     */
    private String formatAmount(String amount) {
        // TextUtils.isEmpty treats null and "" alike, so either one gives 0.00 without calling
        // formatMoney.
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        return DensityUtils.formatMoney(amount);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showToast(String info) {
        ToastUtils.show(this, info);
    }

    @Override
    public void showLoading() {
        // getDialog from BaseActivity is undone by dismissDialog in hideLoading.
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }
}
