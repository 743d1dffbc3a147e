/*
 * Shows a list in a RecyclerView inside a pull-to-refresh layout, with no presenter and no data
 * loading. setUpViews wires a refresh handler, an empty load-more listener and a vertical linear
 * layout manager. It then wraps a FindLikeAdapter in RecyclerAdapterWithHF and sets the wrapper on
 * the list. loadData and setUpListeners do nothing.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.FindLikeAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;

public class FindLikeProductActivity extends BaseActivity {

    /**
     * Filled by the binding class and assigned again in setUpViews from findViewById, using the
     * same ids.
     */
    @BindView(R.id.ptr_framelayout_pull)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.rv_find_like_product)
    RecyclerView rv_find_like_product;

    private FindLikeAdapter adapter;
    private RecyclerAdapterWithHF wrapperAdapter;

    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_like_product;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Null presenter; nothing in this class calls one.
        return null;
    }


    @Override
    public void setUpViews() {

        // Overwrites the bound fields with lookups of the same ids, so both refer to the same
        // views.
        ptrClassicFrameLayout = (PtrClassicFrameLayout) this.findViewById(R.id.ptr_framelayout_pull);
        rv_find_like_product = (RecyclerView) this.findViewById(R.id.rv_find_like_product);

        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull only calls refreshComplete() on the layout and reloads no data.
                ptrClassicFrameLayout.refreshComplete();
            }
        });
        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {

            }
        });
        // A LinearLayoutManager built with only a context lays items out vertically.
        layoutManager = new LinearLayoutManager(this);
        rv_find_like_product.setLayoutManager(layoutManager);
        adapter = new FindLikeAdapter(FindLikeProductActivity.this);
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        // The RecyclerView holds the wrapper, not FindLikeAdapter. Code reading the view's adapter
        // gets the RecyclerAdapterWithHF instance.
        rv_find_like_product.setAdapter(wrapperAdapter);

    }


    @Override
    public void loadData() {

    }

    @Override
    public void setUpListeners() {

    }

}
