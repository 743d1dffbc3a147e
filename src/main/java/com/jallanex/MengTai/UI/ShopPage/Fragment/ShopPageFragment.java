/*
 * Builds the shop home screen: a banner carousel, a home list, a header bar whose look follows the
 * scroll offset, and a station picker. initViews reads the saved location from the
 * "share_location" preferences, then asks the presenter for the page data for stationUuid and for
 * red packets. The presenter answers through showShopMessages, showRedPackets, showCartAdded,
 * showNetworkError and showToast. stationUuid is shared by pull-to-refresh, the station popup and
 * the "站点刷新" EventBus event, and each of them reloads the page with its current value. The
 * fragment is registered with EventBus from onCreate to onDestroy.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.NewShopPage.ShopPageHomeAdapter;
import com.jallanex.MengTai.Adapter.ShopPage.StationAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.ProductAppInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.RedPacketListResponse;
import com.jallanex.MengTai.Model.ShopPage.ShopPageMsgResponse;
import com.jallanex.MengTai.Model.ShopPage.StationModel;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.MessageActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.SignInActivity;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Fragment.ShopCarPageFragment;
import com.jallanex.MengTai.UI.ShopPage.Activity.CaptureActivity;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.MengTai.Utils.GlideImageLoader;
import com.jallanex.MengTai.Utils.ObservableScrollView;
import com.jallanex.MengTai.View.ShopPage.RedPacketView;
import com.jallanex.MengTai.presenter.shop.ShopPagePresenter;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Utils.LocationPrefs;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.TitleHolder;
import com.jallanex.SDK.event.ValueHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopPageFragment extends BaseFragment implements RedPacketView {

    /**
     * The fully qualified name of this class, kept as a public string constant.
     */
    public static String fragmentClassName = "com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment";
    @BindView(R.id.btn_home_gocart)
    ImageView btn_home_gocart;
    @BindView(R.id.btn_home_backtop)
    ImageView btn_home_backtop;
    @BindView(R.id.fly_home_search)
    FrameLayout fly_home_search;
    @BindView(R.id.iv_home_scan)
    ImageView iv_home_scan;
    @BindView(R.id.iv_home_sign)
    ImageView iv_home_sign;
    @BindView(R.id.iv_home_message)
    ImageView iv_home_message;
    @BindView(R.id.vw_shop_anchor)
    View vw_shop_anchor;
    @BindView(R.id.osl_scrollview)
    ObservableScrollView osl_scrollview;
    @BindView(R.id.ll_home_nav)
    LinearLayout ll_home_nav;
    @BindView(R.id.rl_home_head)
    RelativeLayout rl_home_head;
    @BindView(R.id.tv_shop_location)
    TextView tv_shop_location;
    @BindView(R.id.iv_shop_search)
    ImageView iv_shop_search;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ptr_shop_page)
    PtrClassicFrameLayout ptr_shop_page;
    @BindView(R.id.rcv_shop_index)
    RecyclerView rcv_shop_index;
    /**
     * Dimming layer that is visible only while the station popup is open.
     */
    @BindView(R.id.mask_shop)
    View mask;

    private ShopPageHomeAdapter homeAdapter;
    private PopupWindow stationPopup;
    /**
     * Filled by each showShopMessages call and read when the station popup opens; it is null until
     * the first response.
     */
    private StationModel[] stations;
    /**
     * Holds the same entries, in the same order, as bannerUrls, so a banner click at index i maps
     * to banners[i]. It is replaced only when a response carries at least one banner.
     */
    private BannerInteractiveModel[] banners;
    private SharedPreferences locationPrefs;
    private String currentLocation;
    /**
     * Null until a station is picked in the popup or the station-refresh event reads it from
     * preferences; the first loadShopPage call in initViews therefore passes null.
     */
    private String stationUuid;
    private String latitude, longitude;

    /**
     * Full image URLs for the carousel; they are rebuilt from scratch on every shop-page response.
     */
    List<String> bannerUrls = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ShopPagePresenter newPresenter() {
        return new ShopPagePresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy. EventBus throws if the same
        // subscriber registers twice, and keeping the registration would keep delivering events to
        // a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    public ShopPageFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_shop;
    }

    @Override
    protected void initViews(View contentView) {
        super.initViews(contentView);
        // Missing keys read as empty strings; the location label falls back to "北京市" when the
        // saved location is empty.
        locationPrefs = context.getSharedPreferences("share_location", Context.MODE_PRIVATE);
        currentLocation = locationPrefs.getString("current_location", "");
        latitude = locationPrefs.getString("current_latitude", "");
        longitude = locationPrefs.getString("current_longitude", "");
        tv_shop_location.setText(currentLocation != null && currentLocation.length() > 0 ? currentLocation : "北京市");
        ((ShopPagePresenter) getPresenter()).loadShopPage(stationUuid);
        ((ShopPagePresenter) getPresenter()).loadRedPackets();
    }

    @Override
    protected void initEvents() {
        // Switches the hosting MainActivity to the cart tab.
        btn_home_gocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).switchToTab(ShopCarPageFragment.TAG);
            }
        });

        btn_home_backtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the outer scroll view back to its top. That also resets the header
                // styling through the scroll listener below.
                osl_scrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });

        iv_home_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaptureActivity.start(getContext(), CaptureActivity.START_TYPE_SHOP_PAGE);
            }
        });

        // banner监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // The click index is the carousel position. It matches banners because the URLs
                // were added in the same order as that array.
                ActionClickUtil.dispatchActionJson(context, banners[i].getActionType());
            }
        });

        // 下拉刷新实现
        ptr_shop_page.setLastUpdateTimeRelateObject(this);
        ptr_shop_page.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content cannot scroll up any further, so
                // an ordinary scroll gesture does not trigger a reload.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ((ShopPagePresenter) getPresenter()).loadShopPage(stationUuid);
            }
        });

        osl_scrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @RequiresApi(api = 16)
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                        int oldx, int oldy) {
                ColorDrawable drawable = new ColorDrawable(getResources().getColor(R.color.white));
                // The navigation strip appears only once the scroll offset passes 1000 pixels.
                if (y > 1000) {
                    ll_home_nav.setVisibility(View.VISIBLE);
                } else {
                    ll_home_nav.setVisibility(View.GONE);
                }

                // The header's white background fades in over the first 500 pixels of scrolling.
                // Example: y = 250 gives normal 50 and alpha (int)(255 × 0.5) = 127; y ≥ 500 gives
                // 255; y below 5 gives 0.
                int normal = y / 5;
                if (normal < 0) {
                    normal = 0;
                }
                normal = normal > 100 ? 100 : normal;// 超过100即按100处理，背景完全不透明
                int result = (int) (255 * (normal / 100f));
                drawable.setAlpha(result);
                rl_home_head.setBackgroundDrawable(drawable);
                // result is below 1 only when normal is 0, that is when y is under 5; in that case
                // the light icons and the bg_home_head background are restored.
                if (result < 1) {//如果下拉到顶，输入框变白，并且提示切换
                    iv_home_scan.setImageResource(R.mipmap.icon_shop_scan);
                    iv_shop_search.setImageResource(R.mipmap.home_icon_search_gray);
                    iv_home_message.setImageResource(R.mipmap.icon_home_message);
                    iv_home_sign.setImageResource(R.mipmap.icon_home_sign);
                    // Replaces the transparent white drawable set just above with the header's own
                    // background resource.
                    rl_home_head.setBackgroundResource(R.drawable.bg_home_head);
                    // setBackground exists only from API 16, so older devices use
                    // setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        //输入框的背景
                        fly_home_search.setBackground(context.getResources()
                                .getDrawable(R.drawable.bg_textview_round));
                    } else {
                        //输入框的背景
                        fly_home_search.setBackgroundDrawable(context.getResources()
                                .getDrawable(R.drawable.bg_textview_round));
                    }
                } else {//如果上拉，切换回来
                    // Once scrolled, the header keeps the partly opaque white drawable and
                    // switches to the gray icon set.
                    iv_home_scan.setImageResource(R.mipmap.iv_home_scan_gray);
                    iv_shop_search.setImageResource(R.mipmap.home_icon_search);
                    iv_home_message.setImageResource(R.mipmap.icon_home_message_gray);
                    iv_home_sign.setImageResource(R.mipmap.icon_home_sign_gray);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        //输入框的背景
                        fly_home_search.setBackground(context.getResources()
                                .getDrawable(R.drawable.bg_textview_round_gray));
                    } else {
                        //输入框的背景
                        fly_home_search.setBackgroundDrawable(context.getResources()
                                .getDrawable(R.drawable.bg_textview_round_gray));
                    }
                }
            }
        });

        // 首页列表显示
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rcv_shop_index.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list scrolls with the outer ObservableScrollView, whose
        // offset drives the header styling.
        rcv_shop_index.setNestedScrollingEnabled(false);
        homeAdapter = new ShopPageHomeAdapter(context);
        rcv_shop_index.setAdapter(homeAdapter);

        homeAdapter.setProductClickListener(new ShopPageHomeAdapter.ProductClickListener() {
            @Override
            public void onProductClick(View view, ProductAppInteractiveModel productModel) {
                //商品可点击
                boolean boo=LocalStore.isLogin();
                // Adding to the cart needs a login. A guest is sent to the login screen; otherwise
                // one unit of the product goes to the presenter, with empty strings for the other
                // arguments.
                if(!boo){
                    //跳转到登陆页面
                    Intent thisIntent4 = new Intent(context,UserLoginActivity.class);
                    context.startActivity(thisIntent4);
                }else{
                    ((ShopPagePresenter) getPresenter()).addToCart(productModel.getUuid(),"","1","");
                }
            }
        });

        fly_home_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到搜索界面
                Intent thisIntent4 = new Intent(getActivity(),SearchActivity.class);
                startActivity(thisIntent4);
            }
        });

        iv_home_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean boo=LocalStore.isLogin();
                // Sign-in needs a login; guests are sent to the login screen instead.
                if(!boo){
                    //跳转到登陆页面
                    Intent thisIntent4 = new Intent(context, UserLoginActivity.class);
                    context.startActivity(thisIntent4);
                }else{
                    Intent thisIntent4 = new Intent(getActivity(),SignInActivity.class);
                    startActivity(thisIntent4);
                }
            }
        });

        iv_home_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean boo=LocalStore.isLogin();
                // The message screen also needs a login; guests go to the login screen.
                if(!boo){
                    //跳转到登陆页面
                    Intent thisIntent4 = new Intent(context, UserLoginActivity.class);
                    context.startActivity(thisIntent4);
                }else{
                    Intent thisIntent4 = new Intent(getActivity(),MessageActivity.class);
                    startActivity(thisIntent4);
                }

            }
        });

        tv_shop_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the location label opens the station picker.
                showStationPopup();
            }
        });
    }

    /**
     * 展示商城页面
     *
     * @param msgResponse
     */
    @Override
    public void showShopMessages(ShopPageMsgResponse msgResponse) {

        // Ends the pull-to-refresh indicator whatever the response contains.
        ptr_shop_page.refreshComplete();

        // Replaced on every response, even when the response has no stations.
        stations = msgResponse.getStationModelList();

        BannerInteractiveModel[] bannerInteractiveModels = msgResponse.getBanner();
        bannerUrls.clear();
        // With no banners, the carousel is hidden and banners keeps its previous array.
        if (null != bannerInteractiveModels && bannerInteractiveModels.length > 0) {
            banner.setVisibility(View.VISIBLE);
            for (BannerInteractiveModel model : bannerInteractiveModels) {
                // Each URL is the file-service base URL followed by the banner's image key.
                bannerUrls.add(ApiConstants.fileByFileKeyUrl + model.getImageUrl());
            }
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(bannerUrls);
            banner.start();
            banners = bannerInteractiveModels;
        } else {
            banner.setVisibility(View.GONE);
        }
        // The rest of the response is handed to the list adapter.
        homeAdapter.setMsgResponse(msgResponse);
    }

    // 选择站点popup
    private void showStationPopup() {

        // The mask is shown before the popup and hidden again by the dismiss listener.
        mask.setVisibility(View.VISIBLE);
        // 加载popup布局
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_station, null);
        RecyclerView rcv_shop_station = (RecyclerView) popupView.findViewById(R.id.rcv_shop_station);
        // Stations are laid out in a three-column grid.
        rcv_shop_station.setLayoutManager(new GridLayoutManager(getContext(), 3));
        StationAdapter stationAdapter = new StationAdapter(getContext(), stations);
        rcv_shop_station.setAdapter(stationAdapter);
        stationAdapter.setClickListener(new StationAdapter.OnStationClickListener() {
            @Override
            public void onStationClick(String stationName, String uuid) {
                // A picked station is saved to preferences and kept in stationUuid so later
                // pull-to-refresh uses it. The label and page are updated, and the dismiss call
                // also hides the mask.
                LocationPrefs.saveStationUuid(getContext(), uuid);
                stationUuid = uuid;
                tv_shop_location.setText(stationName);
                ((ShopPagePresenter) presenter).loadShopPage(uuid);
                stationPopup.dismiss();
            }
        });
        // A new popup is built on each open. The click listener reads the field when a click
        // happens, so it always dismisses the latest one.
        stationPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);//布局

        // 设置popup背景
        stationPopup.setBackgroundDrawable(new ColorDrawable(0x0000));
        stationPopup.setTouchable(true);
        // The popup is made focusable so it receives key and touch input while open.
        stationPopup.setFocusable(true);
        stationPopup.setOutsideTouchable(false);
        stationPopup.setAnimationStyle(R.style.PopupDown);
        stationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mask.setVisibility(View.GONE);
            }
        });
        // Drops down directly below the header bar.
        stationPopup.showAsDropDown(rl_home_head);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showCartAdded() {
        hideLoading();
        // After the confirmation, a "刷新购物车" ValueHolder is posted on EventBus so the cart can
        // reload.
        ToastUtils.show(context, "添加成功");
        //刷新购物车
        EventBus.getDefault().post(new ValueHolder("刷新购物车"));
    }

    @Override
    public void showNetworkError() {
        // Only a toast is shown here; a running refresh indicator is not closed on this path.
        ToastUtils.show(context, "网络异常，请检查您的网络");
    }

    @Override
    public void showRedPackets(RedPacketListResponse response) {
        // Red packets reach the adapter only when both the pager and its results are present.
        if (response.getPager() != null) {
            if (response.getPager().getResults() != null) {
                homeAdapter.setRedPackets(response.getPager().getResults());
            }
        }
    }

    @Override
    public Context getViewContext() {

        return context;
    }

    @Override
    public void showToast(String message) {
        // The message is not displayed; this only closes a running refresh indicator.
        if (ptr_shop_page != null && ptr_shop_page.isRefreshing()) {
            ptr_shop_page.refreshComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(TitleHolder holder) {
        // Only the "站点刷新" title is handled. It re-reads the location, coordinates and stationUuid
        // (empty if unset) from preferences, then reloads the page for that station.
        if (holder.title.equals("站点刷新")) {
            locationPrefs = context.getSharedPreferences("share_location", Context.MODE_PRIVATE);
            currentLocation = locationPrefs.getString("current_location", "");
            latitude = locationPrefs.getString("current_latitude", "");
            longitude = locationPrefs.getString("current_longitude", "");
            stationUuid = locationPrefs.getString("stationUuid", "");
            tv_shop_location.setText(currentLocation != null && currentLocation.length() > 0 ? currentLocation : "北京市");
            ((ShopPagePresenter) presenter).loadShopPage(stationUuid);
        }

    }

}
