/*
 * Shows the screen after a payment and decides where the user goes next. setUpViews reads a type
 * code from the launching intent, or from local storage when the intent has none. The order link,
 * the title-bar back button and the hardware back key all call getCategoryId, which maps that code
 * to one of four destinations and closes this screen. The home link instead starts the main screen
 * with the shop page fragment named under "tag" and does not call finish itself.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.OrderActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceOrderPreferentialListActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.StorePageOrderActivity;
import com.jallanex.MengTai.UI.MyPage.Fragment.MyPageFragment;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;

/**
 * 支付成功页面
 *
 */
public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.tb_pay_success)
    TitleBar mTitleBar;
    @BindView(R.id.tv_pay_order)
    TextView tvOrder; //查看订单
    @BindView(R.id.tv_pay_home)
    TextView tvHome; //返回首页
    /**
     * Type code that picks the destination: "1" order list, "2" store order page, "3" preferential
     * list, "4" advertising web page.
     */
    public String actionType;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; loadData is empty, and the screen only navigates.
        return null;
    }

    @Override
    public void setUpViews() {
        // The intent extra wins; the stored "type" value is used only when the extra is missing,
        // and "1" (the order list) is the default if nothing was stored either.
        actionType = getIntent().getStringExtra("type");
        if (actionType == null) {
            actionType = LocalStore.getString("type", "1");
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setUpListeners() {
        //返回首页
        tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this,MainActivity.class);
                // CLEAR_TOP reuses a main screen already on the back stack and finishes every
                // activity above it, this one included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("tag", ShopPageFragment.fragmentClassName);
                startActivity(intent);
            }
        });
        //查看订单
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCategoryId();
            }
        });

        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title-bar back follows the same routing as the order link.
                getCategoryId();
            }
        });
    }

    /*
    * 实现返回键点击
    * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are routed to getCategoryId and reported as handled by returning true; all
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getCategoryId();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void openAdvertisePage(){
        Intent intent = new Intent(this, WebViewActivity.class);
        // The page address is the app base URL with a fixed H5 template path appended.
        intent.putExtra("webActionUrl", ApiConstants.BASE_URL_APP + "/h5/DistributorH5/WebContent/h5/templet/advertismanage/advertismanage.html");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    /**
     * 进入订单页
     */
    public void openOrderPage() {
        Intent orderIntent = new Intent(PaySuccessActivity.this, OrderActivity.class);
        // The order screen receives 2 under "index" and is given the "tag" extra below; the
        // main-screen intent carries no extras.
        orderIntent.putExtra("index", 2);
        Intent mainPage = new Intent(PaySuccessActivity.this, MainActivity.class);
        mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        orderIntent.putExtra("tag", MyPageFragment.TAG);
        // Order matters: the main screen starts first with CLEAR_TOP so screens above it are
        // dropped, then the order screen starts on top of it, so back from the order list returns
        // to the main screen.
        startActivity(mainPage);
        startActivity(orderIntent);
    }

    /**
     * 进入商家订单页
     */
    public void openStoreOrderPage() {
        Intent orderIntent = new Intent(PaySuccessActivity.this, StorePageOrderActivity.class);
        // Opens the store order page on its TAB_UNUSED tab, passed under the "page_oreder_index"
        // key.
        orderIntent.putExtra("page_oreder_index", StorePageOrderActivity.TAB_UNUSED);
        Intent mainPage = new Intent(PaySuccessActivity.this, MainActivity.class);
        mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        orderIntent.putExtra("tag", MyPageFragment.TAG);
        startActivity(mainPage);
        startActivity(orderIntent);
    }

    /**
     * Uses the same two-step launch as openOrderPage, without a tab extra.
     */
    public void openPreferentialList(){
        Intent orderIntent = new Intent(PaySuccessActivity.this, ServiceOrderPreferentialListActivity.class);
        Intent mainPage = new Intent(PaySuccessActivity.this, MainActivity.class);
        mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        orderIntent.putExtra("tag", MyPageFragment.TAG);
        startActivity(mainPage);
        startActivity(orderIntent);
    }
    //按支付类型跳转到对应页面并关闭当前页
    public void getCategoryId(){
        // A null actionType would throw here; setUpViews fills it before any click handler can fire.
        // Any value other than "1" to "4" does nothing, leaving the page open and back ignored.
        switch (actionType){
            // Each case finishes this screen after starting the next one, so it does not stay
            // beneath the new page.
            case "1":
                openOrderPage();
                finish();
                break;
            case "2":
                openStoreOrderPage();
                finish();
                break;
            case "3":
                openPreferentialList();
                finish();
                break;
            case "4":
                openAdvertisePage();
                finish();
                break;
        }
    }
}
