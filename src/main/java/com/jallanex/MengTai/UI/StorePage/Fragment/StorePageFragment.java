/*
 * Runs the store home page: it reads the saved location from the "share_location" preferences,
 * shows it in the location label and asks the presenter for categories, nearby stores, banners and
 * ads. The presenter answers through the show methods, which pass each response to one
 * StorePageHomeAdapter. Nearby stores are paged: pageNum and totalPages together decide whether
 * pull-to-refresh starts again from page 1 and whether load-more may ask for the next page.
 * EventBus TitleHolder events re-read the location and reload every section.
 */
package com.jallanex.MengTai.UI.StorePage.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.StorePage.StorePageHomeAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeADResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeBannerResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeCateResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeNearsResponse;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.CaptureActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.LocationSearchActivity;
import com.jallanex.MengTai.Utils.RecyclerViewNoBugLinearLayoutManager;
import com.jallanex.MengTai.contract.StorePageHomeView;
import com.jallanex.MengTai.presenter.store.StorePageHomePresenter;
import com.jallanex.SDK.event.TitleHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StorePageFragment extends BaseFragment implements StorePageHomeView {

    /**
     * Number of nearby stores asked for per page, kept as a string because getPageSize hands it
     * out that way.
     */
    private final String pageSize = "20";
    @BindView(R.id.rcv_store_page) RecyclerView rcv_store_page;
    @BindView(R.id.ptr_store_page) PtrClassicFrameLayout ptr_store_page;
    @BindView(R.id.ll_search_layout_store) LinearLayout ll_search_layout_store;
    @BindView(R.id.tv_store_location) TextView tv_store_location;
    @BindView(R.id.tv_search_content) TextView tv_search_content;
    @BindView(R.id.iv_scan_img) ImageView iv_scan_img;
    @BindView(R.id.fl_store_search) FrameLayout fl_store_search;

    /**
     * Last responses from the presenter. setupViews passes them to the adapter's constructor, so
     * they are still null there unless a response came in first.
     */
    private StorePageHomeCateResponse cateResponse;
    private StorePageHomeNearsResponse nearsResponse;
    private StorePageHomeAdapter adapter;
    private String currentLocation;
    private String latitude;
    private String longitude;
    private SharedPreferences sharedPreferences;
    /**
     * 1-based page of nearby stores last asked for. Pull-to-refresh and the location event reset
     * it to 1, and load-more raises it.
     */
    private int pageNum = 1;
    /**
     * Page count from the latest nearby-stores response that had data. Load-more sends a request
     * only while pageNum is at most this value.
     */
    private int totalPages = 2;


    public static String className = StorePageFragment.class.getName();

    @Override
    protected int getLayoutId() {
        return R.layout.store_page;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews(View view) {

        // Same file and keys that onEveMain reads again. An empty string means nothing is stored,
        // and both the label and the coordinate getters treat it as missing.
        sharedPreferences = context.getSharedPreferences("share_location", Context.MODE_PRIVATE);
        currentLocation = sharedPreferences.getString("current_location", "");
        latitude = sharedPreferences.getString("current_latitude", "");
        longitude = sharedPreferences.getString("current_longitude", "");

        tv_store_location.setText(
                currentLocation != null && currentLocation.length() > 0 ?
                        currentLocation : "北京市");

        ((StorePageHomePresenter) getPresenter()).loadCategories();
        ((StorePageHomePresenter) getPresenter()).loadNears();
        ((StorePageHomePresenter) getPresenter()).loadBanners();
        ((StorePageHomePresenter) getPresenter()).loadAds();
    }

    /**
     * The adapter and all listeners are created here, so the show callbacks need this step to have
     * run before they touch the adapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy and must stay paired with the unregister
        // there, because EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    private void setupViews() {
        rcv_store_page.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        adapter = new StorePageHomeAdapter(getContext(), cateResponse, nearsResponse);
        // The library's header/footer wrapper goes around the store adapter so the pull-to-refresh
        // layout can add rows around its items.
        com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF wrapperAdapter = new com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF(adapter);
        rcv_store_page.setAdapter(wrapperAdapter);

        ptr_store_page.setLastUpdateTimeRelateObject(this);
        // Load-more starts off; showNearbyStores turns it on once the first page shows that more
        // pages exist.
        ptr_store_page.setLoadMoreEnable(false);
        ptr_store_page.setPullToRefresh(false);
        ptr_store_page.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh always starts again from page 1, so the first-page branch in
                // showNearbyStores ends the refresh.
                pageNum = 1;
                ((MainActivity)getActivity()).startLocating();
                ((StorePageHomePresenter) getPresenter()).loadNears();
            }
        });

        ptr_store_page.setOnLoadMoreListener(new com.chanven.lib.cptr.loadmore.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Example: with totalPages 3 and pageNum 1, pageNum becomes 2 and page 2 is asked
                // for. At 4 no request is sent.
                pageNum++;
                if (pageNum <= totalPages) {
                    ((StorePageHomePresenter) getPresenter()).loadNears();
                }
            }
        });

        tv_store_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current label text, trimmed, goes to the location search screen as its
                // starting value.
                String locAddr = tv_store_location.getText().toString().trim();
                Intent intent = new Intent(context, LocationSearchActivity.class);
                intent.putExtra("currentLocation", locAddr);
                context.startActivity(intent);
            }
        });

        iv_scan_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaptureActivity.start(getContext(), CaptureActivity.START_TYPE_STORE_PAGE);
            }
        });

        fl_store_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
    }

    protected StorePageHomePresenter newPresenter() {
        return new StorePageHomePresenter();
    }

    @Override
    public void showHomeCategories(StorePageHomeCateResponse response) {
        cateResponse = response;
        adapter.setCateResponse(cateResponse);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNearbyStores(StorePageHomeNearsResponse response) {
        nearsResponse = response;

        if (nearsResponse.getData() != null) {
            // A response without data keeps the previous totalPages.
            totalPages = nearsResponse.getData().getTotalPage();
        }
        if (pageNum <= 1) {//第一页：结束刷新，按总页数开启加载更多
            ptr_store_page.refreshComplete();
            adapter.appendStores(nearsResponse, pageNum);
            // Example: totalPages 1 on page 1 leaves load-more disabled. totalPages 4 enables it.
            ptr_store_page.setLoadMoreEnable(totalPages > pageNum);
        } else {//加载更多：结束加载，把数据加到后面
            // The flag tells the layout whether more pages remain. For example, page 3 of 3 passes
            // false, which ends load-more.
            ptr_store_page.loadMoreComplete(totalPages > pageNum);
            adapter.appendStores(nearsResponse, pageNum);
        }
    }

    @Override
    public void showHomeBanners(StorePageHomeBannerResponse response) {
        adapter.setBannerResponse(response);
    }

    @Override
    public void showHomeAds(StorePageHomeADResponse response) {
        adapter.setAdResponse(response);
    }

    @Override
    public String getLatitude() {
        // Falls back to "39" when nothing is stored. This value is paired with the "北京市" label
        // shown in initViews.
        return latitude != null && latitude.length() > 0 ? latitude : "39";
    }

    @Override
    public String getLongitude() {
        // Falls back to "116" when nothing is stored, matching the latitude fallback above.
        return longitude != null && longitude.length() > 0 ? longitude : "116";
    }

    @Override
    public String getPageNum() {
        return String.valueOf(pageNum);
    }

    @Override
    public String getPageSize() {
        return pageSize;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    protected void initEvents() {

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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(TitleHolder event) {
        if (event.title.equals("定位刷新")) {
            sharedPreferences = context.getSharedPreferences("share_location", Context.MODE_PRIVATE);
            currentLocation = sharedPreferences.getString("current_location", "");
            latitude = sharedPreferences.getString("current_latitude", "");
            longitude = sharedPreferences.getString("current_longitude", "");

            // Sets the stored text as it is, with no "北京市" fallback like the one initViews uses.
            tv_store_location.setText(currentLocation);
            pageNum = 1;
            // The list is cleared before the reload, so page 1 from the new location replaces the
            // old stores instead of being added to them.
            adapter.clearStores();
            ((StorePageHomePresenter) getPresenter()).loadCategories();
            ((StorePageHomePresenter) getPresenter()).loadNears();
            ((StorePageHomePresenter) getPresenter()).loadBanners();
            ((StorePageHomePresenter) getPresenter()).loadAds();
            ((MainActivity)getActivity()).stopLocating();
        }
        else if (event.title.equals("门店刷新")) {
            ((StorePageHomePresenter) getPresenter()).loadCategories();
            ((StorePageHomePresenter) getPresenter()).loadNears();
            ((StorePageHomePresenter) getPresenter()).loadBanners();
            ((StorePageHomePresenter) getPresenter()).loadAds();
        }
    }

}
