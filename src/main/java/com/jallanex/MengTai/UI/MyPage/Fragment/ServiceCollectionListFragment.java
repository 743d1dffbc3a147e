/*
 * Shows one paged list of either collected service goods or collected shops, inside a
 * pull-to-refresh layout with load-more. The "type" argument picks the list once: 0 for goods, 1
 * for shops. Refresh resets pageNum to 1 and load-more advances it; initEvents then asks
 * CollectionPresenter for that page with a page size of 10. The presenter answers through the
 * ServiceCollectionView callbacks, which replace the list on page 1 and append on later pages,
 * update totalPage and totalNum, and stop the refresh or load-more spinner. The host
 * ServiceCollectionActivity drives edit mode, select-all and batch delete through the public
 * methods, and is told back about select-all state and whether the list is empty.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.ServiceCollectionAdapter;
import com.jallanex.MengTai.Adapter.MyPage.ServiceCollectionShopAdapter;
import com.jallanex.MengTai.Adapter.MyPage.ShopCollectionListener;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.ServiceGoodCollectionDataModel;
import com.jallanex.MengTai.Model.Mine.ServiceGoodCollectionListResponse;
import com.jallanex.MengTai.Model.Mine.ServiceGoodCollectionResultModel;
import com.jallanex.MengTai.Model.Mine.ServiceShopCollectionDataModel;
import com.jallanex.MengTai.Model.Mine.ServiceShopCollectionResponse;
import com.jallanex.MengTai.Model.Mine.ServiceShopCollectionResultModel;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceCollectionActivity;
import com.jallanex.MengTai.presenter.mine.CollectionPresenter;
import com.jallanex.MengTai.mine.view.collection.ServiceCollectionView;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 收藏列表
 */

public class ServiceCollectionListFragment extends BaseFragment implements ShopCollectionListener, ServiceCollectionView {

