/*
 * Shows one paged list of saved entries, either products (type 0) or stores (type 1), inside a
 * pull-to-refresh frame that can also load more pages. initViews reads the type from the
 * arguments, and that type picks which adapter is built and which presenter request initEvents
 * sends. The refresh and load-more handlers share pageNo and totalPage with the presenter
 * callbacks. Those callbacks stop the spinners, replace or append rows, and report state to the
 * host CollectionActivity. Every removal goes through the presenter and then reloads the list from
 * page 1 in onCollectionRemoved.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.CollectionGoodAdapter;
import com.jallanex.MengTai.Adapter.MyPage.FavoriteStoreAdapter;
import com.jallanex.MengTai.Adapter.MyPage.ShopCollectionListener;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.GoodCollectionListResponse;
import com.jallanex.MengTai.Model.Mine.ProductFavoriteAppInteractiveModel;
import com.jallanex.MengTai.Model.Mine.ShopCollectionResponse;
import com.jallanex.MengTai.Model.Mine.StoreFavoriteModel;
import com.jallanex.MengTai.UI.MyPage.Activity.CollectionActivity;
import com.jallanex.MengTai.mine.view.collection.CollectionView;
import com.jallanex.MengTai.presenter.mine.CollectionPresenter2;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as the presenter's CollectionView and as the store adapter's ShopCollectionListener, so
 * results and row actions for both list kinds arrive in this class.
 */
