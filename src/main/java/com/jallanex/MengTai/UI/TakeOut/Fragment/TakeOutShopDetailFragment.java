/*
 * Inflates the shop-detail tab, binds its views with ButterKnife and makes the report row open
 * ReportTakeOutShopActivity.
 */
package com.jallanex.MengTai.UI.TakeOut.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.UI.TakeOut.Activity.ReportTakeOutShopActivity;

/**
 * The "商家" tab of the take-out shop: the shop's details, with the entry that reports the shop
 * (ReportTakeOutShopActivity).
 */
public class TakeOutShopDetailFragment extends Fragment {

    @BindView(R.id.ll_take_out_shop_report)
    LinearLayout reportLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_take_out_shop_detail, container, false);
        // Binding must come before initViews: reportLayout stays null until bind sets it, and the
        // click listener setup would throw a NullPointerException.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    private void initViews() {
        reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is the fragment's host and serves as the context for the intent.
                startActivity(new Intent(getActivity(), ReportTakeOutShopActivity.class));
            }
        });
    }
}
