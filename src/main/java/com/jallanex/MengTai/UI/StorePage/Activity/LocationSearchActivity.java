/*
 * Lets the user choose a location by typing or picking a place suggestion. It also records one
 * device location fix. setUpViews reads saved preferences and starts the location client and
 * suggestion search, and loadData shows up to three stored search records. Text that grows in the
 * search field opens a fresh popup through getCategoryId and requests suggestions, which
 * suggestionListener puts into that popup. Enter or a suggestion click goes to selectAddress,
 * which geocodes on a worker thread, saves through LocationPrefs, finishes with result code 2 and
 * posts a TitleHolder event. Location fixes pass through filterLocation to locationHandler, which
 * saves only the first one. onDestroy releases the client and search service.
 */
package com.jallanex.MengTai.UI.StorePage.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.StorePage.BaiDuMapListAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Utils.AddressGeocoder;
import com.jallanex.MengTai.Utils.RecyclerViewNoBugLinearLayoutManager;
import com.jallanex.MengTai.jallanex.gen.BaiDuMapModelDao;
import com.jallanex.SDK.Base.BaseApplication;
import com.jallanex.SDK.Model.BaiDuMapModel;
import com.jallanex.SDK.Utils.LocationPrefs;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.TitleHolder;
import com.jallanex.SDK.location.CoordinateConstants;
import com.jallanex.SDK.location.LocationHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationSearchActivity extends BaseActivity {

    @BindView(R.id.tv_search_location)
    TextView tv_search_location;    // 当前位置信息
    @BindView(R.id.fl_location_search)
    FrameLayout fl_location_search; // 搜索区域
    @BindView(R.id.et_search_location)
    EditText et_search_location;    // 搜索地址输入框
    @BindView(R.id.tv_go_search_location)
    TextView tv_go_search_location; // 返回
    @BindView(R.id.ll_search_layout_location)
    LinearLayout ll_search_layout_location; // 搜索框的布局
    @BindView(R.id.mask_baidu_map)
    View mask_baidu_map;    //遮罩层
    @BindView(R.id.tv_current_city)
    TextView tv_current_city;
    @BindView(R.id.tv_current_qu)
    TextView tv_current_qu;
    @BindView(R.id.tv_neary_1)
    TextView tv_neary_1;
    @BindView(R.id.tv_neary_2)
    TextView tv_neary_2;
    @BindView(R.id.tv_neary_3)
    TextView tv_neary_3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen runs without a presenter and does its work in its own
        // listeners.
        return null;
    }

    public static final int REQUEST_CODE_SEARCH = 10000;
    public static final int REQUEST_CODE_PICK = 10001;
    /**
     * Private preferences file "share_location"; the keys read here are current_address,
     * current_city and current_location.
     */
    private SharedPreferences locationPrefs;        // 存地址
    private String currentLocation; // 当前的地址
    /**
     * Taken from the intent extra "formType", or 0 when the extra is absent.
     */
    private int formType;
    private String currentAddress;  // 保存的当前地址
    private BaiDuMapModelDao recordDao; // 搜索记录的数据库操作对象
    /**
     * City strings of the stored search records, loaded in loadData; selectAddress checks a picked
     * suggestion's city against it before inserting a record.
     */
    private List<String> recordAddresses = new ArrayList<>(); // 存储地址的总集合
    private PoiCitySearchOption poiCitySearchOption;
    private PoiSearch poiSearch;

    @Override
    public void setUpViews() {
        // daoSession is not declared in this class; the DAO is used by loadData to read records
        // and by selectAddress to insert them.
        recordDao = daoSession.getBaiDuMapModelDao();
        locationPrefs = getSharedPreferences("share_location", MODE_PRIVATE);
        // Missing keys read as empty strings, so the null and length checks below treat a first
        // run as "nothing saved".
        currentAddress = locationPrefs.getString("current_address", "");
        String currentCity = locationPrefs.getString("current_city", "");
        //获取之前的位置定位
        currentLocation = getIntent().getStringExtra("currentLocation");
        formType = getIntent().getIntExtra("formType", 0);

        // 显示保存的城市和区
        if (currentCity != null && currentCity.length() > 0) {
            tv_current_city.setText(currentCity);
        }
        // The district label is the text between the first city marker character and the next
        // district marker character, with the district marker added back. For a saved address
        // shaped "P<city>Q<district>R", the label is "Q<district>". Both branches build the same
        // text.
        if (currentAddress != null && currentAddress.length() > 0 && currentAddress.contains("\u5e02")) {
            if (!currentAddress.isEmpty()&&currentAddress.contains("\u7701")) {
                tv_current_qu.setText(currentAddress.split("\u5e02")[1].split("\u533a")[0]+"\u533a");
            }else{
                tv_current_qu.setText(currentAddress.split("\u5e02")[1].split("\u533a")[0]+"\u533a");
            }
        }
        // 构造定位客户端，设置定位模式为省电模式，返回客户端所需的经纬度类型为百度的经纬度
        locationClient = ((BaseApplication) getApplication()).contextHelper;
        LocationClientOption option = locationClient.getDefaultOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setCoorType("bd09ll");
        locationClient.setOption(option);   // 根据以上的设置，设置子定位客户端
        // The listener is registered before start(), so it is already attached when fixes are
        // delivered; onDestroy undoes both calls.
        locationClient.registerListener(bdLocationListener);    //注册定位监听，等待定位结果
        locationClient.start(); // 启动定位
        // 以下为搜索框的搜索监听
        suggestionSearch = SuggestionSearch.newInstance();
        // Results arrive in suggestionListener, which fills the popup views most recently created
        // by getCategoryId.
        suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);
    }
    @Override
    public void loadData() {
        //设置搜索栏上的地址
        tv_search_location.setText(currentLocation);
        // 读取搜索记录
        List<BaiDuMapModel> mapList = recordDao.queryBuilder().build().list();
        if (mapList != null && mapList.size() > 0) {
            // Runs on every loadData without clearing recordAddresses, so entries pile up again
            // each time.
            for (int i = 0; i < mapList.size(); i++) {
                // Each record's address string is added in query order, and that order is also the
                // one the recent-record labels below rely on.
                recordAddresses.add(mapList.get(i).getRecordAddress());
            }
        }
        // 显示最近的搜索记录
        if (mapList.size() >= 3) {
            tv_neary_1.setVisibility(View.VISIBLE);
            tv_neary_2.setVisibility(View.VISIBLE);
            tv_neary_3.setVisibility(View.VISIBLE);
            tv_neary_1.setText(mapList.get(mapList.size() - 1).getRecordAddress());
            tv_neary_2.setText(mapList.get(mapList.size() - 2).getRecordAddress());
            tv_neary_3.setText(mapList.get(mapList.size() - 3).getRecordAddress());
        } else if (mapList.size() == 2) {
            tv_neary_1.setVisibility(View.VISIBLE);
            tv_neary_2.setVisibility(View.VISIBLE);
            tv_neary_1.setText(mapList.get(1).getRecordAddress());
            tv_neary_2.setText(mapList.get(0).getRecordAddress());
        } else if (mapList.size() == 1) {
            tv_neary_1.setVisibility(View.VISIBLE);
            tv_neary_1.setText(mapList.get(0).getRecordAddress());
        }
    }
    @Override
    public void setUpListeners() {
        // 点击返回
        tv_go_search_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 2 is also the code set when a search finishes in selectAddress.
                setResult(2);
                finish();
            }
        });
        et_search_location.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter searches the typed text, since no suggestion is passed, unless a geocode
                // is already running. Returning false lets the EditText handle the key as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && !searching) {
                    selectAddress(v, null);
                }
                return false;
            }
        });
        et_search_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The trimmed text before the change is kept so that afterTextChanged can tell
                // whether the text grew.
                lastInputText = s.toString().trim();
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // A search runs only when the trimmed old text is not longer than the new text.
                // For example, "ab"→"abc" (2 ≤ 3) searches, but "abc"→"ab" (3 > 2) does not.
                // getCategoryId builds the popup before the request is sent, so the result
                // listener has views to fill.
                if (lastInputText.length() <= s.length()) {
                    String keyword = et_search_location.getText().toString().trim();
                    getCategoryId();
                    // The same keyword is passed as both the search keyword and the city.
                    suggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .keyword(keyword).city(keyword));
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The field's own window token: getCurrentFocus() is null when nothing has focus
                    // (a tapped history row fills the field without focusing it) and threw here.
                    inputMethodManager.hideSoftInputFromWindow(et_search_location
                            .getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        });
        // 点击历史记录填入搜索框
        tv_neary_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the TextWatcher, so tapping a record opens the suggestion popup
                // for that text unless the text got shorter.
                et_search_location.setText(tv_neary_1.getText().toString().trim());
            }
        });
        // 点击历史记录填入搜索框
        tv_neary_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search_location.setText(tv_neary_2.getText().toString().trim());
            }
        });
        // 点击历史记录填入搜索框
        tv_neary_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search_location.setText(tv_neary_3.getText().toString().trim());
            }
        });
    }
    /**
     * Set to true by the worker thread in selectAddress; the Enter key and suggestion clicks check
     * it before starting another search.
     */
    private boolean searching = false; // whether a search is running
    private String latitude; // 中心选择地址(纬度)
    private String longitude; // 经度
    // 进行点击地址之后底层数据的获取
    private void selectAddress(View v, SuggestionResult.SuggestionInfo suggestion) {//搜索的字符串
        // A picked suggestion is searched by its key, and typed input by the trimmed field text.
        String query = suggestion != null ? suggestion.key : et_search_location.getText().toString().trim();
        // 假如存储的集合中不存在地址
        if ((suggestion != null && !recordAddresses.contains(suggestion.city)) || recordAddresses == null) {
            // 新的搜索地址
            BaiDuMapModel bdm = new BaiDuMapModel();
            bdm.setRecordAddress(suggestion.city);
            // 将新的地址持久化到数据库中
            recordDao.insert(bdm);
        }
        // 输入框空处理
        if(TextUtils.isEmpty(query)) {
            ToastUtils.show(this, "\u8f93\u5165\u6846\u4e3a\u7a7a\uff0c\u8bf7\u8f93\u5165");
        }else {
            // 在后台线程中解析地址坐标
            new Thread(new Runnable() {
                @Override
                public void run() {
                    searching = true;
                    AddressGeocoder addressGeocoder = new AddressGeocoder(query);
                    // The latitude and longitude are read even when found is false.
                    boolean found = addressGeocoder.geocode();

                    latitude = String.valueOf(addressGeocoder.getLatitude());
                    longitude = String.valueOf(addressGeocoder.getLongitude());
                    // There are three outcomes. A suggestion saves its city as both the location
                    // and the city. Typed text that was found saves the coordinates, keeps the
                    // saved location and city, and uses the query as the address. Typed text that
                    // was not found saves nothing. All three then finish and post the refresh
                    // event.
                    if(suggestion != null) {
                        currentLocation = suggestion.city;
                        // A picked suggestion is saved with its city.
                        LocationPrefs.saveLocation(LocationSearchActivity.this,currentLocation,latitude,longitude,null,suggestion.city);
                    } else if (found) {
                        // Typed text keeps the saved city and saves the found coordinates, with the
                        // text as the address.
                        LocationPrefs.saveLocation(LocationSearchActivity.this,locationPrefs.getString("current_location", ""),latitude,longitude,query,locationPrefs.getString("current_city", ""));
                    }
                    //返回上一页
                    setResult(2);
                    finish();
                    // The event goes out after finish() has been requested. The TitleHolder text
                    // is the refresh signal handed to subscribers.
                    EventBus.getDefault().post(new TitleHolder("\u5b9a\u4f4d\u5237\u65b0"));
                }
            }).start();
            // 收回软键盘
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard using the window token of the view that triggered the search,
            // which is the field for Enter or the list item for a click.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    /******************************百度地图搜索框地址的获取************************************************/
    private SuggestionSearch suggestionSearch;  //建议搜索服务
    /**
     * Recent fixes with the time each was stored, used by filterLocation. The list grows to 6
     * entries at most, because an entry is removed first once it holds more than 5.
     */
    private LinkedList<TimedLocation> recentLocations = new LinkedList<>(); // 最近的定位点
    class TimedLocation {
        BDLocation location;
        long time;
    }
    private String lastInputText = "";
    /**
     * Obtained from the application's contextHelper in setUpViews; this activity registers and
     * unregisters its own listener on it.
     */
    private LocationHelper locationClient; // 定位的客户端
    /**
     * 搜索页面的搜索建议
     */
    OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult res) {
            // A null result or a null list leaves the popup as it was.
            if (res == null || res.getAllSuggestions() == null) {
                return;
            }
            List<SuggestionResult.SuggestionInfo> suggestions = res.getAllSuggestions();
            // Both lists are rebuilt from scratch for each result.
            suggestionKeys.clear();
            suggestionInfos.clear();
            if (suggestions != null && suggestions.size() > 0) {
                for (int i = 0; i < suggestions.size(); i++) {
                    // Duplicates are removed by key. A key is remembered even when its city is
                    // empty, so a later entry with the same key and a non-empty city is skipped
                    // too. For example, keys A(city ""), A(city "X") add nothing to
                    // suggestionInfos.
                    if (!suggestionKeys.contains(suggestions.get(i).key)) {
                        suggestionKeys.add(suggestions.get(i).key);
                        if (suggestions.get(i).city != null && suggestions.get(i).city.length() > 0) {
                            suggestionInfos.add(suggestions.get(i));
                        }
                    }
                }
            }

            if (suggestionInfos != null && suggestionInfos.size() > 0) {
                suggestionList.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                // When the first two entries have different cities, the first one's city is
                // overwritten with the second one's. For example, cities "X","Y" become "Y","Y".
                if (suggestionInfos.size() > 1 && !suggestionInfos.get(0).city.equals(suggestionInfos.get(1).city)) {
                    suggestionInfos.get(0).city = suggestionInfos.get(1).city;
                }
                suggestionAdapter.setSuggestions(suggestionInfos);
            } else {
                suggestionList.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * POI 搜索结果
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {

        @Override
        public void onGetPoiResult(PoiResult res) {
            List<PoiInfo> suggestions = res.getAllPoi();
            suggestionKeys.clear();
            suggestionInfos.clear();
            if (suggestions != null && suggestions.size() > 0) {
                for (int i = 0; i < suggestions.size(); i++) {
                    if (!suggestionKeys.contains(suggestions.get(i).address)) {
                        suggestionKeys.add(suggestions.get(i).address);
                    }
                }
            }


            if (suggestionInfos != null && suggestionInfos.size() > 0) {
                suggestionList.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                suggestionAdapter.setSuggestions(suggestionInfos);
            } else {
                suggestionList.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult result) {

        }
    };
    BDLocationListener bdLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // Server-error fixes are dropped. Other fixes are passed through filterLocation,
                // which may average them in place, and then sent to the handler with an
                // "iscalculate" flag.
                if (location.getLocType() != BDLocation.TypeServerError) {
                    Message msg = locationHandler.obtainMessage();
                    Bundle locData = filterLocation(location);
                    if (locData != null) {
                        locData.putParcelable("loc", location);
                        msg.setData(locData);
                        locationHandler.sendMessage(msg);
                    }
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    };
    /**
     * The handler is created during construction of the activity, so messages are handled on the
     * thread that built it.
     */
    private Handler locationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int iscalculate = 0;
            try {
                BDLocation location = msg.getData().getParcelable("loc");
                iscalculate = msg.getData().getInt("iscalculate");

                // Only the first fix received is saved and announced. Its city is stored as both
                // the location and the city, along with its coordinates and address string. Any
                // exception thrown here is caught and ignored.
                if (location != null && !locationReceived) {
                    locationReceived = true;
                    LocationPrefs.saveLocation(LocationSearchActivity.this,location.getCity(),String.valueOf(location.getLatitude()),String.valueOf(location.getLongitude()),location.getAddrStr(),location.getCity());
                    EventBus.getDefault().post(new TitleHolder("\u5b9a\u4f4d\u5237\u65b0"));
                }
            } catch (Exception e) {
            }
        }
    };
    private boolean locationReceived = false;
    private List<String> suggestionKeys = new ArrayList<>();
    private List<SuggestionResult.SuggestionInfo> suggestionInfos = new ArrayList<>();
    private RecyclerView suggestionList;
    private LinearLayout emptyLayout;
    private PopupWindow suggestionPopup;
    private BaiDuMapListAdapter suggestionAdapter;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These calls are paired with registerListener and start() in setUpViews.
        locationClient.unregisterListener(bdLocationListener); // 注销掉监听
        locationClient.stop(); // 关闭定位服务
        suggestionSearch.destroy();
        // Dismissing the popup also runs its dismiss listener, which hides the mask.
        if (suggestionPopup != null)
            suggestionPopup.dismiss();
    }
    // 弹出搜索建议列表
    private void getCategoryId() {
        // Each call inflates a new layout and replaces the list, empty view, adapter and popup
        // fields, so later suggestion results fill the newest popup.
        View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.baidu_map_list, null);
        // 获取遮罩层,进行相关的遮罩
        mask_baidu_map.setVisibility(View.VISIBLE);
        // 搜索建议列表
        suggestionList = (RecyclerView) popupView.findViewById(R.id.rcv_map_list);
        // 没有数据时显示的no data ~
        emptyLayout = (LinearLayout) popupView.findViewById(R.id.ll_map_empty);
        suggestionList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        suggestionAdapter = new BaiDuMapListAdapter(this);
        suggestionList.setAdapter(suggestionAdapter);
        // 点击建议项选择地址
        suggestionAdapter.setOnItemClickListener(new BaiDuMapListAdapter.BaiDuMapItemClickListener() {
            @Override
            public void onItemClick(View view, int position, SuggestionResult.SuggestionInfo suggestions) {
                // While a geocode is running, clicks on suggestions are ignored.
                if (!searching) {
                    selectAddress(view, suggestions);
                }
            }
        });
        // The popup is full width and only as tall as its content. It is shown below
        // ll_search_layout_location, and the mask stays visible until it is dismissed.
        suggestionPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        suggestionPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        suggestionPopup.setTouchable(true);
        suggestionPopup.setFocusable(true);
        suggestionPopup.setOutsideTouchable(false);
        suggestionPopup.setAnimationStyle(R.style.PopupDown);
        //关闭时隐藏遮罩层
        suggestionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mask_baidu_map.setVisibility(View.GONE);
            }
        });
        suggestionPopup.showAsDropDown(ll_search_layout_location);
    }
    // 对连续的定位点做平滑处理
    private Bundle filterLocation(BDLocation location) {
        Bundle locData = new Bundle();
        TimedLocation newEntry = null;
        TimedLocation nextEntry = null;
        // While fewer than two fixes are stored, a fix is stored unchanged with the flag set to 0.
        if (recentLocations.isEmpty() || recentLocations.size() < 2) {
            newEntry = new TimedLocation();
            newEntry.location = location;
            newEntry.time = System.currentTimeMillis();
            locData.putInt("iscalculate", 0);
            recentLocations.add(newEntry);
        } else {
            // Trimming happens before the loop, so at most 5 stored entries are weighted.
            // ZOOM_FACTORS needs at least 5 values, for indexes 0 to 4.
            if (recentLocations.size() > 5)
                recentLocations.removeFirst();
            double distance = 0.0;
            for (int i = 0; i < recentLocations.size(); i++) {
                // Each term is the distance in metres divided by the elapsed milliseconds, divided
                // by 1000, then multiplied by the weight for that entry's position. For example,
                // 10 m after 2000 ms with weight 1 gives 10/2000/1000 = 5e-6. An elapsed time of 0
                // ms makes the term infinite, or NaN for 0 m, so the range check below fails.
                distance = distance + DistanceUtil.getDistance(new LatLng(recentLocations.get(i).location.getLatitude(), recentLocations.get(i).location.getLongitude()), new LatLng(location.getLatitude(), location.getLongitude())) / (System.currentTimeMillis() - recentLocations.get(i).time) / 1000.0 * CoordinateConstants.ZOOM_FACTORS[i];
            }
            // Only a weighted sum strictly between 9.99e-06 and 5e-05 replaces the fix with the
            // midpoint of itself and the last stored fix. For example, latitudes 30.0 and 30.2
            // give 30.1. In that case the flag is 1.
            if (distance > 9.99e-06 && distance < 5e-05) {
                location.setLongitude((recentLocations.get(recentLocations.size() - 1).location.getLongitude() + location.getLongitude()) / 2.0);
                location.setLatitude((recentLocations.get(recentLocations.size() - 1).location.getLatitude() + location.getLatitude()) / 2.0);
                locData.putInt("iscalculate", 1);
            } else {
                locData.putInt("iscalculate", 0);
            }
            nextEntry = new TimedLocation();
            nextEntry.location = location;
            nextEntry.time = System.currentTimeMillis();
            // The fix is stored after any averaging, so the next call compares against the
            // adjusted coordinates.
            recentLocations.add(nextEntry);
        }
        return locData;
    }
}
