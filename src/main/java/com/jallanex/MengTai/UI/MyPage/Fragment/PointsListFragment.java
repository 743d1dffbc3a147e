/*
 * Shows one of two points records in a single RecyclerView, chosen by the type argument: 4050 uses
 * the exchange adapter and 4051 uses the history adapter. Only the 4051 tab requests data, through
 * its own PointsHistoryPresenter created together with the fragment. showPointsHistory then feeds
 * the returned records into the history adapter.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.ExchangePointsAdapter;
import com.jallanex.MengTai.Adapter.MyPage.PointsHistoryAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.PointsHistoryResponse;
import com.jallanex.MengTai.Model.Mine.PointsListModel;
import com.jallanex.MengTai.contract.points.PointsHistoryView;
import com.jallanex.MengTai.presenter.mine.PointsHistoryPresenter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 积分详情列表  （兑换积分纪录 和 积分消费纪录）
 */
public class PointsListFragment extends BaseFragment implements PointsHistoryView {

  @BindView(R.id.rv_points) RecyclerView recyclerView;
  private PointsHistoryAdapter integralAdapter;
  private ExchangePointsAdapter pointsAdapter;
  private int type;
  /**
   * Built with this fragment as its view, outside the base presenter slot, for which
   * createPresenter returns null.
   */
  private PointsHistoryPresenter presenter12 = new PointsHistoryPresenter(this);


  @Override protected BasePresenter createPresenter() {
    return null;
  }

  public static PointsListFragment newInstance(int param1) {

    PointsListFragment fragment = new PointsListFragment();
    Bundle args = new Bundle();
    args.putInt("type", param1);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initViews(View view) {
    // A missing argument means 4050; any value other than 4050 or 4051 leaves the list with no
    // adapter.
    type = getArguments().getInt("type", 4050);

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    if (type == 4050) {
      pointsAdapter = new ExchangePointsAdapter(getActivity());
      recyclerView.setAdapter(pointsAdapter);
    } else if (type == 4051) {
      integralAdapter = new PointsHistoryAdapter(getActivity());
      recyclerView.setAdapter(integralAdapter);
    }
  }

  @Override
  protected void initEvents() {
    if (type == 4051) {
      presenter12.loadPointsHistory("", "");
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_points_list;
  }

  @Override public void showToast(String loadFaildError) {

  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void showPointsHistory(PointsHistoryResponse pointsHistoryResponse) {
    if (type == 4051) {
      PointsListModel[] list = pointsHistoryResponse.getVipclubIntegralList();
      // A null or empty result leaves the adapter unchanged; otherwise the records are copied into
      // a new list.
      if (list != null && list.length > 0) {
        ArrayList<PointsListModel> records = new ArrayList<>();
        Collections.addAll(records, list);
        integralAdapter.setPoints(records);

      }
    }
  }

  /**
   * Shows a short snackbar anchored on the list.
   */
  @Override public void hidePointsLoading() {
    Snackbar
            .make(recyclerView, "", BaseTransientBottomBar.LENGTH_SHORT)
            .show();
  }

  @Override public Context getViewContext() {
    return null;
  }
}
