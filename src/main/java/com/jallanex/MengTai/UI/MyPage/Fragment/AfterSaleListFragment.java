/*
 * Shows a paged pull-to-refresh list of either after-sale orders or complaints, chosen by the
 * "type" argument, and sends each row action to a detail, shipping or dispute screen or to a
 * presenter call. The refresh header and load-more footer set pageIndex and the
 * isRefreshing/isLoadingMore flags before calling initEvents, which asks one of two presenters for
 * that page. Results come back through the AfterSaleListView callbacks showAfterSaleList or
 * showComplaintList. These use the flags to replace or append to the backing list, close the
 * matching spinner, and decide from totalPage whether load-more stays enabled. Screens started for
 * a result cause an autoRefresh when they return RESULT_OK.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.AfterSaleActionListener;
import com.jallanex.MengTai.Adapter.MyPage.AfterSaleListAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.Feedback.AfterSaleListView;
import com.jallanex.MengTai.Model.Mine.AfterSaleListResponse;
import com.jallanex.MengTai.Model.Mine.ComplaintsModel;
import com.jallanex.MengTai.Model.Mine.OrderAfterSaleServiceMainModel;
import com.jallanex.MengTai.Model.Mine.PagerNumberModel;
import com.jallanex.MengTai.UI.MyPage.Activity.AfterSaleComplaintDetailActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.AfterSaleDetailActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.DeliveryMessageActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ExchangeGoodsActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.PlatformActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ReturnGoodsServiceActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.SendGoodActivity;
import com.jallanex.MengTai.presenter.mine.AfterSalePresenter2;
import com.jallanex.MengTai.presenter.mine.AfterSaleListPresenter;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

@SuppressLint("WrongConstant")
public class AfterSaleListFragment extends BaseFragment implements
        AfterSaleActionListener,
        AfterSaleListView {

    private AlertView alertView;
    /**
     * Set by onComplaintCancel (true) and onComplaintDetailClick (false) just before the confirm
     * dialog opens, then read when that dialog is confirmed.
     */
    private boolean isComplaint = true;
    private AfterSaleListAdapter adapter;
    /**
     * Both presenters get this fragment as their view when the field is initialised; onDestroy
     * detaches and nulls them, so they must not be called after that.
     */
    private AfterSaleListPresenter afterSalePresenter = new AfterSaleListPresenter(this);
    private AfterSalePresenter2 complaintPresenter = new AfterSalePresenter2(this);

    @BindView(R.id.ptr_after_sale) PtrClassicFrameLayout ptr_after_sale;
    @BindView(R.id.rv_after_sale) RecyclerView recyclerView;
    /**
     * Header/footer wrapper that the RecyclerView actually holds; data updates still go to the
     * inner adapter.
     */
    private com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF wrapperAdapter;

    /**
     * pageIndex is 1-based; totalPage stays 0 until a response carrying pager info arrives;
     * pageType 4033 selects complaints and any other value selects after-sale orders.
     */
    private int pageIndex = 1, totalPage, pageType;
    /**
     * A refresh or load-more sets exactly one of these. While both are false, as before any pull,
     * a result is appended and no spinner is completed.
     */
    private boolean isRefreshing = false, isLoadingMore = false;
    private ArrayList<ComplaintsModel> complaints = new ArrayList<>();
    private ArrayList<OrderAfterSaleServiceMainModel> afterSaleOrders = new ArrayList<>();

    /**
     * The type stored here is read back in initViews, with 1 used only when the key is absent.
     */
    public static AfterSaleListFragment newInstance(int type) {
        AfterSaleListFragment fragment = new AfterSaleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sale_list;
    }

    @Override
    protected void initViews(View view) {
        ptr_after_sale.setLastUpdateTimeRelateObject(this);
        ptr_after_sale.setPtrHandler(new com.chanven.lib.cptr.PtrDefaultHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return com.chanven.lib.cptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Restarting at page 1 with isRefreshing set makes the next result replace the
                // list instead of appending to it.
                pageIndex = 1;
                isRefreshing = true;
                isLoadingMore = false;
                initEvents();
            }
        });

        ptr_after_sale.setOnLoadMoreListener(new com.chanven.lib.cptr.loadmore.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is advanced before the bound check. Example: totalPage 3 and pageIndex
                // 3 give 4 > 3, so no request is sent, while pageIndex stays at 4.
                pageIndex++;
                isRefreshing = false;
                isLoadingMore = true;

                if (pageIndex <= totalPage) {
                    initEvents();
                    ptr_after_sale.setLoadMoreEnable(true);
                } else {
                    ptr_after_sale.setLoadMoreEnable(true);
                }
            }
        });

        Bundle bundle = getArguments();
        // getArguments must be non-null, as newInstance guarantees; the default only covers a
        // missing key.
        pageType = bundle.getInt("type", 1);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter = new AfterSaleListAdapter(recyclerView.getContext(), pageType);

        wrapperAdapter = new com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF(adapter);
        recyclerView.setAdapter(wrapperAdapter);

        if (adapter != null) {
            // Row taps in the adapter reach the AfterSaleActionListener methods of this fragment
            // below.
            adapter.setListener(this);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No base presenter is supplied; the two presenters held in fields do the loading instead.
        return null;
    }

    @Override
    protected void initEvents() {
        // type 4033 lists complaints, every other type lists after-sale orders
        if (pageType != 4033) {
            afterSalePresenter.loadAfterSaleList(String.valueOf(pageIndex), "", String.valueOf(pageType));
        } else {
            complaintPresenter.loadComplaintList(String.valueOf(pageIndex), "10");
        }
    }

    @Override
    public void showAfterSaleList(AfterSaleListResponse result) {
        // result is dereferenced without a null check, so the caller must pass a non-null
        // response.
        OrderAfterSaleServiceMainModel[] afterServiceList = result.getAfterServiceList();

        // On a non-empty page, a refresh clears the old rows first, while a load-more appends.
        // Example: 10 rows shown plus 10 loaded gives 20.
        if (afterServiceList != null && afterServiceList.length > 0) {

            if (isRefreshing) {
                afterSaleOrders.clear();

                if (ptr_after_sale != null) {
                    ptr_after_sale.refreshComplete();
                }
            }

            if (isLoadingMore) {
                if (ptr_after_sale != null) {
                    ptr_after_sale.loadMoreComplete(true);
                }
            }

            Collections.addAll(afterSaleOrders, afterServiceList);
            // The same list instance is handed to the adapter on each call.
            adapter.setAfterSaleList(afterSaleOrders);

        } else {
            // An empty page empties the list on refresh, but leaves it unchanged on load-more.
            if (isRefreshing) {
                afterSaleOrders.clear();
                adapter.setAfterSaleList(afterSaleOrders);

                if (ptr_after_sale != null) {
                    ptr_after_sale.refreshComplete();
                }
            }

            if (isLoadingMore) {
                if (ptr_after_sale != null) {
                    ptr_after_sale.loadMoreComplete(true);
                }
            }
        }

        // Without pager info the previous totalPage is kept; when wm is present, getPager() is
        // assumed non-null.
        PagerNumberModel pagerModel = result.getWm();
        if (pagerModel != null) {
            totalPage = pagerModel.getPager().getTotalPage();
        }

        // Example: pageIndex 2 of 3 keeps load-more on. Page 3 of 3, or totalPage 0, turns it off.
        if (pageIndex < totalPage) {
            if (ptr_after_sale != null) {
                ptr_after_sale.setLoadMoreEnable(true);
            }
        } else {
            if (ptr_after_sale != null) {
                ptr_after_sale.setLoadMoreEnable(false);
            }
        }
    }

    @Override
    public void showComplaintList(AfterSaleListResponse result) {
        // Same replace-or-append and spinner logic as showAfterSaleList, applied to the complaints
        // list.
        ComplaintsModel[] complaintsModels = result.getComplaintList();
        if (complaintsModels != null && complaintsModels.length > 0) {

            if (isRefreshing) {
                complaints.clear();

                if (ptr_after_sale != null) {
                    ptr_after_sale.refreshComplete();
                }
            }

            if (isLoadingMore) {
                if (ptr_after_sale != null) {
                    ptr_after_sale.loadMoreComplete(true);
                }
            }

            Collections.addAll(complaints, complaintsModels);
            adapter.setComplaintList(complaints);

        } else {
            if (isRefreshing) {
                complaints.clear();
                adapter.setComplaintList(complaints);

                if (ptr_after_sale != null) {
                    ptr_after_sale.refreshComplete();
                }
            }

            if (isLoadingMore) {
                if (ptr_after_sale != null) {
                    ptr_after_sale.loadMoreComplete(true);
                }
            }
        }

        // When pager info is missing, totalPage and the load-more state keep their previous
        // values.
        if (result == null || result.getWm() == null) {
            return;
        }

        totalPage = result.getWm().getPager().getTotalPage();
        if (pageIndex < totalPage) {
            if (ptr_after_sale != null) {
                ptr_after_sale.setLoadMoreEnable(true);
            }
        } else {
            if (ptr_after_sale != null) {
                ptr_after_sale.setLoadMoreEnable(false);
            }
        }
    }

    @Override
    public void onComplaintDeletedOrCancelled() {
        // Marks the reload as a refresh of page 1, so the complaints result replaces the list
        // rather than appending.
        isRefreshing = true;
        isLoadingMore = false;
        pageIndex = 1;

        if (isComplaint) {
            ToastUtils.show(getActivity(), "");
            complaintPresenter.loadComplaintList("1", "10");
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(getActivity(), "");
            complaintPresenter.loadComplaintList("1", "10");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUuidClick(final String uuid) {
        // alertView is kept in a field so the click listener can dismiss it. Index 0 is the single
        // confirm button and CANCEL_POSITION is the cancel button.
        alertView = new AlertView("", "是否确认取消售后?", "",
                new String[]{""}, null, getActivity(),
                AlertView.Style.Alert, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == AlertView.CANCEL_POSITION) {
                    alertView.dismiss();
                } else if (position == 0) {
                    afterSalePresenter.cancelAfterSale(uuid);
                }
            }
        });
        alertView.show();
    }

    @Override
    public void showDeleteResult(String result) {
        ToastUtils.show(getActivity(), result);
    }

    @Override
    public void showListError(String result) {
        // Closes whichever spinner is running. On load-more the page is rolled back so a retry
        // asks for the same page: failing page 3 returns pageIndex to 2, and the next load-more
        // requests 3 again.
        if (isRefreshing) {
            ptr_after_sale.refreshComplete();
        }

        if (isLoadingMore) {
            pageIndex--;
            ptr_after_sale.loadMoreComplete(true);
        }

        ToastUtils.show(getActivity(), result);
    }

    @Override
    public void showConfirmResult(String result) {
        // After a confirmed action, page 1 is reloaded as a refresh so the list reflects the new
        // state.
        isRefreshing = true;
        isLoadingMore = false;
        pageIndex = 1;

        ToastUtils.show(getActivity(), result);
        initEvents();
    }

    @Override
    public void onDeleteClick(final String uuid) {
        // Started without a result request, so returning from it does not trigger the autoRefresh
        // in onActivityResult.
        Intent intent = new Intent(getActivity(), AfterSaleDetailActivity.class);
        intent.putExtra("serviceUuid", uuid);
        startActivity(intent);
    }

    @Override
    public void onAfterSaleClick(OrderAfterSaleServiceMainModel model) {

        // Mapping: pageType 3 opens the exchange screen with type 1, 4033 does nothing, 1 passes
        // type 3 and 2 passes type 1 to the return screen, and other values send no type extra.
        if (pageType == 3) {
            Intent intent = new Intent(getActivity(), ExchangeGoodsActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("model", model);
            startActivityForResult(intent, 0);
            return;
        } else if (pageType == 4033) {
            return;
        }

        Intent intent = new Intent(getActivity(), ReturnGoodsServiceActivity.class);
        intent.putExtra("afterSaleModel", model);
        if (pageType == 1) {
            intent.putExtra("type", 3);
        } else if (pageType == 2) {
            intent.putExtra("type", 1);
        }
        startActivityForResult(intent, 0);
    }

    @Override
    public void onAfterSaleCancel(OrderAfterSaleServiceMainModel model) {
        // An afterServiceState of "3" stops the platform screen from opening and only shows a
        // toast.
        if (TextUtils.equals(model.getAfterServiceState(), "3")) {
            ToastUtils.show(getActivity(), "");
            return;
        }

        Intent intent = new Intent(getActivity(), PlatformActivity.class);
        intent.putExtra("model", model);

        if (pageType == 1) {
            intent.putExtra("type", 3);
        } else if (pageType == 2) {
            intent.putExtra("type", 1);
        }
        startActivityForResult(intent, 0);
    }

    @Override
    public void onAfterSaleDetailClick(OrderAfterSaleServiceMainModel model) {
        Intent intent = new Intent(getActivity(), SendGoodActivity.class);
        intent.putExtra("model", model);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onComplaintClick(ComplaintsModel model) {
        // Uses startActivity, so no refresh follows when this screen closes.
        Intent intent = new Intent(getActivity(), AfterSaleComplaintDetailActivity.class);
        intent.putExtra("complaintUuid", model.getUuid());
        startActivity(intent);
    }

    @Override
    public void onComplaintCancel(ComplaintsModel model) {
        isComplaint = true;
        showConfirmDialog("", model.getUuid());
    }

    @Override
    public void onComplaintDetailClick(ComplaintsModel model) {
        isComplaint = false;
        showConfirmDialog("", model.getUuid());
    }

    @Override
    public void onAfterSaleApply(OrderAfterSaleServiceMainModel model) {
        // Only sends the order and customer uuids; the list is not changed locally here.
        afterSalePresenter.confirmReceipt(model.getUuid(), model.getCustomerUuid());
    }

    @Override
    public void onLogisticsClick(String uuid) {
        Intent intent = new Intent(getActivity(), DeliveryMessageActivity.class);
        intent.putExtra("orderId", uuid);
        startActivity(intent);
    }

    private void showConfirmDialog(final String title, final String uuid) {
        // title is placed in the message; the single button at index 0 is the confirm action.
        new AlertView("", "" + title + "", "",
                new String[]{""}, null, getActivity(),
                AlertView.Style.Alert, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

                if (position == 0) {
                    // Both branches compared the same empty title, so "delete" cancelled too; the flag set by
                    // onComplaintCancel (true) / onComplaintDetailClick (false) tells them apart.
                    if (isComplaint) {
                        complaintPresenter.deleteOrCancelComplaint(uuid, 1);
                    } else {
                        complaintPresenter.deleteOrCancelComplaint(uuid, 0);
                    }
                }
            }
        }).show();
    }

    @Override
    public void showLoading() {
        // Casts the host, so this fragment must sit in a BaseActivity or a ClassCastException
        // follows.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.getDialog();
    }

    @Override
    public void hideLoading() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.dismissDialog();
    }

    @Override
    public void showToast(String result) {

    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenters are detached before they are nulled.
        afterSalePresenter.detachView();
        complaintPresenter.detachView();
        afterSalePresenter = null;
        complaintPresenter = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // autoRefresh goes through the same onRefreshBegin path as a manual pull, reloading
            // page 1. requestCode is ignored because every screen started for a result uses 0.
            ptr_after_sale.autoRefresh();
        }
    }
}
