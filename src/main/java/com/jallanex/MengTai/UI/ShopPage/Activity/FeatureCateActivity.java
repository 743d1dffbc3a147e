/*
 * Shows one feature channel chosen by the action code in the starting intent. setUpViews turns the
 * action code into a channel type and reads the station uuid from the "share_location"
 * preferences. It also sets the title bar and adapter to the channel's title. The presenter reads
 * the channel type and station back through getChannelType and getStationUuid, so loadData depends
 * on setUpViews having stored them first. showFeatureCate passes the loaded model to the adapter,
 * and the loading hooks map onto the base activity's dialog.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.NewShopPage.FeatureCateListAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.FeatureCateDataModel;
import com.jallanex.MengTai.View.ShopPage.FeatureView;
import com.jallanex.MengTai.presenter.shop.FeatureCatePresenter;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * Feature channel page opened from a home action code "M_R_n" (n above 1; M_R_1 is today's pick):
 * the channel "chn" + n of the saved station is loaded through FeatureCatePresenter and shown by
 * FeatureCateListAdapter (banner, category grid, hot goods, stores, goods sections).
 */
public class FeatureCateActivity extends BaseActivity implements FeatureView {

    @BindView(R.id.tb_feature_cate)
    TitleBar tb_feature_cate;
    @BindView(R.id.rcv_feature_cate)
    RecyclerView rcv_feature_cate;

    /**
     * Key under which start stores the action code and setUpViews reads it back.
     */
    public static final String EXTRA_ACTION_CODE = "actionCode";

    private FeatureCateListAdapter adapter;
    private String channelType;
    private String stationUuid;

    /**
     * Builds the intent that carries the action code, such as "M_R_3", and starts the screen.
     */
    public static void start(Context context, String actionCode) {
        Intent intent = new Intent(context, FeatureCateActivity.class);
        intent.putExtra(EXTRA_ACTION_CODE, actionCode);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new FeatureCatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feature_cate;
    }

    @Override
    public void setUpViews() {
        // A missing or empty action code gives the channel "", which also has the title "".
        channelType = toChannelType(getIntent().getStringExtra(EXTRA_ACTION_CODE));
        // With no saved station the uuid is "", and it is passed on to the presenter as it is.
        stationUuid = getSharedPreferences("share_location", MODE_PRIVATE).getString("stationUuid", "");
        String title = channelTitle(channelType);
        tb_feature_cate.setTitle(title);
        // The adapter gets the same title as the title bar, so both show the channel name.
        adapter = new FeatureCateListAdapter(this, title);
        rcv_feature_cate.setLayoutManager(new LinearLayoutManager(this));
        rcv_feature_cate.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        ((FeatureCatePresenter) getPresenter()).loadFeatureCates();
    }

    /**
     * "M_R_3" gives "chn3": the channel number is the part after the last underscore.
     */
    static String toChannelType(String actionCode) {
        // Returns "" rather than null, so the switch in channelTitle never receives null.
        if (TextUtils.isEmpty(actionCode)) {
            return "";
        }
        // With no underscore, lastIndexOf gives -1 and the substring starts at 0, so "5" becomes
        // "chn5".
        return "chn" + actionCode.substring(actionCode.lastIndexOf('_') + 1);
    }

    /**
     * Names of the channels FeatureCateLoader maps; any other channel has no title.
     */
    private static String channelTitle(String channelType) {
        // Unknown channels, including "chn1" and "", fall through to the empty title.
        switch (channelType) {
            case "chn2":
                return "进口商品";
            case "chn3":
                return "日常生鲜";
            case "chn4":
                return "母婴特卖";
            case "chn5":
                return "美妆清洗";
            default:
                return "";
        }
    }

    @Override
    public void showFeatureCate(FeatureCateDataModel model) {
        // Each loaded model is handed to the adapter in full, and the adapter decides what to
        // show.
        adapter.setData(model);
    }

    /**
     * The channel asked for, sent by FeatureCateLoader as channelType.
     */
    @Override
    public String getChannelType() {
        // Holds the value set in setUpViews, which is null before that runs.
        return channelType;
    }

    /**
     * The saved station, sent by FeatureCateLoader as stationUuid.
     */
    @Override
    public String getStationUuid() {
        return stationUuid;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showToast(String info) {
        ToastUtils.show(this, info);
    }

    @Override
    public void showLoading() {
        // The loading indicator is the base activity's dialog, opened with getDialog and closed
        // with dismissDialog.
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }
}