public class CollectionListFragment extends BaseFragment implements ShopCollectionListener, CollectionView{
    @BindView(R.id.rv_collection)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_collection)
    PtrClassicFrameLayout ptr_collection;

    /**
     * 0 selects the product adapter and 1 the store adapter. For any other value both adapters
     * stay null, the type-based public methods do nothing, and initEvents sends no request.
     */
    private int type;
    private RecyclerAdapterWithHF wrapperAdapter;
    private CollectionGoodAdapter productAdapter;
    private FavoriteStoreAdapter storeAdapter;
    /**
     * pageNo is the 1-based page last requested. totalPage is overwritten by every response and
     * decides whether load-more may fetch another page.
     */
    private int pageNo = 1, totalPage = 1;
    /**
     * Holds the confirmation dialog shown most recently. The click listeners dismiss through this
     * field, so a new dialog replaces the reference to the old one.
     */
    private AlertView alertView;
    /**
     * Built when the fragment object is created, with this fragment as its view. onDestroy
     * detaches it and sets it to null, so nothing may call it afterwards.
     */
    private CollectionPresenter2 presenter9 = new CollectionPresenter2(this);

    /**
     * Stores the list type in the arguments under "type", which initViews reads back with a
     * default of 0.
     */
    public static CollectionListFragment newInstance(int type) {
        CollectionListFragment fragment = new CollectionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes the flag to setEditMode on the adapter for the current type. It relies on initViews
     * having created that adapter.
     */
    public void setLoading(boolean isSelectAll) {
        if (type == 0) {
            productAdapter.setEditMode(isSelectAll);
        } else if (type == 1) {
            storeAdapter.setEditMode(isSelectAll);
        }
    }

    /**
     * Calls selectAll on the adapter for the current type.
     */
    public void clearAdapter() {
        if (type == 0) {
            productAdapter.selectAll();
        } else if (type == 1) {
            storeAdapter.selectAll();
        }
    }

    /**
     * Passes the flag to setSwipeEnabled on the current adapter.
     */
    public void setEditMode(boolean isEditMode) {
        if (type == 0) {
            productAdapter.setSwipeEnabled(isEditMode);
        } else if (type == 1) {
            storeAdapter.setSwipeEnabled(isEditMode);
        }
    }

    /**
     * Sends the selected id string to the presenter exactly as the adapter returns it, without
     * asking for confirmation. A null or empty selection sends nothing, because TextUtils.isEmpty
     * is true for both.
     */
    public void unfollowSelected(){
        if (type == 0) {
            String uuid = productAdapter.getSelectedUuids();
            if(!TextUtils.isEmpty(uuid))
            presenter9.removeGoodCollection(uuid);
        } else if (type == 1) {
            String uuid = storeAdapter.getSelectedUuids();
            if(!TextUtils.isEmpty(uuid))
            presenter9.removeShopCollection(uuid);

        }
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_collection_list;
    }

    @Override protected void initViews(View self) {
        // The type must be read here before any other method uses it. Until this runs, type is 0
        // and productAdapter is null.
        type = getArguments().getInt("type", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (type == 0) {
            // The product adapter's callback asks for confirmation before removing a single item,
            // and passes select-all changes on to the host activity.
            productAdapter = new CollectionGoodAdapter(getActivity());
            productAdapter.setListener(new CollectionGoodAdapter.CollectionActionCallback() {
                @Override
                public void onItemClicked(final String uuid) {
                    alertView = new AlertView("取消关注", "真的不爱我了吗？", "否，依然爱你", new String[]{"是，不爱了"}, null, getActivity(), AlertView.Style.Alert, new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Position 0 is the only entry in the others array.
                            if (position == AlertView.CANCEL_POSITION) {
                                alertView.dismiss();
                            }
                            if (position == 0) {
                                alertView.dismiss();
                                // A confirmed removal reaches onCollectionRemoved when it
                                // succeeds, and that call reloads page 1.
                                presenter9.removeGoodCollection(uuid);
                            }
                        }
                    });
                    alertView.show();
                }

                // The cast requires the fragment to be hosted by CollectionActivity, as do the
                // other casts in this class.
                @Override public void onSelectionChanged(boolean isAllChecked) {
                    ((CollectionActivity) getActivity()).setAllChecked(isAllChecked);
                }
            });
            // Both adapters are wrapped in RecyclerAdapterWithHF, the header/footer wrapper from
            // the same pull-to-refresh library as the frame.
            wrapperAdapter = new RecyclerAdapterWithHF(productAdapter);
            recyclerView.setAdapter(wrapperAdapter);
        } else if (type == 1) {
            // Passing this makes the store adapter call onCancelCollection and onAllCheckedChanged
            // below.
            storeAdapter = new FavoriteStoreAdapter(getActivity(), this);
            wrapperAdapter = new RecyclerAdapterWithHF(storeAdapter);
            recyclerView.setAdapter(wrapperAdapter);
        }
        // A pull to refresh resets pageNo to 1 and requests again through initEvents, so the
        // response replaces the list instead of appending to it.
        ptr_collection.setLastUpdateTimeRelateObject(this); ptr_collection.setPtrHandler(new PtrDefaultHandler() {
            @Override public void onRefreshBegin(PtrFrameLayout frame) {
                pageNo = 1; initEvents();
            }
        }); ptr_collection.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void loadMore() {
                // pageNo only advances while pages remain; otherwise the footer is finished
                // without a request. A later refresh resets it to 1.
                if (pageNo < totalPage) {
                    pageNo++;
                    initEvents();
                } else {
                    ptr_collection.loadMoreComplete(false);
                }
            }
        });

    }

    /**
     * Requests page pageNo with a page size of "10", sending both as strings. Refresh, load-more
     * and removal all reload through this method.
     */
    @Override protected void initEvents() {
        if (type == 0){
            presenter9.loadGoodCollections(String.valueOf(pageNo),"10");
        }else if (type == 1){
            presenter9.loadShopCollections(String.valueOf(pageNo),"10");
        }
    }

    /**
     * The host's all-checked state is cleared first, because the rows are about to change. A
     * non-empty page calls updateEditVisibility(false, type) and an empty or null one calls
     * updateEditVisibility(true, type).
     */
    @Override
    public void showGoodCollections(GoodCollectionListResponse goodCollectionListResponse) {
        ((CollectionActivity) getActivity()).setAllChecked(false);
        // totalPage and totalNum are replaced with the values from each response.
        totalPage = goodCollectionListResponse.getTotalPage();
        totalNum = goodCollectionListResponse.getTotalNum();
        ProductFavoriteAppInteractiveModel[] productFavoriteAppInteractiveModelArray = goodCollectionListResponse.getProducts();
        ArrayList<ProductFavoriteAppInteractiveModel> productList = new ArrayList<>();
        CollectionActivity editActivity = (CollectionActivity) getActivity();
        if (productFavoriteAppInteractiveModelArray != null && productFavoriteAppInteractiveModelArray.length > 0) {
            editActivity.updateEditVisibility(false, type);
            // Finishes whichever of refresh or load-more is running. loadMoreComplete(boolean)
            // reports whether another page exists, e.g. pageNo 2 of 3 gives true.
            if( ptr_collection!= null && ptr_collection.isRefreshing( )) {
                ptr_collection.refreshComplete();
            }
            if( ptr_collection!= null && ptr_collection.isLoadingMore( )) {//完成加载更多
                ptr_collection.loadMoreComplete(pageNo < totalPage);
            }
            Collections.addAll(productList, productFavoriteAppInteractiveModelArray);
            // Page 1 replaces the rows and any later page appends them. For example, after a
            // refresh pageNo is 1 and the list is replaced; a second load-more with pageNo 3 adds
            // to it.
            if(pageNo > 1)productAdapter.appendItems(productList);else
                productAdapter.setItems(productList);
        } else {
            // An empty or null product array sets the adapter to an empty list.
            productAdapter.setItems(productList);
            editActivity.updateEditVisibility(true, type);
            if( ptr_collection!= null && ptr_collection.isRefreshing( )) {
                ptr_collection.refreshComplete();
            }
            if( ptr_collection!= null && ptr_collection.isLoadingMore( )) {//完成加载更多
                ptr_collection.loadMoreComplete(pageNo < totalPage);
            }
        }
        // Load-more stays enabled only while pages remain. For example, page 2 of 3 enables it,
        // and page 3 of 3 disables it.
        if (pageNo < totalPage){
            if(ptr_collection != null) ptr_collection.setLoadMoreEnable(true);
        }else {
            if(ptr_collection != null) ptr_collection.setLoadMoreEnable(false);
        }

    }
    /**
     * Keeps 999 until the first response overwrites it with the server total. getTotalNum returns
     * whatever is current.
     */
    private int totalNum=999;
    public int getTotalNum(){
        return totalNum;
    }
    @Override
    public void showCollectionError(String msg) {
        // On failure, stops the spinners without changing the list contents; a failed load-more
        // steps pageNo back so the same page is requested again.
        if( ptr_collection!= null && ptr_collection.isRefreshing( )) {
            ptr_collection.refreshComplete();
        }
        if( ptr_collection!= null && ptr_collection.isLoadingMore( )) {//完成加载更多
            // For example, with totalPage 4 a failed request for page 3 sets pageNo back to 2, and
            // the footer reports that more pages remain.
            pageNo--;
            ptr_collection.loadMoreComplete(pageNo < totalPage);
        }
        // Shows the presenter's message whether the failed request was a refresh or a load-more.
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void showDistributorUuid(String msg) {

    }

    @Override
    public void onCollectionRemoved() {
        // After any removal the list restarts at page 1, so the reload replaces every page loaded
        // before.
        pageNo = 1;
        Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show();
        initEvents();

    }

    /**
     * Unlike the product path, the spinners are completed before the store array is checked. Page
     * 1 replaces the rows and later pages append them.
     */
    @Override
    public void showShopCollections(ShopCollectionResponse shopCollectionResponse) {
        ((CollectionActivity) getActivity()).setAllChecked(false);
        totalPage = shopCollectionResponse.getTotalPage();
        totalNum = shopCollectionResponse.getTotalNum();
        StoreFavoriteModel[] storeFavoriteModelArray = shopCollectionResponse.getStore();
        ArrayList<StoreFavoriteModel> storeList = new ArrayList<>();
        if( ptr_collection!= null && ptr_collection.isRefreshing( )) {
            ptr_collection.refreshComplete();
        }
        if( ptr_collection!= null && ptr_collection.isLoadingMore( )) {//完成加载更多
            ptr_collection.loadMoreComplete(pageNo < totalPage);
        }

        CollectionActivity editActivity = (CollectionActivity) getActivity();
        if (storeFavoriteModelArray != null && storeFavoriteModelArray.length > 0) {
            editActivity.updateEditVisibility(false, type);
            Collections.addAll(storeList, storeFavoriteModelArray);
            if(pageNo == 1){
                storeAdapter.setStores(storeList);
            }else storeAdapter.appendStores(storeList);

        } else {
            editActivity.updateEditVisibility(true, type);
            // An empty or null store array sets the adapter to an empty list and reports the empty
            // state to the activity.
            storeAdapter.setStores(storeList);
        }
        if (pageNo < totalPage){
            if(ptr_collection != null) ptr_collection.setLoadMoreEnable(true);
        }else {
            if(ptr_collection != null) ptr_collection.setLoadMoreEnable(false);
        }

    }

    @Override
    public void onCancelCollection(final String storeId) {
        alertView = new AlertView("取消关注", "真的不爱我了吗？", "否，依然爱你", new String[]{"是，不爱了"}, null, getActivity(), AlertView.Style.Alert, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == AlertView.CANCEL_POSITION) {
                    alertView.dismiss();
                }
                if (position == 0) {
                    alertView.dismiss();
                    presenter9.removeShopCollection(storeId);
                }
            }
        });
        alertView.show();
    }

    /**
     * Passes the store adapter's select-all state to the host activity.
     */
    @Override public void onAllCheckedChanged(boolean isAllChecked) {
        ((CollectionActivity) getActivity()).setAllChecked(isAllChecked);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null; this class keeps its presenter in presenter9 instead.
        return null;
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the superclass teardown, and the field is set to null to
        // end this fragment's use of it.
        presenter9.detachView();
        presenter9 = null;
    }

    /**
     * The selected ids are read as a comma-separated string with a trailing separator. For
     * example, "a,b," splits into 2 ids, which picks the second message, and the last character is
     * cut off so that "a,b" is sent; "a," sends "a".
     */
    public void confirmUnfollowSelected() {
        if (type == 0) {
            if(!TextUtils.isEmpty(productAdapter.getSelectedUuids()) && productAdapter.getSelectedUuids().length()>0){
                String message ="真的不爱我了吗？";
                if(productAdapter.getSelectedUuids().split(",").length>1){
                    message="真的不爱我们了吗？";
                }
                alertView = new AlertView("取消关注", message, "否，依然爱你", new String[]{"是，不爱了"}, null, getActivity(), AlertView.Style.Alert, new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == AlertView.CANCEL_POSITION) {
                            alertView.dismiss();
                        }
                        if (position == 0) {
                            alertView.dismiss();
                            // getSelectedUuids is read again when the button is tapped, so the
                            // selection at that moment is what gets removed.
                            presenter9.removeGoodCollection(productAdapter.getSelectedUuids().substring(0,productAdapter.getSelectedUuids().length()-1));
                        }
                    }
                });
                alertView.show();
            }else{
                // With nothing selected, a toast is shown instead of the dialog.
                ToastUtils.show(getActivity(),"请选择要删除的商品");
            }
        } else if (type == 1) {
            if(!TextUtils.isEmpty(storeAdapter.getSelectedUuids()) && storeAdapter.getSelectedUuids().length()>0){
                String message ="真的不爱我了吗？";
                if(storeAdapter.getSelectedUuids().split(",").length>1){
                    message="真的不爱我们了吗？";
                }
                alertView = new AlertView("取消关注", message, "否，依然爱你", new String[]{"是，不爱了"}, null, getActivity(), AlertView.Style.Alert, new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == AlertView.CANCEL_POSITION) {
                            alertView.dismiss();
                        }
                        if (position == 0) {
                            alertView.dismiss();
                            presenter9.removeShopCollection(storeAdapter.getSelectedUuids().substring(0,storeAdapter.getSelectedUuids().length()-1));
                        }
                    }
                });
                alertView.show();
            }else{
                ToastUtils.show(getActivity(),"请选择要删除的网点");
            }
        }
    }
    /**
     * Exposes the dialog shown last, or null if none has been created yet.
     */
    public AlertView getAlertView(){
        return alertView;
    }

}
