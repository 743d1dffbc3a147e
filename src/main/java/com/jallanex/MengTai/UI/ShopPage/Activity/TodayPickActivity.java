/*
 * Shows a list of daily picks in a RecyclerView for the station id stored in shared preferences.
 * setUpViews reads the station id and asks the presenter to load, and the presenter reads that id
 * back through getStationUuid. loadData only builds the list and its adapter, so the adapter must
 * exist before showTodayPick delivers the model. Loading is shown and hidden through the base
 * class's dialog.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.NewShopPage.TodayPickAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.TodayPickDataModel;
import com.jallanex.MengTai.View.ShopPage.TodayPickView;
import com.jallanex.MengTai.presenter.shop.TodayPickPresenter;

public class TodayPickActivity extends BaseActivity implements TodayPickView {

    @BindView(R.id.rcv_today_pick)
    RecyclerView rcv_today_pick;
    private TodayPickAdapter adapter;

    /**
     * Preferences file "share_location", opened privately in setUpViews.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Falls back to the default when "stationUuid" was never stored.
     */
    private String stationUuid;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter so a subclass can supply a different presenter.
        return newPresenter();
    }

    /**
     * Opens this screen from any Context; no extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TodayPickActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getChannelType() {
        // Returns a fixed channel string rather than one from resources.
        return "chn1";
    }

    /**
     * The protected hook used by createPresenter; overriding it changes the presenter type that
     * setUpViews casts to.
     */
    protected TodayPickPresenter newPresenter() {
        return new TodayPickPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_pick;
    }

    @Override
    public void setUpViews() {
        sharedPreferences = getSharedPreferences("share_location", MODE_PRIVATE);
        stationUuid = sharedPreferences.getString("stationUuid", "");
        ((TodayPickPresenter) getPresenter()).loadTodayPicks();
    }

    @Override
    public void loadData() {
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Lets the RecyclerView size itself from its content when its layout dimensions wrap.
        linearLayoutManager.setAutoMeasureEnabled(true);
        rcv_today_pick.setLayoutManager(linearLayoutManager);
        // Adapter changes will not re-measure the RecyclerView's own size.
        rcv_today_pick.setHasFixedSize(true);
        // A fresh adapter is created on each loadData call, replacing any earlier one and its
        // data.
        adapter = new TodayPickAdapter(this);
        rcv_today_pick.setAdapter(adapter);
    }

    @Override
    public void setUpListeners() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {
        // Shows the base class's loading dialog, which hideLoading dismisses.
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }


    @Override
    public void showTodayPick(TodayPickDataModel resopnse) {
        // The adapter receives the whole model in one call.
        adapter.setData(resopnse);
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public String getStationUuid() {
        // Hands the stored station ID to the presenter.
        return stationUuid;
    }


}
