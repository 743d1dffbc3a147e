/*
 * Shows a paged list of red-bag records with pull-to-refresh and load-more. The type argument
 * picks the presenter call: TYPE_DEFAULT uses loadRedBagsDetailByType, TYPE_ALTERNATE uses
 * loadRedBags, and any other value loads nothing. initEvents serves as both the first load and the
 * reload used by the gestures, and it always sends the current page. Detail responses arrive
 * through showRedBagsDetailList or appendRedBagsDetailList, which differ only in reading getDate
 * or getPager. Both replace the adapter data on page 1 and append on later pages.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.Property.RedBagsAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailDataModel;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResultModel;
import com.jallanex.MengTai.presenter.mine.RedBagsRecordPresenter;
import com.jallanex.MengTai.mine.view.redbag.RedBagsListView;

import java.util.ArrayList;
import java.util.Collections;

public class MakeMoneyRecordFragment extends BaseFragment implements RedBagsListView {
    @BindView(R.id.rv_expressive)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_expressive)
    PtrClassicFrameLayout ptr_collection;
    /**
     * Page sent by initEvents; loadMore raises it before the request, so it equals the page being
     * loaded.
     */
    private int page = 1;
    /**
     * Starts at 1, so a load-more before any response sends nothing: page becomes 2, which exceeds
     * 1.
     */
    private int totalPage = 1;

    private RecyclerAdapterWithHF wrapperAdapter;
    private RedBagsAdapter adapter;

    private int type;
    /**
     * Values of the type argument that choose the presenter call in initEvents.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ALTERNATE = 1;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static MakeMoneyRecordFragment newInstance(int type) {
        MakeMoneyRecordFragment fragment = new MakeMoneyRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expressive_record_list;
    }

    protected RedBagsRecordPresenter newPresenter() {
        return new RedBagsRecordPresenter();
    }

    @Override
    protected void initViews(View view) {
        // Falls back to 0, TYPE_DEFAULT, when the key is absent; getArguments itself must be
        // non-null, as newInstance ensures.
        type = getArguments().getInt("type", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new RedBagsAdapter(getActivity());
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        ptr_collection.setLastUpdateTimeRelateObject(this);
        ptr_collection.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restarts at page 1 so the response replaces the list; the refresh header is
                // closed right after the request is sent, not when data arrives.
                page = 1;
                initEvents();
                ptr_collection.refreshComplete();
            }
        });
        ptr_collection.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page is raised even when the check below fails, so it can exceed totalPage until
                // the next refresh resets it.
                page += 1;
                if (page <= totalPage) {
                    initEvents();
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        if (type == TYPE_DEFAULT) {
            ((RedBagsRecordPresenter) presenter).loadRedBagsDetailByType(page);
        } else if (type == TYPE_ALTERNATE) {
            ((RedBagsRecordPresenter) presenter).loadRedBags(page);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void showRedBagsList(RedBagsResponse bagsResponse) {

    }

    @Override
    public void appendRedBagsList(RedBagsResponse bagsResponse) {

    }

    @Override
    public void showRedBagsDetailList(RedBagsDetailResponse response) {
        RedBagsDetailDataModel data = response.getDate();
        totalPage = data.getTotalPage();
        RedBagsResultModel[] results = data.getResults();
        ArrayList<RedBagsResultModel> resultModels = new ArrayList<>();
        // isRefreshing and isLoadingMore show which gesture is pending, so only that indicator is
        // closed; loadMoreComplete is told whether pages remain.
        if (ptr_collection != null && ptr_collection.isRefreshing()) {
            ptr_collection.refreshComplete();
        }
        if (ptr_collection != null && ptr_collection.isLoadingMore()) {
            ptr_collection.loadMoreComplete(page < totalPage);
        }
        if (results != null && results.length > 0) {
            Collections.addAll(resultModels, results);
            if (page == 1) {
                adapter.setData(resultModels);
            } else {
                adapter.addData(resultModels);
            }
        } else {
            // An empty or null page sets the adapter to an empty list, even after page 1.
            adapter.setData(resultModels);
        }
        // page here is the page just shown: with totalPage 3, pages 1 and 2 leave load-more on and
        // page 3 turns it off.
        if (page < totalPage) {
            if (ptr_collection != null)
                ptr_collection.setLoadMoreEnable(true);
        } else {
            if (ptr_collection != null)
                ptr_collection.setLoadMoreEnable(false);
        }
    }

    @Override
    public void appendRedBagsDetailList(RedBagsDetailResponse response) {
        // Handled the same way as showRedBagsDetailList, except the page data is read from
        // getPager instead of getDate.
        RedBagsDetailDataModel data = response.getPager();
        totalPage = data.getTotalPage();
        RedBagsResultModel[] results = data.getResults();
        ArrayList<RedBagsResultModel> resultModels = new ArrayList<>();
        if (ptr_collection != null && ptr_collection.isRefreshing()) {
            ptr_collection.refreshComplete();
        }
        if (ptr_collection != null && ptr_collection.isLoadingMore()) {
            ptr_collection.loadMoreComplete(page < totalPage);
        }
        if (results != null && results.length > 0) {
            Collections.addAll(resultModels, results);
            if (page == 1) {
                adapter.setData(resultModels);
            } else {
                adapter.addData(resultModels);
            }
        } else {
            adapter.setData(resultModels);
        }
        if (page < totalPage) {
            if (ptr_collection != null)
                ptr_collection.setLoadMoreEnable(true);
        } else {
            if (ptr_collection != null)
                ptr_collection.setLoadMoreEnable(false);
        }
    }

}
