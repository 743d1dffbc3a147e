/*
 * Shows, as a vertical list, the array of service product models that the launching intent carries
 * under the key "models". loadData reads that array into serviceModels, and setUpListeners then
 * hands it to a ServiceProductInfoAdapter on the bound RecyclerView. The screen has no presenter
 * and takes its layout from getLayoutId.
 */
package com.jallanex.MengTai.UI.SearchPage.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.Search.ServiceProductInfoAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Category.ServiceGoodProductModel;

public class ServiceProductInfoActivity extends BaseActivity {

    private ServiceGoodProductModel[] serviceModels;

    @BindView(R.id.rv_service_product_info)
    RecyclerView mRecyclerView;

    @Override
    public void setUpViews() {

    }

    @Override
    public void loadData() {
        // getSerializableExtra returns null when the extra is absent, and the cast throws
        // ClassCastException if the sender stored something other than a ServiceGoodProductModel
        // array under this key.
        serviceModels = (ServiceGoodProductModel[]) getIntent().getSerializableExtra("models");

    }

    @Override
    public void setUpListeners() {

        // The adapter is built from serviceModels, so this only shows data if loadData ran first;
        // otherwise the adapter receives null.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new ServiceProductInfoAdapter(this, serviceModels));

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_product_info;
    }
}
