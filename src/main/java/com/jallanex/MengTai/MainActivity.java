/*
 * Hosts the app's tab screens and runs the work around them: an update check that may offer an
 * update dialog and an in-app download, a location fix that can prompt a district switch and
 * reload stations, runtime permission requests, a bottom sheet for receiving store coupons, and
 * the cart badge. Set-up runs through the BaseActivity hooks, and results arrive through
 * UserCenterView callbacks from UserCenterPresenter and through EventBus events that onCreate
 * registers for and onDestroy unregisters. Location fixes go from the location listener through
 * filterLocation into a Handler, which acts on one fix until startLocating re-arms it. Key presses
 * are resolved in a fixed order: any key first closes the coupon sheet, and back then tries the
 * location dialog, the update dialog, a return to the shop tab, and finally a two-press exit.
 */
package com.jallanex.MengTai;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.fulijingpin.xxxx.R;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;
import com.jallanex.MengTai.Adapter.ShopCarPage.CouponListAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.mvp.Releasable;
import com.jallanex.MengTai.Model.Mine.UserCenterResponse;
import com.jallanex.MengTai.Model.Mine.UserInfoModel1;
import com.jallanex.MengTai.Model.ShopCartPage.CouponListModel;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarStoreModel;
import com.jallanex.MengTai.Model.ShopPage.CheckVersionResponse;
import com.jallanex.MengTai.Model.ShopPage.GetStationResponse;
import com.jallanex.MengTai.Nav.NavFragment;
import com.jallanex.MengTai.Nav.NavigationButton;
import com.jallanex.MengTai.UI.CategoryPage.Fragment.CategoryPageFragment;
import com.jallanex.MengTai.UI.MyPage.Fragment.MyPageFragment;
import com.jallanex.MengTai.UI.ShopCarPage.Fragment.ShopCarPageFragment;
import com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment;
import com.jallanex.MengTai.UI.StorePage.Fragment.StorePageFragment;
import com.jallanex.MengTai.Utils.AppSettingUtils;
import com.jallanex.MengTai.Utils.DownloadProgressHandler;
import com.jallanex.MengTai.Utils.LoadingUtils;
import com.jallanex.MengTai.Utils.UpdateAppHttpUtil;
import com.jallanex.MengTai.presenter.shop.UserCenterPresenter;
import com.jallanex.MengTai.view.order.UserCenterView;
import com.jallanex.SDK.Base.BaseApplication;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.LocationPrefs;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.IntHolder;
import com.jallanex.SDK.event.LabelHolder;
import com.jallanex.SDK.event.TitleHolder;
import com.jallanex.SDK.event.ValueHolder;
import com.jallanex.SDK.location.CoordinateConstants;
import com.jallanex.SDK.location.LocationHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements NavFragment.TabSelectedListener, UserCenterView {
    /**
     * Set in setUpViews; switchToTab, the cart badge updates and the back handling all call it, so
     * they depend on setUpViews having run.
     */
    private NavFragment navFragment;
    /**
     * The application's shared location helper; onDestroy only unregisters this activity's
     * listener from it.
     */
    private LocationHelper locationClient;
    private SharedPreferences sharedPreferences;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime;
    /**
     * Package-visible because UpdateConfirmListener dismisses it; holds whichever update dialog
     * was built last, by showVersionCheckResult or handleUpdate.
     */
    AlertView updateDialog;
    private String currentCity;
    /**
     * Launch extra read in setUpViews; only the value "shop_page" has an effect.
     */
    private String toContent;
    /**
     * Last permission-settings dialog built in onRequestPermissionsResult; onDestroy dismisses it.
     */
    private android.support.v7.app.AlertDialog permissionDialog;
    @BindView(R.id.activity_main_ui)
    LinearLayout mMainUi;
    @BindView(R.id.lv_get_coupon_list)
    ListView lv_get_coupon_list;
    @BindView(R.id.rl_get_coupon_tip_layout)
    RelativeLayout rl_get_coupon_tip_layout;
    @BindView(R.id.rl_get_coupon_halfblack)
    RelativeLayout rl_get_coupon_halfblack;
    @BindView(R.id.iv_get_coupon_close)
    ImageView iv_get_coupon_close;
    @BindView(R.id.tv_coupon_tip_storename)
    TextView tv_coupon_tip_storename;
    /**
     * Reused by showLocationDialog while it is still showing; the back key dismisses it before any
     * other dialog.
     */
    private AlertView locationDialog;
    private int cartCount;
    /**
     * Read by onKeyDown: while an update dialog shows, back dismisses it only when this is true.
     * showVersionCheckResult sets it true for flag "1" and false for "2", and handleUpdate sets it
     * to the opposite of the forced flag, so back closes an optional dialog and not a forced one.
     */
    private boolean isUpdateForced;
    CouponListAdapter couponAdapter;
    /**
     * Holds only the count read for the latest coupon tap; the per-coupon value lives in
     * couponReceiveCounts.
     */
    private int couponReceiveCount = 1;
    /**
     * Receive counts kept per coupon, keyed by coupon UUID.
     */
    private HashMap<String, Integer> couponReceiveCounts = new HashMap<>();
    private String cityCode;
    private String cityName;
    /**
     * 是否已经处理了位置信息
     */
    private boolean isLocationHandled = false;
    /**
     * Recent fixes used by filterLocation, oldest first; it is trimmed so the loop there sees at
     * most five records.
     */
    private LinkedList<LocationRecord> locationHistory = new LinkedList<>();
    /**
     * True between startLocating and stopLocating; only then does an accepted fix reload stations
     * and post the location refresh event.
     */
    private boolean isLocating = false;
    private boolean isLocationRequested = false;



    /**
     * Result of requestPermissions: onGranted when every requested permission is held, onDenied
     * with the denied names otherwise.
     */
    interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> deniedPermissions);
    }

    /**
     * Static, so one slot is shared by all instances: each requestPermissions call replaces it,
     * and onRequestPermissionsResult reports only to the latest caller.
     */
    private static PermissionCallback permissionCallback;

    /**
     * The casts to UserCenterPresenter in this class rely on this returning that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createUserCenterPresenter();
    }

    /**
     * super is not called, so the saved view hierarchy state is not restored here.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Asks for storage and coarse location at start with empty callbacks, so the outcome has
        // no effect here apart from the settings dialog that onRequestPermissionsResult may show.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionCallback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; the two onEveMain subscribers receive events
        // only in between.
        EventBus.getDefault().register(this);
        // Configures the statistics library to send its logs when the app starts.
        StatService.setSendLogStrategy(this,SendStrategyEnum.APP_START, 1, false);

    }

    protected UserCenterPresenter createUserCenterPresenter() {
        return new UserCenterPresenter();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 此处一定要调用这个方法，否则getIntent()取出的还是启动MainActivity时设置 Intent对象
        setIntent(intent);
        // Same tag-to-tab mapping as in setUpViews, applied when the activity is brought back with a
        // new intent.
        String tagId = intent.getStringExtra("tag");
        if (TextUtils.equals(tagId, ShopPageFragment.fragmentClassName)) {
            switchToTab(ShopPageFragment.fragmentClassName);
        } else if (TextUtils.equals(tagId, CategoryPageFragment.TAG)) {
            switchToTab(CategoryPageFragment.TAG);
        } else if (TextUtils.equals(tagId, StorePageFragment.className)) {
            switchToTab(StorePageFragment.className);
        } else if (TextUtils.equals(tagId, ShopCarPageFragment.TAG)) {
            switchToTab(ShopCarPageFragment.TAG);
        } else if (TextUtils.equals(tagId, MyPageFragment.TAG)) {
            switchToTab(MyPageFragment.TAG);
        }
    }

    @Override
    public void setUpViews() {
        // Starts the update check first; its result arrives later through the callbacks in
        // checkVersion.
        checkVersion(ApiConstants.checkVersionPath);
        toContent = getIntent().getStringExtra("to_content");
        // The "share_location" file; the location Handler reads the "current_city" key from this
        // same file.
        sharedPreferences = getSharedPreferences("share_location", Context.MODE_PRIVATE);
        currentCity = sharedPreferences.getString("current_location", "");
        if ("shop_page".equals(toContent)) {
            switchToTab(ShopPageFragment.fragmentClassName);
        }
        locationClient = ((BaseApplication)getApplication()).contextHelper;
        // The default option of the shared helper is changed and written back before start, so the
        // first fix already uses battery-saving mode and bd09ll coordinates.
        LocationClientOption locationClientOption = locationClient.getDefaultOption();
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//设置定位模式
        locationClientOption.setCoorType("bd09ll");//设置返回的定位结果坐标系
        locationClient.setOption(locationClientOption);
        // The listener stays registered until onDestroy; locationClient is stopped only in
        // showLocationDialog.
        locationClient.registerListener(locationListener);
        locationClient.start();  // 开始定位
        FragmentManager fm = getSupportFragmentManager();
        navFragment = (NavFragment) fm.findFragmentById(R.id.fag_nav);
        // Must run before any switchToTab call, and the tag handling below relies on it.
        navFragment.setup(this, fm, R.id.main_container, this);
        if (getIntent() != null) {
            // Same tag-to-tab mapping as onNewIntent; an absent or unknown tag leaves the tab as
            // NavFragment chose it.
            String tagId = getIntent().getStringExtra("tag");
            if (TextUtils.equals(tagId, ShopPageFragment.fragmentClassName)) {
                switchToTab(ShopPageFragment.fragmentClassName);
            } else if (TextUtils.equals(tagId, CategoryPageFragment.TAG)) {
                switchToTab(CategoryPageFragment.TAG);
            } else if (TextUtils.equals(tagId, StorePageFragment.className)) {
                switchToTab(StorePageFragment.className);
            } else if (TextUtils.equals(tagId, ShopCarPageFragment.TAG)) {
                switchToTab(ShopCarPageFragment.TAG);
            } else if (TextUtils.equals(tagId, MyPageFragment.TAG)) {
                switchToTab(MyPageFragment.TAG);
            }
        }
    }


    @Override
    public void loadData() {
        // The user center, and with it the cart badge, is fetched only for a logged-in user.
        if (LocalStore.isLogin()) {
            ((UserCenterPresenter) getPresenter()).loadUserCenter();
        }
    }

    @Override
    public void setUpListeners() {
        // The close button and a touch on the dimmed backdrop behave alike: both hide the sheet
        // and post the "领券完成" event.
        iv_get_coupon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCouponTip();
                EventBus.getDefault().post(new ValueHolder("领券完成"));
            }
        });
        rl_get_coupon_halfblack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideCouponTip();
                EventBus.getDefault().post(new ValueHolder("领券完成"));
                // Returning true consumes every touch on the backdrop, so the views behind it get
                // none.
                return true;
            }
        });
    }


    @Override
    public void onTabSelected(NavigationButton nb) {
        // Releases the fragment of the button just selected, when that fragment implements
        // Releasable.
        Fragment fragment = nb.getFragment();
        if (fragment != null && fragment instanceof Releasable) {
            ((Releasable) fragment).release();
        }
    }

    /**
     * Shows the coupon sheet for one store: sets the store name, slides the sheet up, fades in the
     * backdrop and binds a new adapter over the store's coupons. The flag is set first, so a key
     * press during the animations already closes the sheet.
     */
    public void showCouponTip(ShopCarStoreModel shopCarStoreModel) {
        tv_coupon_tip_storename.setText(shopCarStoreModel.getStoreName());
        isCouponTipShowing = true;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_form_bottom_in);
        rl_get_coupon_tip_layout.startAnimation(animation);
        rl_get_coupon_tip_layout.setVisibility(View.VISIBLE);
        couponAdapter = new CouponListAdapter(this, shopCarStoreModel.getCouponList());
        lv_get_coupon_list.setAdapter(couponAdapter);
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.fast_fade_in);
        rl_get_coupon_halfblack.startAnimation(animation1);
        rl_get_coupon_halfblack.setVisibility(View.VISIBLE);
        // The receive listener is attached only when the adapter has none; the counts it reads
        // live in this activity, so they persist across sheets opened while the activity lives.
        if (null == couponAdapter.getListener()) {
            CouponListAdapter.OnCouponReceiveListener listener = new CouponListAdapter.OnCouponReceiveListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onReceive(final ProgressBar progressBar, final View button, final CouponListModel couponModel) {
                    // An absent count reads as 1. Below limitNum, a successful request adds one;
                    // at limitNum, a successful request disables the button and resets the count
                    // to 1; above it, nothing is sent. With limitNum 3, taps read 1, 2 and then 3,
                    // so three requests go out and the third disables the button; with limitNum 1,
                    // the first tap disables it.
                    final String couponUuid = couponModel.getUuid();
                    couponReceiveCount = getCouponReceiveCount(couponUuid);
                    // limitNum is parsed on each tap; a non-numeric value throws
                    // NumberFormatException here.
                    if (couponReceiveCount < Integer.parseInt(couponModel.getLimitNum())) {
                        // The spinner replaces the button while the request runs, and both
                        // callbacks swap them back.
                        progressBar.setVisibility(View.VISIBLE);
                        button.setVisibility(View.GONE);
                        HashMap<String, String> params = new HashMap<>();
                        params.putAll(CommonParams.getCommonParams());
                        params.put("couponDetailUuid", couponModel.getUuid());
                        HttpClient.getInstance().request("receiveCoupon", params, new HttpClient.ResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                ToastUtils.show(MainActivity.this, "恭喜,领券成功!");
                                progressBar.setVisibility(View.GONE);
                                button.setVisibility(View.VISIBLE);
                                // Reads the map again instead of using couponReceiveCount, which a
                                // later tap may have overwritten while this request ran.
                                couponReceiveCounts.put(couponUuid, getCouponReceiveCount(couponUuid) + 1);
                            }

                            @SuppressLint("WrongConstant")
                            @Override
                            public void onFailure() {
                                // A failure leaves the count unchanged, so the same step can be
                                // retried.
                                ToastUtils.show(MainActivity.this, "领取失败");
                                progressBar.setVisibility(View.GONE);
                                button.setVisibility(View.VISIBLE);
                            }
                        });
                    } else if (couponReceiveCount == Integer.parseInt(couponModel.getLimitNum())) {
                        progressBar.setVisibility(View.VISIBLE);
                        button.setVisibility(View.GONE);
                        HashMap<String, String> params = new HashMap<>();
                        params.putAll(CommonParams.getCommonParams());
                        params.put("couponDetailUuid", couponModel.getUuid());
                        HttpClient.getInstance().request("receiveCoupon", params, new HttpClient.ResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                ToastUtils.show(MainActivity.this, "恭喜,领券成功!");
                                progressBar.setVisibility(View.GONE);
                                button.setVisibility(View.VISIBLE);
                                // Only this branch disables the button; the stored count goes back
                                // to 1.
                                button.setBackgroundResource(R.drawable.bg_bask_single_n);
                                button.setEnabled(false);
                                couponReceiveCounts.put(couponUuid, 1);
                            }

                            @Override
                            public void onFailure() {
                                ToastUtils.show(MainActivity.this, "领取失败");
                                progressBar.setVisibility(View.GONE);
                                button.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                }
            };
            couponAdapter.setListener(listener);
        }
    }

    /**
     * Set in showCouponTip and cleared in hideCouponTip; onKeyDown checks it before handling any
     * key.
     */
    boolean isCouponTipShowing = false;

    /**
     * A coupon with no entry counts as 1, so its first tap is below a limit of 2 and equal to a
     * limit of 1.
     */
    private int getCouponReceiveCount(String couponUuid) {
        Integer count = couponReceiveCounts.get(couponUuid);
        return count != null ? count : 1;
    }

    @SuppressLint("WrongConstant")
    public boolean hideCouponTip() {
        // Guards against a call before the views are bound; the method returns true only when a
        // showing sheet was hidden.
        if (rl_get_coupon_tip_layout != null) {
            if (isCouponTipShowing) {
                isCouponTipShowing = false;
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_form_bottom_out);
                rl_get_coupon_tip_layout.startAnimation(animation);
                rl_get_coupon_tip_layout.setVisibility(View.GONE);
                Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.fast_fade_out);
                rl_get_coupon_halfblack.startAnimation(animation1);
                rl_get_coupon_halfblack.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    // 切换到选项卡
    public void switchToTab(String tagId) {
        if (TextUtils.equals(tagId, ShopPageFragment.fragmentClassName)) {
            navFragment.switchTab(0);
        }
        if (TextUtils.equals(tagId, CategoryPageFragment.TAG)) {
            navFragment.switchTab(1);
        }
        if (TextUtils.equals(tagId, StorePageFragment.className)) {
            navFragment.switchTab(3);
        }
        if (TextUtils.equals(tagId, ShopCarPageFragment.TAG)) {
            navFragment.switchTab(4);
        }
        if (TextUtils.equals(tagId, MyPageFragment.TAG)) {
            navFragment.switchTab(5);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Only this activity's listener is removed; the shared client itself is not stopped here.
        if (null != locationClient) {
            locationClient.unregisterListener(locationListener);
        }
        if (null != permissionDialog) {
            permissionDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {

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

    /**
     * Asks the system only for the permissions not yet granted, under request code 1; if none are
     * missing, onGranted runs at once, before this method returns.
     */
    public void requestPermissions(String[] permissions, PermissionCallback callback) {
        permissionCallback = callback;

        List<String> requestSet = new ArrayList<>();

        for (String permission : permissions) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                requestSet.add(permission);
            }
        }

        if (requestSet.isEmpty()) {
            permissionCallback.onGranted();
        } else {
            ActivityCompat.requestPermissions(this, requestSet.toArray(new String[requestSet.size()]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; an empty result array leaves the callback uncalled.
        if (1 == requestCode && grantResults.length > 0) {
            List<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < grantResults.length; ++i) {
                final int grantResult = grantResults[i];
                final String permission = permissions[i];

                // After a denial, false here means the system will not show the prompt again, so
                // the app settings are the only route left.
                boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    if (!showRequestPermission) {
                        // Builds one non-cancelable dialog for each such permission and stores it
                        // in permissionDialog; its text speaks of storage whichever permission was
                        // denied. "好的" opens the app settings and "取消" finishes the activity.
                        permissionDialog = new android.support.v7.app.AlertDialog.Builder(MainActivity.this)
                                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        AppSettingUtils.openSettings(MainActivity.this);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        MainActivity.this.finish();
                                    }
                                }).setCancelable(false)
                                .setMessage("需要赋予访问存储的权限，不开启将无法正常工作！").create();
                        permissionDialog.show();
                    }
                    deniedPermissions.add(permission);
                }
            }
            // The callback is called once per result: onGranted only if nothing was denied.
            if (deniedPermissions.isEmpty()) {
                permissionCallback.onGranted();
            } else {
                permissionCallback.onDenied(deniedPermissions);
            }
        }
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }


    @Override
    public void showUserCenter(UserCenterResponse user) {
        if (null != user) {
            UserInfoModel1 userInfoModel = user.getCustomerIndexInfo();
            if (null != userInfoModel) {
                // The count arrives as a string; a non-numeric value throws here before anything
                // is saved.
                cartCount = Integer.parseInt(userInfoModel.getCartCount());
                // Stored as the raw string under "cartNum" in the "data" file, the same key the
                // IntHolder subscriber writes; commit writes synchronously.
                SharedPreferences.Editor sp = getSharedPreferences("data", MODE_PRIVATE).edit();
                sp.putString("cartNum", userInfoModel.getCartCount());
                sp.commit();
                navFragment.updateCartCount(Integer.parseInt(userInfoModel.getCartCount()));
            }
        }
    }

    @Override
    public void onUserCenterRefused() {
        // On refusal the user is logged out locally, and the push tags and alias are replaced by
        // the literal string "null" with sequence 0.
        LocalStore.logout();
        Set<String> label = new LinkedHashSet<>();
        label.add("null");
        JPushInterface.setTags(MainActivity.this, 0, label);
        JPushInterface.setAlias(MainActivity.this, 0, "null");
    }

    @Override
    public void showVersionCheckResult(final CheckVersionResponse response) {
        // Flag "1" offers an optional update opened through a browser chooser; flag "2" is
        // mandatory and finishes the activity before opening the link. Any other or empty flag
        // shows nothing.
        if (null != response && !TextUtils.isEmpty(response.getUpdateFlag())) {
            switch (response.getUpdateFlag()) {
                case "1":
                    String title = "发现新版本";
                    if (!TextUtils.isEmpty(response.getCurrentVersion())) {
                        title = String.format("发现新版本(%s)", response.getCurrentVersion());
                    }
                    updateDialog = new AlertView(title, response.getUpdateNote(), "下次再说", new String[]{"立即更新"}, null, this, AlertView.Style.Alert, new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Position 0 is the first item, "update now".
                            if (position == AlertView.CANCEL_POSITION) {
                                updateDialog.dismiss();
                            }
                            if 
                                    (position == 0) {
                                // Opens the download URL in a chooser only when some app can view
                                // it; otherwise a toast is shown.
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(response.getDownUrl());
                                intent.setData(content_url);
                                if (null != intent.resolveActivity(getPackageManager())) {
                                    intent.resolveActivity(getPackageManager());
                                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                                } else {
                                    Toast.makeText(getApplicationContext(), "没有匹配的程序", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    updateDialog.setCancelable(true);
                    isUpdateForced = true;
                    updateDialog.show();
                    break;
                case "2":
                    // Has no cancel button and is not cancelable, so the only way out is update,
                    // which closes the dialog and the activity before sending the view intent.
                    updateDialog = new AlertView("版本更新", response.getUpdateNote(), null, new String[]{"立即更新"}, null, this, AlertView.Style.Alert, new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            updateDialog.dismiss();
                            finish();//按确定时关闭当前页面
                            Uri uri = Uri.parse(response.getDownUrl());
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        }
                    }).setCancelable(false);
                    isUpdateForced = false;
                    updateDialog.show();
                    break;
            }
        }
    }


    /**
     * 保存获取到的站点并通知站点刷新
     */
    @Override
    public void showStationList(GetStationResponse stationList) {
        // The station UUID is saved only when the response carries one, but the "站点刷新" event is
        // posted either way.
        if (null != stationList.getStation() && !TextUtils.isEmpty(stationList.getStation().getUuid())) {

            LocationPrefs.saveStationUuid(this, stationList.getStation().getUuid());
        }
        EventBus.getDefault().post(new TitleHolder("站点刷新"));
    }
    @Override
    public void showNetworkError() {
        ToastUtils.show(this, "网络错误，请稍后再试");
    }

    /**
     * Runs the update check through UpdateAppManager as a POST of the common parameters plus this
     * build's version code and appType "2", with downloads going to LocalStore.cacheDir. parseJson
     * turns the reply into the library's bean, and hasNewApp hands it to handleUpdate.
     */
    private void checkVersion(String url) {
        String path = LocalStore.cacheDir;
        HashMap<String , String> params = CommonParams.getCommonParams();
        params.put("version", String.valueOf(DensityUtils.getVersionCode(this)));
        params.put("appType", "2");
        UpdateAppManager.Builder config = new UpdateAppManager.Builder();
        config.setActivity(this)
                .setHttpManager(new UpdateAppHttpUtil())
                .setUpdateUrl(url)
                .setPost(true)
                .setParams(params)
                .setTargetPath(path)
                .build()
                .checkNewApp(new com.vector.update_app.UpdateCallback() {
                    @Override
                    protected UpdateAppBean parseJson(String jsonData) {
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        CheckVersionResponse checkVersionResponse = GsonUtils.parseObject(jsonData, CheckVersionResponse.class);
                        String updateFlag = checkVersionResponse.getUpdateFlag();
                        String canUpdate = "No";
                        boolean forcedUpdate = false;
                        // Maps updateFlag: "1" gives an optional update, "2" a forced one,
                        // anything else no update. For example, "2" yields update "Yes" with
                        // constraint true, which handleUpdate shows without a cancel button.
                        switch (updateFlag) {
                            case "1":
                                //update
                                canUpdate = "Yes";
                                break;
                            case "2":
                                //update
                                canUpdate = "Yes";
                                //forced update
                                forcedUpdate = true;
                                break;
                        }
                        updateAppBean
                                //是否更新Yes,No
                                .setUpdate(canUpdate)
                                //新版本号
                                .setNewVersion(checkVersionResponse.getCurrentVersion())
                                //下载地址
                                .setApkFileUrl(checkVersionResponse.getDownUrl())
                                //更新内容
                                .setUpdateLog(checkVersionResponse.getUpdateNote())
                                //是否强制更新
                                .setConstraint(forcedUpdate);
                        return updateAppBean;
                    }

                    @Override
                    public void hasNewApp(final UpdateAppBean updateApp, final UpdateAppManager updateAppManager) {
                        // isConstraint is the forcedUpdate value set in parseJson, so it is true
                        // only for flag "2".
                        handleUpdate(updateApp.isConstraint(), updateApp, updateAppManager);
                    }

                    @Override
                    public void onBefore() {//显示进度条
                        // A loading indicator covers the request from onBefore until onAfter.
                        LoadingUtils.show(MainActivity.this);

                    }

                    @Override
                    public void onAfter() { //取消进度条
                        LoadingUtils.dismiss(MainActivity.this);
                    }

                    @Override
                    public void noNewApp() {

                    }
                });
    }

    /**
     * Starts the library download and mirrors it in a progress dialog; a finished download also
     * finishes this activity.
     */
    void downloadUpdate(UpdateAppManager updateAppManager) {
        updateAppManager.download(new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                DownloadProgressHandler.show(MainActivity.this, "下载进度", false);
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                // progress is treated as a fraction: 0.425 becomes Math.round(42.5) = 43 percent.
                DownloadProgressHandler.setProgress(Math.round(progress * 100.0F));
            }

            @Override
            public boolean onFinish(File file) {
                DownloadProgressHandler.dismiss();
                MainActivity.this.finish();
                return true;
            }

            @Override
            public void onError(String message) {
                // An error shows the library's message and closes the progress dialog, leaving the
                // activity open.
                Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
                DownloadProgressHandler.dismiss();
            }

            @Override
            public void setMax(long totalSize) {
            }
        });
    }

    private void handleUpdate(boolean isForeUpdate, UpdateAppBean updateAppBean,
                              final UpdateAppManager updateAppManager) {
        // The body was empty, so a found update was never offered; it now prompts with the two
        // listeners written for it (forced: only "update now"; optional: "later" or "update now"),
        // both of which download in the app through downloadUpdate.
        if (isForeUpdate) {
            // isForeUpdate is the bean's constraint flag from parseJson.
            updateDialog = new AlertView("版本更新", updateAppBean.getUpdateLog(), null, new String[]{"立即更新"}, null,
                    this, AlertView.Style.Alert, new ForcedUpdateListener(this, updateAppManager)).setCancelable(false);
        } else {
            String title = "发现新版本";
            if (!TextUtils.isEmpty(updateAppBean.getNewVersion())) {
                title = String.format("发现新版本(%s)", updateAppBean.getNewVersion());
            }
            updateDialog = new AlertView(title, updateAppBean.getUpdateLog(), "下次再说", new String[]{"立即更新"}, null,
                    this, AlertView.Style.Alert, new UpdateConfirmListener(this, updateAppManager));
            updateDialog.setCancelable(true);
        }
        isUpdateForced = !isForeUpdate;
        updateDialog.show();
    }

    /**
     * Stops locating. It returns without a dialog if the city or district is empty. A reused
     * dialog that is still showing keeps its message and location.
     */
    private void showLocationDialog(final BDLocation location) {
        locationClient.stop();
        // currentCity is updated even when the early return below skips the dialog.
        currentCity = location.getCity();
        if (TextUtils.isEmpty(location.getCity()) || TextUtils.isEmpty(location.getDistrict())) return;
        String message = "系统定位您现在在" + location.getCity() + location.getDistrict() + ",是否切换到" + location.getDistrict();
        // A new dialog is built only when none is showing. In both branches it is shown only while
        // no update dialog shows, so during an update prompt the location prompt is not shown for
        // this fix.
        if (locationDialog == null || !locationDialog.isShowing()) {
            locationDialog = new AlertView("当前位置", message, "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnAlertItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position == AlertView.CANCEL_POSITION) {
                        ((UserCenterPresenter)presenter).loadStations("131");
                        locationDialog.dismiss();
                    }
                    if (position == 0) {
                        ((UserCenterPresenter)presenter).loadStations(location.getCityCode());
                        LocationPrefs.saveLocation(MainActivity.this, location.getCity(),
                                String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                                location.getAddrStr(), location.getCity());
                        // The refresh event goes out only while startLocating is in effect; the
                        // location is saved and stations loaded either way.
                        if (isLocating) {
                            EventBus.getDefault().post(new TitleHolder("定位刷新"));
                        }
                        locationDialog.dismiss();
                    }
                }
            });
            if (null == updateDialog || (null != updateDialog && !updateDialog.isShowing()))
                locationDialog.show();
        } else {
            if (null == updateDialog || (null != updateDialog && !updateDialog.isShowing()))
                locationDialog.show();
        }

    }

    // 按最近几次定位的加权速度判断是否需要与上一次位置取平均做平滑
    private Bundle filterLocation(BDLocation location) {
        // Returns a bundle whose "iscalculate" is 1 when the fix was averaged with the previous
        // record and 0 otherwise; the fix is changed in place and then recorded. The first two
        // fixes are only recorded.
        Bundle bundle = new Bundle();
        if (locationHistory.isEmpty() || (locationHistory.size() < 2)) {
            LocationRecord newLocationRecord = new LocationRecord();
            newLocationRecord.location = location;
            newLocationRecord.timestamp = System.currentTimeMillis();
            bundle.putInt("iscalculate", 0);
            locationHistory.add(newLocationRecord);
        } else {
            // Drops one record once there are six, so the loop below sees two to five records and
            // reads ZOOM_FACTORS at indexes 0 to 4.
            if (locationHistory.size() > 5)
                locationHistory.removeFirst();
            double vsum = 0;
            for (int i = 0; i < locationHistory.size(); i++) {
                LatLng latLng1 = new LatLng(locationHistory.get(i).location.getLatitude(), locationHistory.get(i).location.getLongitude());
                LatLng latLng2 = new LatLng(location.getLatitude(), location.getLongitude());
                double distance = DistanceUtil.getDistance(latLng1, latLng2);
                long deltaT = System.currentTimeMillis() - locationHistory.get(i).timestamp;
                // Distance over elapsed milliseconds, divided by 1000 and then weighted by
                // position. For example, a distance of 10 to a record made 2000 ms ago gives 10 /
                // 2000 / 1000 = 0.000005 before weighting. A zero elapsed time gives infinity or
                // NaN, which fails the window test below.
                double v = (distance / deltaT) / 1000;
                v *= CoordinateConstants.ZOOM_FACTORS[i];
                vsum += v;
            }
            // Only a weighted sum inside this window smooths the fix, moving the new point halfway
            // toward the latest record; slower or faster fixes are kept as reported.
            if (vsum > 0.00000999 && vsum < 0.00005) {
                // The latest record may itself be an averaged point, since records store the
                // adjusted location.
                location.setLongitude((locationHistory.get(locationHistory.size() - 1).location.getLongitude() + location.getLongitude()) / 2);
                location.setLatitude((locationHistory.get(locationHistory.size() - 1).location.getLatitude() + location.getLatitude()) / 2);
                bundle.putInt("iscalculate", 1);
            } else {
                bundle.putInt("iscalculate", 0);
            }
            LocationRecord newLocationRecord = new LocationRecord();
            newLocationRecord.location = location;
            newLocationRecord.timestamp = System.currentTimeMillis();
            locationHistory.add(newLocationRecord);
        }
        return bundle;
    }

    BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation locationResult) {
            // Null results and results with type code 167 are dropped before filtering, so they
            // never enter the history.
            if (locationResult != null && locationResult.getLocType()!=167) {
                // Passing the fix through handler runs the dialog and preference work on the
                // thread the activity was created on.
                Message message = handler.obtainMessage();
                Bundle bundle = filterLocation(locationResult);
                if (bundle != null) {
                    bundle.putParcelable("loc", locationResult);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                BDLocation location = msg.getData().getParcelable("loc");
                int iscalculate = msg.getData().getInt("iscalculate");
                if (location != null) {
                    SharedPreferences sharedPreferences = getSharedPreferences("share_location", Context.MODE_PRIVATE);
                    String cityName = sharedPreferences.getString("current_city", "");
                    // Only the first fix after start or startLocating is acted on; later fixes are
                    // ignored until startLocating clears the flag.
                    if (!isLocationHandled) {
                        isLocationHandled = true;
                        // A fix outside the stored "current_city" goes to the dialog; with nothing
                        // stored, "" never equals a real city name, so the first fix always does.
                        // A fix in the same city is applied without asking, but only while
                        // isLocating is set.
                        if (!cityName.equals(location.getCity())) {
                            showLocationDialog(location);
                        } else {
                            if (isLocating) {
                                ((UserCenterPresenter)presenter).loadStations(location.getCityCode());
                                LocationPrefs.saveLocation(MainActivity.this, location.getCity(),
                                        String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                                        location.getAddrStr(), location.getCity());
                                EventBus.getDefault().post(new TitleHolder("定位刷新"));
                            }
                        }
                    }

                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * One entry of locationHistory: the fix as filterLocation left it and the wall-clock time it
     * was recorded.
     */
    class LocationRecord {
        BDLocation location;
        long timestamp;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, first closes the coupon sheet and is consumed.
        if (isCouponTipShowing) {
            hideCouponTip();
            return true;
        }
        FragmentManager fm = getSupportFragmentManager();
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (null != locationDialog && locationDialog.isShowing()) {
                locationDialog.dismiss();
                return true;
            }
            // While an update dialog shows, back is always consumed; it dismisses the dialog only
            // when isUpdateForced is true.
            if (null != updateDialog && updateDialog.isShowing()) {
                if (isUpdateForced) {
                    updateDialog.dismiss();
                }
                return true;
            }
            // From any other tab, back returns to the shop tab before the exit logic applies.
            if (fm.findFragmentByTag(ShopPageFragment.fragmentClassName) != null && !fm.findFragmentByTag(ShopPageFragment.fragmentClassName).isVisible()) {
                navFragment.switchTab(0);
                return true;
            }
            // Two presses within 2000 ms exit: a press at 0 shows the hint, one at 1500 finishes,
            // and one at 2500 would show the hint again.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次返回键退出", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
                return false;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reloads the user center, and with it the cart badge, when the cart badge refresh label
     * arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(LabelHolder event) {
        if (event.label.equals("购物车角标刷新")) {
            ((UserCenterPresenter)getPresenter()).loadUserCenter();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(IntHolder event) {
        // Negative counts are ignored; other values are saved and shown as in showUserCenter.
        if (event.value >= 0) {
            SharedPreferences.Editor sp = getSharedPreferences("data", MODE_PRIVATE).edit();
            sp.putString("cartNum", String.valueOf(event.value));
            sp.commit();
            navFragment.updateCartCount(event.value);

        }
    }

    /**
     * Re-arms handling of the next fix and restarts the client, which showLocationDialog may have
     * stopped.
     */
    public void startLocating() {
        isLocating = true;
        isLocationHandled = false;
        locationClient.start();
    }

    /**
     * Only clears the flag; the client keeps running, and later fixes are ignored anyway while
     * isLocationHandled stays true.
     */
    public void stopLocating() {
        isLocating = false;
    }

}
