/*
 * Shows a paged browsing-history list in a pull-to-refresh RecyclerView and lets the user select
 * and delete entries in an edit mode. Pull-to-refresh sets currentPage back to 1 and load-more
 * advances it. Both then call loadData, which asks the presenter for that page. Responses arrive
 * in showBrowsingHistory, which replaces or extends the shared results list and turns load-more on
 * or off by comparing currentPage with totalPages. Deletes go through the presenter, and
 * onHistoryCleared reloads from page 1. Edit mode pairs a visibility swap in setEditMode with
 * matching adapter flags, and back leaves edit mode before it finishes the screen.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.BrowsingHistoryAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.BrowsingHistoryPagerModel;
import com.jallanex.MengTai.Model.Mine.BrowsingHistoryResponse;
import com.jallanex.MengTai.Model.Mine.BrowsingHistoryResultsModel;
import com.jallanex.MengTai.Utils.PopupwindowCustomized;
import com.jallanex.MengTai.mine.view.collection.BrowsingHistoryView;
import com.jallanex.MengTai.presenter.mine.BrowsingHistoryPresenter;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.dataprovider.model.DataItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 浏览历史
 */
public class BrowsingHistoryActivity extends BaseActivity implements BrowsingHistoryView {
    /**
     * These fields are package-private so BrowsingHistoryActivity_ViewBinding can assign them
     * directly; they hold views only between binding and unbind.
     */
    @BindView(R.id.ptr_browsing_history)
    PtrClassicFrameLayout ptr_browsing_history;
    @BindView(R.id.rv_browsing_history)
    RecyclerView rv_browsing_history;
    @BindView(R.id.tv_browsing_complete)
    TextView tv_browsing_complete;
    @BindView(R.id.iv_browsing_edit)
    ImageView iv_browsing_edit;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.cb_browsing_history_all)
    CheckBox cb_browsing_history_all;
    @BindView(R.id.tv_browsing_history_delete)
    TextView tv_browsing_history_delete;

    private List<DataItem> items;
    /**
     * Holds every row loaded since the last page-1 response. It is cleared on page 1 or on an
     * empty response, and onKeyDown checks its size before leaving edit mode.
     */
    private ArrayList<BrowsingHistoryResultsModel> results = new ArrayList<>();
    private BrowsingHistoryAdapter historyAdapter;
    private com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF wrapperAdapter;

    /**
     * Pages are 1-based. totalPages stays 0 until the first response carries a pager.
     */
    private int currentPage = 1;
    private int totalPages;

    @Override
    protected BasePresenter createPresenter() {
        // The casts to BrowsingHistoryPresenter elsewhere rely on this being that type, which
        // newPresenter's return type enforces.
        return newPresenter();
    }

    protected BrowsingHistoryPresenter newPresenter() {
        return new BrowsingHistoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browsing_history;
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void setUpViews() {
        // setUpViews wires the list and its listeners; setUpListeners wires the edit-mode controls.
        rv_browsing_history.setLayoutManager(new LinearLayoutManager(this));
        // A row callback deletes its single uuid at once. The selection callback mirrors the
        // adapter's all-selected state onto the select-all box.
        historyAdapter = new BrowsingHistoryAdapter(this, new BrowsingHistoryAdapter.BrowsingActionCallback() {
            @Override
            public void onItemClicked(String uuid) {
                ((BrowsingHistoryPresenter) presenter).deleteBrowsingHistory(uuid);
            }

            @Override
            public void onSelectionChanged(boolean all) {
                setAllChecked(all);
            }
        });
        // The RecyclerView holds the wrapper, while items are still set and appended through
        // historyAdapter.
        wrapperAdapter = new com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF(historyAdapter);
        rv_browsing_history.setAdapter(wrapperAdapter);

        ptr_browsing_history.setLastUpdateTimeRelateObject(this);
        ptr_browsing_history.setPtrHandler(new com.chanven.lib.cptr.PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 1 makes showBrowsingHistory clear results and call
                // refreshComplete instead of loadMoreComplete.
                currentPage = 1;
                loadData();
            }
        });

        ptr_browsing_history.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is advanced before the bound check. For example, after page 2 of 3 this
                // requests page 3, and past totalPages no request is sent.
                currentPage++;
                if (currentPage <= totalPages) {
                    loadData();
                }
            }
        });

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupwindowCustomized.showPopupWindow(BrowsingHistoryActivity.this, iv_more);
            }
        });
    }

    @Override
    public void loadData() {
        ((BrowsingHistoryPresenter) presenter).loadBrowsingHistory(currentPage);
    }

    @Override
    public void setUpListeners() {

        iv_browsing_edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Entering edit mode hides the edit and more icons, shows the bottom bar and
                // complete button, and turns off row swiping while rows are selectable.
                setEditMode(View.GONE);
                historyAdapter.setEditMode(true);
                historyAdapter.setSwipeEnabled(false);
            }
        });

        tv_browsing_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This reverses the edit button's three steps.
                setEditMode(View.VISIBLE);
                historyAdapter.setEditMode(false);
                historyAdapter.setSwipeEnabled(true);
            }
        });

        cb_browsing_history_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected flag, not the checked state, drives select-all. It is read, flipped
                // and re-read to choose between selectAll and re-applying adapter edit mode.
                boolean selected = cb_browsing_history_all.isSelected();

                cb_browsing_history_all.setSelected(!selected);

                if (cb_browsing_history_all.isSelected()) {
                    historyAdapter.selectAll();
                } else {
                    historyAdapter.setEditMode(true);
                }
            }
        });

        tv_browsing_history_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSelectedUuids yields one String. TextUtils.isEmpty treats both null and "" as
                // nothing selected, so no request is made.
                if(!TextUtils.isEmpty(historyAdapter.getSelectedUuids())){
                    ((BrowsingHistoryPresenter) presenter).deleteBrowsingHistory(historyAdapter.getSelectedUuids());
                }
            }
        });

    }

    /**
     * The argument is the visibility for the edit and more icons, and the bottom bar and complete
     * button get the opposite. For example, GONE hides the icons and shows the bar. Select-all is
     * cleared either way.
     */
    private void setEditMode(int iv_visibility) {

        int bottom_bar_visibility = View.GONE;

        if (iv_visibility == View.VISIBLE) {
            bottom_bar_visibility = View.GONE;
        } else {
            bottom_bar_visibility = View.VISIBLE;
        }

        iv_browsing_edit.setVisibility(iv_visibility);
        iv_more.setVisibility(iv_visibility);

        ll_bottom.setVisibility(bottom_bar_visibility);
        tv_browsing_complete.setVisibility(bottom_bar_visibility);

        setAllChecked(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back only leaves edit mode when there are rows and the adapter is editing; otherwise
            // it finishes. Both paths return true, so default back handling never runs.
            if (results.size() > 0 && historyAdapter.isEditMode()) {
                setEditMode(View.VISIBLE);
                setAllChecked(false);
                historyAdapter.setEditMode(false);
                historyAdapter.setSwipeEnabled(true);
            } else {
                finish();
            }
            return true;
        }

        // Keys other than back go on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both flags are set because the click handler toggles on isSelected while setChecked sets the
     * box's checked state.
     */
    public void setAllChecked(boolean all) {
        cb_browsing_history_all.setSelected(all);
        cb_browsing_history_all.setChecked(all);
    }

    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showBrowsingHistory(BrowsingHistoryResponse browsingHistoryResponse) {
        // Page 1 is a replace: old rows are dropped before the new page is added. Each branch
        // completes only the spinner that started the request.
        if (currentPage == 1) {
            results.clear();
            // unbind nulls ptr_browsing_history, so a response arriving after unbind skips these
            // calls.
            if (ptr_browsing_history != null)
                ptr_browsing_history.refreshComplete();
        } else {
            if (ptr_browsing_history != null)
                ptr_browsing_history.loadMoreComplete(true);
        }

        // The list content has just changed, so any earlier select-all state no longer applies.
        setAllChecked(false);

        if (browsingHistoryResponse.getPager() != null) {
            BrowsingHistoryPagerModel pager = browsingHistoryResponse.getPager();
            BrowsingHistoryResultsModel[] temp = pager.getResults();
            totalPages = pager.getTotalPage();
            if (temp != null && temp.length != 0) {
                // results holds all pages so far. Page 1 hands it to setItems, and later pages
                // pass the same accumulated list to appendItems.
                Collections.addAll(results, temp);

                if (currentPage == 1) {
                    historyAdapter.setItems(results);
                } else {
                    historyAdapter.appendItems(results);
                }
            } else {
                // An empty page, even a later one, clears the whole list and shows the empty
                // state; for example, an empty page 3 drops pages 1 and 2.
                results.clear();
                historyAdapter.setItems(results);
                showEmptyView(true);
            }
        } else {
            results.clear();
            historyAdapter.setItems(results);
            showEmptyView(true);
        }

        // For example, page 2 of 3 keeps load-more on, while page 3 of 3 turns it off. With no
        // pager, totalPages keeps its previous value.
        if (currentPage < totalPages) {
            if (ptr_browsing_history != null)
                ptr_browsing_history.setLoadMoreEnable(true);
        } else {
            if (ptr_browsing_history != null)
                ptr_browsing_history.setLoadMoreEnable(false);
        }
    }

    @Override
    public void onHistoryCleared() {
        // After a delete the list is rebuilt from page 1 so it matches the server's state.
        currentPage = 1;
        loadData();
    }

    /**
     * The parameter shadows the results field. true hides the edit icon and bottom bar but leaves
     * the more icon, and false changes nothing.
     */
    public void showEmptyView(boolean results) {
        if (results) {
            iv_browsing_edit.setVisibility(View.GONE);
            iv_more.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
            tv_browsing_complete.setVisibility(View.GONE);
        }
    }

}
