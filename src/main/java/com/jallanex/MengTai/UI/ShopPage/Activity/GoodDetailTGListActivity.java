/*
 * Lists the open groups of one promotion with GroupBuyAdapter2. setUpViews reads the promotion
 * uuid and sku number from the intent and builds the adapter with a click listener. loadData shows
 * the dialog and asks GroupBuyPresenter for the first page. showGroupBuyList either fills the list
 * or shows the empty view. The same two extras go into the AddGroupActivity intent when a group is
 * tapped. onDestroy stops the rows' timers.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.category.GroupBuyAdapter2;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.GroupBuyListResponse;
import com.jallanex.MengTai.Model.SearchPage.GroupBuyModel;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.contract.GroupBuyListView;
import com.jallanex.MengTai.presenter.cart.GroupBuyPresenter;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * All open groups of a group-buy promotion, opened from the group section of the product detail
 * (extras promotionUuid and skuNo). Joining a group opens AddGroupActivity as the detail page does;
 * a guest is sent to the login first.
 */
public class GoodDetailTGListActivity extends BaseActivity implements GroupBuyListView {

    @BindView(R.id.tb_good_detail_tg_list)
    TitleBar tb_good_detail_tg_list;
    @BindView(R.id.rv_good_detail_tg_list)
    RecyclerView rv_good_detail_tg_list;
    @BindView(R.id.ll_good_detail_tg_list_empty)
    LinearLayout ll_good_detail_tg_list_empty;

    /**
     * The groups are asked for in one page of this size.
     */
    private static final String PAGE_SHOW = "50";

    private GroupBuyAdapter2 adapter;
    /**
     * Read from the intent in setUpViews; null if the extra is missing. Used both for the request
     * and for joining.
     */
    private String promotionUuid;
    /**
     * Not used in the request; only forwarded to AddGroupActivity.
     */
    private String skuNo;

    @Override
    protected BasePresenter createPresenter() {
        return new GroupBuyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_detail_tg_list;
    }

    @Override
    public void setUpViews() {
        // Fixed title; the promotion itself is not named on this screen.
        tb_good_detail_tg_list.setTitle("正在拼团");
        promotionUuid = getIntent().getStringExtra("promotionUuid");
        skuNo = getIntent().getStringExtra("skuNo");
        rv_good_detail_tg_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupBuyAdapter2(this, new GroupBuyAdapter2.OnGroupBuyClickListener() {
            @Override
            public void onGroupBuyClick(GroupBuyModel model) {
                // Login is checked at tap time, so a user who logs in and returns can join without
                // reopening the screen.
                if (LocalStore.isLogin()) {
                    Intent intent = new Intent(GoodDetailTGListActivity.this, AddGroupActivity.class);
                    intent.putExtra("skuNo", skuNo);
                    // The tapped row's group number tells AddGroupActivity which group to join.
                    intent.putExtra("grouponNo", model.getGrouponNO());
                    intent.putExtra("promotionUuid", promotionUuid);
                    startActivity(intent);
                } else {
                    // A guest is only sent to the login screen; the tap is not repeated after
                    // login.
                    startActivity(new Intent(GoodDetailTGListActivity.this, UserLoginActivity.class));
                }
            }
        });
        rv_good_detail_tg_list.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // The dialog is opened before the request; this class closes it only through hideLoading.
        showLoading();
        ((GroupBuyPresenter) getPresenter()).loadGroupBuyList(promotionUuid, "1", PAGE_SHOW);
    }

    @Override
    protected void onDestroy() {
        // The rows run countdown timers; they are stopped with the screen.
        if (adapter != null) {
            // The null check covers an onDestroy that comes before setUpViews has created the
            // adapter.
            adapter.cancelTimers();
        }
        super.onDestroy();
    }

    @Override
    public void showGroupBuyList(GroupBuyListResponse groupBuyListResponse) {
        // Guards against a response with no groupons container; the results array inside can still
        // be null.
        GroupBuyModel[] groups = groupBuyListResponse.getGroupons() == null ? null : groupBuyListResponse.getGroupons().getResults();
        // A null or zero-length array switches to the empty view and hides the list.
        if (groups != null && groups.length > 0) {
            ll_good_detail_tg_list_empty.setVisibility(View.GONE);
            rv_good_detail_tg_list.setVisibility(View.VISIBLE);
            // The list and the empty view swap visibility together, so only one of them is ever
            // shown.
            adapter.setGroupBuys(groups);
        } else {
            rv_good_detail_tg_list.setVisibility(View.GONE);
            ll_good_detail_tg_list_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getViewContext() {
        // Supplies the activity as the context for the presenter.
        return this;
    }

    @Override
    public void showToast(String info) {
        ToastUtils.show(this, info);
    }

    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }
}
