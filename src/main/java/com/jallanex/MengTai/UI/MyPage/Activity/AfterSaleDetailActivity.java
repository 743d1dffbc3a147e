/*
 * Shows one after-sale service record. initView places two fragments in their containers, and
 * initData asks AfterSaleDetailPresenter to load the record named by the "serviceUuid" extra.
 * showAfterSaleDetail gives the response to both fragments, replaces the empty image with the
 * content and titles the page by service type. getDialog is called when loading starts, and
 * dismissDialog after success or a network error.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.annotation.SuppressLint;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Contract.Feedback.AfterSaleDetailView;
import com.jallanex.MengTai.Model.Mine.AfterSaleDetailResponse;
import com.jallanex.MengTai.Model.Mine.OrderAfterSaleServiceMainModel;
import com.jallanex.MengTai.UI.ShopPage.Fragment.AfterSaleDetailFirstFragment;
import com.jallanex.MengTai.UI.ShopPage.Fragment.AfterSaleDetailSecondFragment;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.mine.AfterSaleDetailPresenter;

/**
 * 售后服务详情界面
 */
@SuppressLint("WrongConstant")
public class AfterSaleDetailActivity extends BaseActivity implements AfterSaleDetailView {
    // 标题
    @BindView(R.id.tb_aftersale_detail)
    TitleBar titleBar;
    @BindView(R.id.ll_aftersale_detail_content)
    LinearLayout ll_aftersale_detail_content;
    @BindView(R.id.iv_aftersale_empty)
    ImageView iv_aftersale_empty;
    /**
     * Kept so the response can be handed on later; showAfterSaleDetail needs initView to have
     * created both fragments.
     */
    private AfterSaleDetailFirstFragment firstFragment;
    private AfterSaleDetailSecondFragment secondFragment;
    private AfterSaleDetailPresenter afterSaleDetailPresenter = new AfterSaleDetailPresenter(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        firstFragment = new AfterSaleDetailFirstFragment();
        secondFragment = new AfterSaleDetailSecondFragment();
        // Both replacements go in one transaction; commit schedules it to run later rather than at
        // once.
        transaction.replace(R.id.fragment_after_sale_first, firstFragment);
        transaction.replace(R.id.fragment_after_sale_second, secondFragment);
        transaction.commit();
    }

    @Override
    public void initData() {
        String id = getIntent().getStringExtra("serviceUuid");
        afterSaleDetailPresenter.loadAfterSaleDetail(id);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void showAfterSaleLoading() {

        // Paired with dismissDialog in both result callbacks.
        getDialog();
    }

    @Override
    public void showAfterSaleDetail(AfterSaleDetailResponse response) {

        firstFragment.bindAfterSaleDetail(response);
        secondFragment.bindAfterSaleLogs(response);
        ll_aftersale_detail_content.setVisibility(View.VISIBLE);
        iv_aftersale_empty.setVisibility(View.GONE);

        OrderAfterSaleServiceMainModel afterMain = response.getAfterMain();
        // Type "1" sets 退货, "2" sets 退款 and "3" sets 换货; any other value, or null, leaves the
        // title unchanged.
        if (TextUtils.equals(afterMain.getAfterServiceType(), "1")) //1:退货
            titleBar.setTitle("退货");
        else if (TextUtils.equals(afterMain.getAfterServiceType(), "2"))
            titleBar.setTitle("退款");
        else if (TextUtils.equals(afterMain.getAfterServiceType(), "3"))
            titleBar.setTitle("换货");

        // Dismissed only after both fragments and the title are updated.
        dismissDialog();

    }

    @Override
    public void showNetworkError() {
        // The title bar anchors the Snackbar, and the loading dialog is closed as well.
        Snackbar.make(titleBar, "网络错误，请检查您的网络", Snackbar.LENGTH_SHORT).show();
        dismissDialog();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after the base teardown and then cleared, so no further results reach this
        // activity.
        afterSaleDetailPresenter.detachView();
        afterSaleDetailPresenter = null;
    }

}
