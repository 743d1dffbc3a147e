/*
 * Runs the search entry screen, which has three tabs (goods, shop, store) numbered 0, 1 and 2 and
 * held in sortType. initData loads each tab's saved keywords from SearchHistoryUtils, and loadData
 * asks the presenter for hot words, which come back through showHotKeywords. While the goods tab
 * is selected, typing waits 500 ms before asking the presenter for suggestions, which arrive
 * through showSearchHints. Every way of starting a search opens SearchListActivity with the
 * current sortType and the keyword: the search button, the keyboard's search key, a hot word, a
 * history tag or a suggestion. sortType decides which history list and which saved slot every save
 * and clear uses, and onNewIntent picks the tab from a "type" extra.
 */
package com.jallanex.MengTai.UI.SearchPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jallanex.MengTai.Adapter.Search.FuzzyWordAdapter;
import com.jallanex.MengTai.Adapter.Search.HotTagListAdapter;
import com.jallanex.MengTai.Adapter.Search.HotWordAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Utils.SearchHistoryUtils;
import com.jallanex.MengTai.search.presenter.SearchKeyPresenter;
import com.jallanex.MengTai.search2.SearchKeywordView;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;

/**
 * 搜索页
 */
public class SearchActivity extends BaseActivity implements SearchKeywordView {

    @BindView(R.id.fl_search_title)
    FrameLayout flTitle;
    @BindView(R.id.iv_search_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText mEditText;
    @BindView(R.id.rv_search_fuzzy)
    RecyclerView fuzzyRecyclerView;
    @BindView(R.id.iv_search_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_search_search)
    TextView tvSearch;
    @BindView(R.id.sv_search)
    ScrollView mScrollView;
    @BindView(R.id.rv_search_hot)
    RecyclerView hotRecyclerView;
    @BindView(R.id.iv_search_history_delete)
    ImageView ivHistoryDelete;
    @BindView(R.id.rv_search_history)
    RecyclerView historyRecyclerView;
    @BindView(R.id.fl_search_sort_good)
    FrameLayout flGood;
    @BindView(R.id.fl_search_sort_shop)
    FrameLayout flShop;
    @BindView(R.id.fl_search_sort_store)
    FrameLayout flStore;
    @BindView(R.id.tv_search_hot)
    TextView tvSearchHot;
    @BindView(R.id.fl_search_history)
    FrameLayout flHistory;

    /**
     * Current tab: 0 goods, 1 shop, 2 store. It is the slot number passed to SearchHistoryUtils
     * and the "type" extra sent to SearchListActivity.
     */
    private int sortType = 0;
    private HotWordAdapter hotAdapter;
    private HotTagListAdapter historyAdapter;

    /**
     * In-memory copies of each tab's saved keywords, newest first. They are loaded in initData and
     * changed by saveKeyword and the clear button.
     */
    private ArrayList<String> goodHistory;
    private ArrayList<String> shopHistory;
    private ArrayList<String> storeHistory;

    /**
     * Created with the activity, so it posts to the thread that built it. It runs only
     * searchRunnable.
     */
    private Handler handler = new Handler();
    /**
     * Latest non-empty text from the goods tab. searchRunnable reads it when it fires, so only the
     * text present when the 500 ms delay runs out reaches the presenter.
     */
    private String pendingKeyword;
    private DividerItemDecoration fuzzyDivider;
    /**
     * The cast holds because createPresenter returns createSearchPresenter. The reply comes back
     * through showSearchHints.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            ((SearchKeyPresenter) presenter).loadLikeKeys(pendingKeyword);
        }
    };

    @Override
    public Context getViewContext(){
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createSearchPresenter();
    }

    /**
     * Subclasses may override this, but must still return a SearchKeyPresenter, because
     * searchRunnable and loadData cast presenter to that type.
     */
    protected SearchKeyPresenter createSearchPresenter() {
        return new SearchKeyPresenter();
    }

    @Override
    public void initData() {
        // Slots 0, 1 and 2 match the sortType values that saveKeyword and the clear button use.
        goodHistory = SearchHistoryUtils.loadSearchKeys(this, 0);
        shopHistory = SearchHistoryUtils.loadSearchKeys(this, 1);
        storeHistory = SearchHistoryUtils.loadSearchKeys(this, 2);
    }

    @Override
    public void loadData() {
        ((SearchKeyPresenter) presenter).loadHotKeys();
    }

    // Runs after initData (BaseActivity calls setUpViews after initData), as the history needs.
    @Override
    public void setUpViews() {
        // Goods tab: this is the only tab that shows the hot-word section. The history block is
        // hidden when the tab's list is empty.
        flGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSortSelection();
                flGood.setSelected(true);
                sortType = 0;
                tvSearchHot.setVisibility(View.VISIBLE);
                hotRecyclerView.setVisibility(View.VISIBLE);
                historyAdapter.setWords(goodHistory);
                flHistory.setVisibility(goodHistory.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });

        // Shop tab: hides the hot words and swaps the history tags to shopHistory.
        flShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSortSelection();
                flShop.setSelected(true);
                sortType = 1;
                tvSearchHot.setVisibility(View.GONE);
                hotRecyclerView.setVisibility(View.GONE);
                historyAdapter.setWords(shopHistory);
                flHistory.setVisibility(shopHistory.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });

        flStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSortSelection();
                flStore.setSelected(true);
                sortType = 2;
                tvSearchHot.setVisibility(View.GONE);
                hotRecyclerView.setVisibility(View.GONE);
                historyAdapter.setWords(storeHistory);
                flHistory.setVisibility(storeHistory.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An empty keyword is not saved, but the list screen still opens with an empty searchKey.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = mEditText.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    saveKeyword(keyword);
                }
                historyAdapter.refresh();
                openSearchList(keyword);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditText.setText("");
                ivDelete.setVisibility(View.GONE);
                fuzzyRecyclerView.setVisibility(View.GONE);
            }
        });

        // Suggestions run only while the goods tab is selected, which is checked through the
        // selected state that clearSortSelection and the tab listeners keep.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(flGood.isSelected()){
                    if (s.length() > 0) {
                        pendingKeyword = s.toString();
                        // Each keystroke cancels the pending request and starts the 500 ms wait
                        // again. For example, typing "a" and then "b" 200 ms later sends one
                        // loadLikeKeys("ab") 500 ms after the "b".
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(searchRunnable, 500);
                        ivDelete.setVisibility(View.VISIBLE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                    }
                    // Any edit hides the old suggestions until showSearchHints shows a new list.
                    fuzzyRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the keyboard's search action, which consumes it. Other
                // actions return false so they keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = mEditText.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        saveKeyword(keyword);
                    }
                    historyAdapter.refresh();
                    openSearchList(keyword);
                    return true;
                }
                return false;
            }
        });

        //热词列表
        hotRecyclerView.setLayoutManager(new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP));
        hotRecyclerView.setNestedScrollingEnabled(false);
        hotAdapter = new HotWordAdapter(this);
        hotAdapter.setListener(new HotWordAdapter.OnHotWordClickListener() {
            @Override
            public void onHotWordClick(String hotWord) {
                if (!TextUtils.isEmpty(hotWord)) {
                    saveKeyword(hotWord);
                }
                openSearchList(hotWord);
            }
        });
        hotRecyclerView.setAdapter(hotAdapter);

        //历史搜索记录
        historyRecyclerView.setLayoutManager(new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP));
        hotRecyclerView.setNestedScrollingEnabled(false);
        // The adapter must exist before flGood.performClick below, because that click calls
        // historyAdapter.setWords.
        historyAdapter = new HotTagListAdapter(this);
        historyAdapter.setWords(goodHistory);
        historyAdapter.setListener(new HotTagListAdapter.OnHotTagClickListener() {
            @Override
            public void onHotTagClick(String searchKey) {
                openSearchList(searchKey);
            }
        });
        historyRecyclerView.setAdapter(historyAdapter);

        // Clears only the current tab, both in memory and in the saved slot sortType. Any sortType
        // other than 0 or 1 clears the store list.
        ivHistoryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sortType == 0) {
                    goodHistory.clear();
                    historyAdapter.setWords(goodHistory);
                } else if (sortType == 1) {
                    shopHistory.clear();
                    historyAdapter.setWords(shopHistory);
                } else {
                    storeHistory.clear();
                    historyAdapter.setWords(storeHistory);
                }
                SearchHistoryUtils.clearSearchKeys(SearchActivity.this, sortType);
                flHistory.setVisibility(View.GONE);
            }
        });

        // Selects the goods tab on start, which sets the hot-word and history visibility. This has
        // to come after historyAdapter is created.
        flGood.performClick();
        fuzzyRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * The string is a comma-separated word list: "a,b,c" gives three tags. A null or empty string
     * hides the whole hot-word section.
     */
    @Override
    public void showHotKeywords(String error) {
        if(TextUtils.isEmpty(error)){
            tvSearchHot.setVisibility(View.GONE);
            hotRecyclerView.setVisibility(View.GONE);
        } else {
            String[] strings = error.split(",");
            hotAdapter.setWords(strings);
            tvSearchHot.setVisibility(View.VISIBLE);
            hotRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSearchHints(String[] hints) {
        showSuggestions(hints);
    }

    /**
     * setIntent makes getIntent return the new extras. It is reached when SearchListActivity
     * starts this screen with SINGLE_TOP|CLEAR_TOP. A "type" outside 0 to 2 leaves the tab
     * unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        switch (intent.getIntExtra("type", 0)){
            case 0:
                flGood.performClick();
                break;
            case 1:
                flShop.performClick();
                break;
            case 2:
                flStore.performClick();
                break;
        }
    }

    @Override
    public void showLoading() {
        showProgressBar();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this,msg);
    }

    /**
     * The divider decoration is added to the RecyclerView only on the first call. Each call builds
     * a new adapter.
     */
    private void showSuggestions(String[] fuzzyWords) {
        fuzzyRecyclerView.setVisibility(View.VISIBLE);
        if (fuzzyDivider == null) {
            fuzzyDivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            fuzzyDivider.setDrawable(getResources().getDrawable(R.drawable.divider_1dp_default_color));
            fuzzyRecyclerView.addItemDecoration(fuzzyDivider);
        }
        // Choosing a suggestion saves it, hides the list and opens the results for that word.
        FuzzyWordAdapter adapter = new FuzzyWordAdapter(this, new FuzzyWordAdapter.OnFuzzyWordClickListener() {
            @Override
            public void onFuzzyWordClick(String fuzzyWord) {
                SearchHistoryUtils.saveSearchKey(SearchActivity.this, fuzzyWord, sortType);
                if (!TextUtils.isEmpty(fuzzyWord)) {
                    saveKeyword(fuzzyWord);
                }
                fuzzyRecyclerView.setVisibility(View.GONE);
                openSearchList(fuzzyWord);
            }
        });
        adapter.setItems(fuzzyWords);
        fuzzyRecyclerView.setAdapter(adapter);
    }

    /**
     * Clears all three tabs before a listener selects one, so at most one tab is ever selected.
     */
    private void clearSortSelection() {
        flGood.setSelected(false);
        flShop.setSelected(false);
        flStore.setSelected(false);
    }

    /**
     * SearchListActivity.initData reads these "type" and "searchKey" extras.
     */
    private void openSearchList(String searchKey) {
        Intent intent = new Intent(this, SearchListActivity.class);
        intent.putExtra("type", sortType);
        intent.putExtra("searchKey", searchKey);
        startActivity(intent);
    }

    /**
     * Persists the keyword, then puts it first in the current tab's in-memory list (newest first) only if it is not
     * already there, which keeps the tags free of duplicates.
     */
    private void saveKeyword(String keyword) {
        SearchHistoryUtils.saveSearchKey(this, keyword, sortType);
        // A sortType outside 0 to 2 only saves the keyword and leaves the in-memory lists as they
        // are.
        switch (sortType){
            case 0:
                if(!goodHistory.contains(keyword)) {
                    goodHistory.add(0, keyword);
                    historyAdapter.setWords(goodHistory);
                    flHistory.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if(!shopHistory.contains(keyword)) {
                    shopHistory.add(0, keyword);
                    historyAdapter.setWords(shopHistory);
                    flHistory.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if(!storeHistory.contains(keyword)) {
                    storeHistory.add(0, keyword);
                    historyAdapter.setWords(storeHistory);
                    flHistory.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