    @BindView(R.id.rv_collection)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_collection)
    PtrClassicFrameLayout ptr_collection;

    //服务器相关
    private int pageNum=1;
    /**
     * Page count from the last response with data. Load-more requests a page only while pageNum is
     * at most this value, and the spinner is told more pages exist while pageNum is below it.
     */
    private int totalPage=1;
    /**
     * Built with this fragment as its view, so every load and removal result comes back through
     * the ServiceCollectionView methods below.
     */
    private CollectionPresenter presenter13 = new CollectionPresenter(this);
    /**
     * Holds the confirmation dialog on show; the click listeners dismiss it through this field,
     * and each new confirmation replaces it.
     */
    private AlertView alertView;
    /**
     * Total collection count from the server, read by getTotalNum. It is set to 0 when a response
     * has no data and stays at 999 until the first response arrives.
     */
    private int totalNum = 999;

    /**
     * Only the adapter matching type is built and the other stays null, so every type branch must
     * touch only its own adapter.
     */
    private ServiceCollectionAdapter goodAdapter;
    private ServiceCollectionShopAdapter shopAdapter;
    /**
     * Wraps the active adapter so the pull-to-refresh library can add header and footer rows.
     */
    private RecyclerAdapterWithHF wrapperAdapter;
    private int type;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_list;
    }

    /**
     * Stores type in the arguments bundle so initViews reads it back, including after the system
     * recreates the fragment.
     */
    public static ServiceCollectionListFragment newInstance(int type) {
        ServiceCollectionListFragment fragment = new ServiceCollectionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes the flag to the active adapter's setSwipeEnabled; the load-more footer is not changed
     * here. It must run after initViews, because the adapters are built there.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        if (type == 0) { //商品
            goodAdapter.setSwipeEnabled(enabled);
        } else if (type == 1) { //门店
            shopAdapter.setSwipeEnabled(enabled);
        }
    }

    /**
     * Switches the active adapter into or out of edit mode; the refresh gesture itself is not
     * changed here.
     */
    public void setRefreshEnabled(boolean enabled) {
        if (type == 0) { //商品
            goodAdapter.setEditMode(enabled);
        } else if (type == 1) { //门店
            shopAdapter.setEditMode(enabled);
        }
    }

    /**
     * Calls selectAll on the active adapter; no items are removed.
     */
    public void clearData() {
        if (type == 0) { //商品
            goodAdapter.selectAll();
        } else if (type == 1) { //门店
            shopAdapter.selectAll();
        }
    }

    /**
     * Batch removal without a dialog: sends the adapter's selection string unchanged, and does
     * nothing when that string is null or empty.
     */
    public void deleteSelected() {
        if (type == 0) {
            String skusString = goodAdapter.getSelectedSkus();
            if (!TextUtils.isEmpty(skusString)) {
                presenter13.removeGoodCollection(skusString);
            }
        } else if (type == 1) {
            String uuidsString = shopAdapter.getCheckedUuids();
            if (!TextUtils.isEmpty(uuidsString)) {
                presenter13.removeShopCollection(uuidsString);
            }
        }
    }

    @Override
    protected void initViews(View rootView) {
        // Read first because every later step picks its adapter by it; a missing argument means
        // goods.
        type = getArguments().getInt("type", 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (type == 0) { //商品
            goodAdapter = new ServiceCollectionAdapter(getActivity());
            // The goods adapter reports single deletes and select-all changes through this
            // listener. The shop adapter instead uses this fragment as its ShopCollectionListener.
            goodAdapter.setCollectionListener(new ServiceCollectionAdapter.CollectionActionListener() {

                @Override
                public void onItemDeleted(final String uuid) {
                    // Asks for confirmation before removing the one goods collection whose uuid
                    // the adapter passes in.
                    alertView = new AlertView("取消关注", "真的不爱我了吗？", "否，依然爱你", new String[]{"是，不爱了"},
                            null, getActivity(), AlertView.Style.Alert, new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Position 0 is the single confirm entry.
                            if (position == AlertView.CANCEL_POSITION) {
                                alertView.dismiss();
                            }
                            if (position == 0) {
                                alertView.dismiss();

                                // On success the presenter calls onCollectionRemoved, which
                                // reloads from page 1.
                                presenter13.removeGoodCollection(uuid);
                            }
                        }
                    });
                    alertView.show();
                }

                @Override
                public void onAllSelectionChanged(boolean isAllSelected) {
                    ((ServiceCollectionActivity)getActivity()).setCheckAllState(isAllSelected);
                }

            });
            wrapperAdapter = new RecyclerAdapterWithHF(goodAdapter);
            recyclerView.setAdapter(wrapperAdapter);
        } else if (type == 1) { //门店
            shopAdapter = new ServiceCollectionShopAdapter(getActivity(), this);
            wrapperAdapter = new RecyclerAdapterWithHF(shopAdapter);
            recyclerView.setAdapter(wrapperAdapter);
        }

        ptr_collection.setLastUpdateTimeRelateObject(this);
        ptr_collection.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull resets to page 1 so the response replaces the list instead of appending
                // to it.
                pageNum = 1;
                initEvents();
            }
        });
        ptr_collection.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Advances the page before checking it. Example: with pageNum 2 and totalPage 3,
                // it becomes 3, which is requested; a further load-more gives 4, which is above 3,
                // so nothing is sent.
                pageNum++;
                if (pageNum<=totalPage) {
                    initEvents();
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        // Requests page pageNum with a page size of 10; a type other than 0 or 1 sends nothing.
        if (type == 0) {
            presenter13.loadServiceGoodCollections(String.valueOf(pageNum),"10");
        } else if (type == 1) {
            presenter13.loadServiceShopCollections(String.valueOf(pageNum),"10");
        }
    }


    /**
     * Resets the host's select-all box first, because the visible items are about to change.
     */
    @Override
    public void showServiceGoodCollections(ServiceGoodCollectionListResponse response) {

        ((ServiceCollectionActivity)getActivity()).setCheckAllState(false);
        ServiceGoodCollectionDataModel data = response.getData();

        ArrayList<ServiceGoodCollectionResultModel> serviceGoodModels = new ArrayList<>();
        if(data!=null){
            // totalPage is updated before the spinners are stopped below, so the load-more flag
            // uses this response's page count.
            totalPage = data.getTotalPage();
            totalNum = data.getTotalNum();
            ServiceGoodCollectionResultModel[] results = data.getResults();
            // A non-empty page passes false to updateEditIcon and fills the adapter. An empty page
            // passes true and clears the list.
            if (results!=null&&results.length > 0) {
                //更新编辑按钮的状态
                ((ServiceCollectionActivity)getActivity()).updateEditIcon(false,type);
                if (ptr_collection != null && ptr_collection.isRefreshing()) {
                    ptr_collection.refreshComplete();
                }
                if (ptr_collection != null && ptr_collection.isLoadingMore()) {
                    ptr_collection.loadMoreComplete(pageNum < totalPage);
                }
                Collections.addAll(serviceGoodModels, results);
                // Later pages are appended, while page 1 replaces the list, so a refresh drops any
                // earlier pages.
                if (pageNum>1) {
                    goodAdapter.appendAll(serviceGoodModels);
                } else {
                    goodAdapter.replaceAll(serviceGoodModels);
                }
            }else {
                // An empty page clears the whole list, even when it is not page 1.
                goodAdapter.replaceAll(serviceGoodModels);
                ((ServiceCollectionActivity)getActivity()).updateEditIcon(true,type);
                if (ptr_collection != null && ptr_collection.isRefreshing()) {
                    ptr_collection.refreshComplete();
                }
                if (ptr_collection != null && ptr_collection.isLoadingMore()) {
                    ptr_collection.loadMoreComplete(pageNum < totalPage);
                }
            }
        }else{
            // No data block is handled as zero collections; totalPage keeps its previous value.
            goodAdapter.replaceAll(serviceGoodModels);
            totalNum = 0;
            ((ServiceCollectionActivity)getActivity()).updateEditIcon(true,type);
            if (ptr_collection != null && ptr_collection.isRefreshing()) {
                ptr_collection.refreshComplete();
            }
            if (ptr_collection != null && ptr_collection.isLoadingMore()) {
                ptr_collection.loadMoreComplete(pageNum < totalPage);
            }
        }

        // Enables load-more only while pages remain. Example: pageNum 1 and totalPage 3 enable it;
        // pageNum 3 and totalPage 3 disable it.
        if (pageNum<totalPage){
            if (ptr_collection!=null){
                ptr_collection.setLoadMoreEnable(true);
            }
        }else {
            if (ptr_collection!=null){
                ptr_collection.setLoadMoreEnable(false);
            }
        }
    }

    /**
     * Read by the host; gives the last response's total, or 0 after a response without data.
     */
    public int getTotalNum() {
        return totalNum;
    }

    /**
     * Stops whichever spinner is running so the layout does not stay busy, then shows the message
     * in a Snackbar. The list itself is left as it was.
     */
    @Override
    public void showServiceError(String message) {
        if (ptr_collection != null && ptr_collection.isRefreshing()) {
            ptr_collection.refreshComplete();
        }
        if (ptr_collection != null && ptr_collection.isLoadingMore()) {
            ptr_collection.loadMoreComplete(pageNum < totalPage);
        }
        Snackbar.make(recyclerView,message,Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onCollectionRemoved() {
        // Every successful removal, single or batch, lands here; resetting pageNum makes the
        // reload replace the list with a fresh page 1.
        pageNum = 1;
        Toast.makeText(context,"操作成功",Toast.LENGTH_SHORT).show();
        initEvents();
    }

    /**
     * Follows the same flow as the goods path, except that the spinners are stopped before the
     * results are checked. setShopList and appendShopList take the place of replaceAll and
     * appendAll.
     */
    @Override
    public void showServiceShopCollections(ServiceShopCollectionResponse response) {
        ((ServiceCollectionActivity)getActivity()).setCheckAllState(false);
        ServiceShopCollectionDataModel data = response.getData();
        // As in the goods path, a response without data is treated as zero collections and
        // clears the list.
        ServiceShopCollectionResultModel[] results = null;
        if (data != null) {
            totalPage = data.getTotalPage();
            totalNum = data.getTotalNum();
            results = data.getResults();
        } else {
            totalNum = 0;
        }

        ArrayList<ServiceShopCollectionResultModel> serviceShopModels = new ArrayList<>();
        if (ptr_collection != null && ptr_collection.isRefreshing()) {
            ptr_collection.refreshComplete();
        }
        if (ptr_collection != null && ptr_collection.isLoadingMore()) {
            ptr_collection.loadMoreComplete(pageNum < totalPage);
        }
        // Cast once and reused; as with every call here, the host must be a
        // ServiceCollectionActivity.
        ServiceCollectionActivity activity = (ServiceCollectionActivity) getActivity();
        if (results!=null&&results.length > 0) {
            //更新编辑按钮的状态
            activity.updateEditIcon(false,type);
            Collections.addAll(serviceShopModels, results);
            // Page 1 replaces the list and later pages append; an empty page always clears it.
            if (pageNum==1) {
                shopAdapter.setShopList(serviceShopModels);
            } else {
                shopAdapter.appendShopList(serviceShopModels);
            }
        }else {
            activity.updateEditIcon(true,type);
            shopAdapter.setShopList(serviceShopModels);
        }

        if (pageNum<totalPage){
            if (ptr_collection!=null){
                ptr_collection.setLoadMoreEnable(true);
            }
        }else {
            if (ptr_collection!=null){
                ptr_collection.setLoadMoreEnable(false);
            }
        }
    }

    /**
     * Called by the shop adapter for one shop; confirms before asking the presenter to remove that
     * uuid.
     */
    @Override
    public void onCancelCollection(final String uuid) {
        alertView = new AlertView("取消关注", "真的不爱我了吗？", "否，依然爱你", new String[]{"是，不爱了"},
                null, getActivity(), AlertView.Style.Alert, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == AlertView.CANCEL_POSITION) {
                    alertView.dismiss();
                }
                if (position == 0) {
                    alertView.dismiss();

                    presenter13.removeShopCollection(uuid);
                }
            }
        });
        alertView.show();
    }

    /**
     * Relays the shop adapter's select-all state to the host's check-all control.
     */
    @Override
    public void onAllCheckedChanged(boolean isAllSelected) {
        ((ServiceCollectionActivity)getActivity()).setCheckAllState(isAllSelected);
    }

    /**
     * The loading state goes through the host's dialog, so the host must extend BaseActivity.
     */
    @Override
    public void showLoading() {
        ((BaseActivity)getActivity()).getDialog();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity)getActivity()).dismissDialog();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity(), message);
    }

    /**
     * Detaches this view from the presenter and drops the reference, so no method that uses
     * presenter13 may run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter13.detachView();
        presenter13 = null;
    }

    /**
     * Confirmed batch removal for the active type. With nothing selected, it shows a toast instead
     * of a dialog.
     */
    public void confirmDelete() {
        if (type == 0) { //商品
            if (!TextUtils.isEmpty(goodAdapter.getSelectedSkus()) && (goodAdapter.getSelectedSkus().length() > 0)) {
                String title = "";
                // The dialog text depends on the count of comma-separated entries: more than one
                // gets the plural wording.
                if (goodAdapter.getSelectedSkus().split(",").length > 1) {
                    title = "真的不爱我们了吗？";
                } else {
                    title = "真的不爱我了吗？";
                }
                alertView = new AlertView("取消关注", title, "否，依然爱你", new String[]{"是，不爱了"},
                        null, getActivity(), AlertView.Style.Alert, new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == AlertView.CANCEL_POSITION) {
                            alertView.dismiss();
                        }
                        if (position == 0) {
                            alertView.dismiss();

                            // Sends the selection string without its final character, whereas
                            // deleteSelected sends it whole. The string is read again at click
                            // time, so the current selection is used.
                            presenter13.removeGoodCollection(goodAdapter.getSelectedSkus().substring(0, goodAdapter.getSelectedSkus().length() - 1));
                        }
                    }
                });
                alertView.show();
            } else {
                ToastUtils.show(getActivity(), "请选择要删除的服务");
            }
        } else if (type == 1) {
            if (!TextUtils.isEmpty(shopAdapter.getCheckedUuids()) && (shopAdapter.getCheckedUuids().length() > 0)) {
                String title = "";
                if (shopAdapter.getCheckedUuids().split(",").length > 1) {
                    title = "真的不爱我们了吗？";
                } else {
                    title = "真的不爱我了吗？";
                }

                alertView = new AlertView("取消关注", title, "否，依然爱你", new String[]{"是，不爱了"},
                        null, getActivity(), AlertView.Style.Alert, new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == AlertView.CANCEL_POSITION) {
                            alertView.dismiss();
                        }
                        if (position == 0) {
                            alertView.dismiss();

                            // Applies the same trimming as the goods branch: the last character of
                            // the checked-uuid string is dropped before sending.
                            presenter13.removeShopCollection(shopAdapter.getCheckedUuids().substring(0, shopAdapter.getCheckedUuids().length() - 1));
                        }
                    }
                });
                alertView.show();
            } else {
                ToastUtils.show(getActivity(), "请选择要删除的门店");
            }
        }
    }

    /**
     * Returns the last confirmation dialog, or null before any has been shown.
     */
    public AlertView getAlertView() {
        return alertView;
    }
}
