/*
 * Shows a store's evaluation list with pull-to-refresh, paged load-more, five filter tabs that
 * carry counts, and a full-screen preview of comment images. Every load goes through
 * OrderEvaluatePresenter.loadOrderEvaluate, which takes no arguments, so page, evaluateType and
 * type must be set before each call; the view getters return them as strings. The refreshing and
 * loadingMore flags record which gesture started the pending request. showEvaluate and showToast
 * read those flags to close the matching indicator, and showEvaluate also uses them to decide
 * whether to clear the list. Each response is added to comments, and the whole list goes to the
 * adapter.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.EvaluateListAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.CommentDataModel;
import com.jallanex.MengTai.Model.Mine.CommentResultsModel;
import com.jallanex.MengTai.Model.Mine.OrderEvaluateResponse;
import com.jallanex.MengTai.Model.StorePage.SAMModel;
import com.jallanex.MengTai.presenter.mine.OrderEvaluatePresenter;
import com.jallanex.MengTai.contract.order.OrderEvaluateView;
import com.jallanex.SDK.UIKit.tilibrary.ImagePreviewUtils;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewBuilder;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewManager;
import com.jallanex.SDK.UIKit.tilibrary.provider.ActivityImageProvider;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 评价列表.
 */


public class EvaluateFragment extends BaseFragment implements OrderEvaluateView {

    /**
     * These bound views are assigned by EvaluateFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.rcv_evaluate)
    RecyclerView recycleView;
    @BindView(R.id.ptr_evaluate)
    PtrClassicFrameLayout ptr_evaluate;
    @BindView(R.id.tv_evaluate_top_all)
    TextView tv_evaluate_top_all;
    @BindView(R.id.tv_evaluate_top_good)
    TextView tv_evaluate_top_good;
    @BindView(R.id.tv_evaluate_top_middle)
    TextView tv_evaluate_top_middle;
    @BindView(R.id.tv_evaluate_top_bad)
    TextView tv_evaluate_top_bad;
    @BindView(R.id.tv_evaluate_top_picture)
    TextView tv_evaluate_top_picture;
    private EvaluateListAdapter adapter;
    private RecyclerAdapterWithHF wrapperAdapter;

    /**
     * Next page to request, starting at 1; showEvaluate increments it after each response, so it
     * stays one ahead of the last page shown.
     */
    private int page = 1;
    /**
     * Page count from the last response; 0 until the first one arrives, so a load-more before then
     * sends nothing because 1 <= 0 is false.
     */
    private int totalPage;
    /**
     * Set by the gesture that started the current request: refreshing makes the response clear
     * comments, loadingMore only closes the footer.
     */
    private boolean refreshing = false;
    private boolean loadingMore = false;

    /**
     * Filter value returned by getEvaluateTitle; "0" selects all, and bindTabClick changes it when
     * another tab is chosen.
     */
    private String evaluateType = "0";
    /**
     * Read from the arguments in initViews, given to the adapter, and returned as a string by
     * getEvaluateOrderId.
     */
    private int type;
    /**
     * Index 0 to 4 of the highlighted filter tab; it starts at 0, the all tab.
     */
    private int selectedTab;
    /**
     * Every comment loaded since the last refresh or tab change, in load order; the adapter
     * receives this same list each time.
     */
    private ArrayList<CommentResultsModel> comments = new ArrayList<>();
    private ImagePreviewBuilder imageViewer;
    private ImagePreviewManager imageViewerHelper;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter, so a subclass can override newPresenter to supply a different
        // presenter.
        return newPresenter();
    }

    @SuppressLint("ValidFragment")
    public EvaluateFragment() {

    }

    /**
     * Pass the type through arguments because initViews reads it back from the bundle.
     */
    public static EvaluateFragment newInstance(int type) {
        EvaluateFragment fragment = new EvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focusing the root view lets the key listener below receive key events; it returns false,
        // so every key, Back included, keeps its default handling.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                event.getAction();
                return false;
            }
        });
    }


    protected OrderEvaluatePresenter newPresenter() {
        return new OrderEvaluatePresenter();
    }


    @Override
    protected void initViews(View view) {
        // getArguments is non-null only when the fragment was built through newInstance; the bare
        // constructor would leave it null here.
        type = getArguments().getInt("type");
        imageViewerHelper = ImagePreviewManager.getInstance(getActivity());
        //recycleView 布局管理器
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //创建评论的adapter
        adapter = new EvaluateListAdapter(getActivity(), type);
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        recycleView.setAdapter(wrapperAdapter);
        //下拉刷新设置
        ptr_evaluate.setLastUpdateTimeRelateObject(this);
        ptr_evaluate.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list is scrolled to the top; a pull in the
                // middle of the list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting page makes getEvaluateContent report 1, and refreshing tells
                // showEvaluate to drop the old comments.
                page = 1;
                refreshing = true;
                loadingMore = false;
                ((OrderEvaluatePresenter) presenter).loadOrderEvaluate();
            }
        });
        //刷新框架的尾布局
        ptr_evaluate.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                refreshing = false;
                loadingMore = true;
                // page already points past the last page shown, so page <= totalPage means one
                // remains: with totalPage 3 and pages 1 and 2 shown, page is 3 and page 3 is
                // requested.
                if (page <= totalPage) {
                    ((OrderEvaluatePresenter) presenter).loadOrderEvaluate();
                }
            }
        });
        adapter.setListener(new EvaluateListAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(View view, int cPosition, int position, List<String> urls, List<ImageView> views) {
                // cPosition picks which entry of urls the preview opens on.
                imageViewer = ImagePreviewBuilder
                        .builder()
                        .setImageLoader(ActivityImageProvider.with(getActivity()))
                        .setPlaceholder(R.mipmap.ic_null)
                        .setEnabled(true)
                        .setCurrentIndex(cPosition)
                        .setImageUrls(urls)
                        .setImageViews(views)
                        .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                            @Override
                            public void onImageLoad(ImageView imageView, int index) {
                                ImagePreviewUtils.handleImage(imageView, context);
                            }
                        })
                        .build();
                imageViewerHelper.apply(imageViewer)
                        .show(new ImagePreviewManager.OnPreviewStateListener() {
                            @Override
                            public void onShow() {
                                // All Glide requests for this context are paused while the preview
                                // is showing and resumed when it is dismissed.
                                com.bumptech.glide.Glide.with(context).pauseRequests();
                            }

                            @Override
                            public void onDismiss() {
                                com.bumptech.glide.Glide.with(context).resumeRequests();
                            }
                        });
            }
        });
    }

    @Override
    protected void initEvents() {
        ((OrderEvaluatePresenter) presenter).loadOrderEvaluate();
    }

    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).getDialog();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        // page is left unchanged here, so the next request asks for the same page again; only the
        // indicator of the pending gesture is closed.
        hideLoading();
        if (ptr_evaluate != null) {
            if (refreshing) {
                ptr_evaluate.refreshComplete();
            }
            if (loadingMore) {
                ptr_evaluate.loadMoreComplete(true);
            }
        }
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void showEvaluate(OrderEvaluateResponse orderEvaluateResponse) {
        // Incremented first, so the check below tests the next page to fetch. Example: with
        // totalPage 2, the first load leaves page 2 and keeps load-more on; the second leaves page
        // 3 and turns it off.
        page++;
        if (refreshing) {
            // A refresh or a tab change replaces the list, so older comments are dropped before
            // the new page is added.
            comments.clear();
            if (ptr_evaluate != null) {
                ptr_evaluate.refreshComplete();
            }
        }
        if (loadingMore && ptr_evaluate != null) {
            ptr_evaluate.loadMoreComplete(true);
        }
        CommentDataModel commentDataModel = orderEvaluateResponse.getData();
        CommentResultsModel[] commentResults = commentDataModel.getResults();
        // Tab labels change only when the response carries counts; otherwise the old labels stay.
        if (orderEvaluateResponse.getSam() != null) {
            updateTabCounts(orderEvaluateResponse.getSam());
        }
        if (commentResults != null && commentResults.length > 0) {
            Collections.addAll(comments, commentResults);
        }
        // The whole accumulated list is handed over, not just this page.
        adapter.setResults(comments);
        // Load more is enabled only while page <= totalPage, that is while a page remains unloaded.
        totalPage = commentDataModel.getTotalPage();
        if (page <= totalPage) {
            if (ptr_evaluate != null)
                ptr_evaluate.setLoadMoreEnable(true);
        } else {
            if (ptr_evaluate != null)
                ptr_evaluate.setLoadMoreEnable(false);
        }

    }

    /**
     * Writes each tab's label with its count and attaches the tab's click listener; this runs on
     * every response and replaces the listeners each time.
     */
    private void updateTabCounts(SAMModel sam) {
        tv_evaluate_top_all.setText("全部(" + sam.getTotalStoreAppraiseNum() + ")");
        tv_evaluate_top_good.setText("好评(" + sam.getGoodStoreAppraiseNum() + ")");
        tv_evaluate_top_middle.setText("中评(" + sam.getMiddleStoreAppraiseNum() + ")");
        tv_evaluate_top_bad.setText("差评(" + sam.getBadStoreAppraiseNum() + ")");
        tv_evaluate_top_picture.setText("有图(" + sam.getHasPicCount() + ")");
        bindTabClick(tv_evaluate_top_all, 0);
        bindTabClick(tv_evaluate_top_good, 1);
        bindTabClick(tv_evaluate_top_middle, 2);
        bindTabClick(tv_evaluate_top_bad, 3);
        bindTabClick(tv_evaluate_top_picture, 4);
        // Only the all tab's highlight is set here; after a click, updateTabSelection sets all
        // five.
        tv_evaluate_top_all.setSelected(selectedTab == 0);
    }

    /**
     * Clicking the tab that is already selected does nothing. Another tab resets paging as a
     * refresh, maps its index to evaluateType, reloads and moves the highlight. Example: tab 4
     * sets evaluateType to hasPic and requests page 1.
     */
    private void bindTabClick(TextView textView, final int index) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTab != index) {
                    selectedTab = index;
                    page = 1;
                    refreshing = true;
                    loadingMore = false;
                    switch (selectedTab) {
                        case 0:
                            evaluateType = "0"; // 全部评价
                            break;
                        case 1:
                            evaluateType = "1";  // 好评
                            break;
                        case 2:
                            evaluateType = "2"; // 中评
                            break;
                        case 3:
                            evaluateType = "3"; // 差评
                            break;
                        case 4:
                            evaluateType = "hasPic"; // 有图
                            break;
                        case 5:
                            evaluateType = "1";
                            break;
                        default:
                            break;
                    }
                    ((OrderEvaluatePresenter) presenter).loadOrderEvaluate();
                    updateTabSelection();
                }
            }
        });
    }

    private void updateTabSelection() {
        tv_evaluate_top_all.setSelected(selectedTab == 0);
        tv_evaluate_top_good.setSelected(selectedTab == 1);
        tv_evaluate_top_middle.setSelected(selectedTab == 2);
        tv_evaluate_top_bad.setSelected(selectedTab == 3);
        tv_evaluate_top_picture.setSelected(selectedTab == 4);

    }

    @Override
    public String getEvaluateTitle() {
        return evaluateType;
    }

    @Override
    public String getEvaluateImages() {
        // Always the string "10", whatever the fragment's state.
        return 10 + "";
    }

    @Override
    public String getEvaluateOrderId() {
        // The type argument from newInstance, as a string.
        return type + "";
    }

    @Override
    public String getEvaluateContent() {
        // The next page to request: 1 after any reset, raised by showEvaluate.
        return page + "";
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    //对外提供的刷新方法.
    public void reload() {
        // Same reset as a pull-to-refresh, so the response replaces the list; no load is sent
        // while presenter is null.
        page = 1;
        refreshing = true;
        loadingMore = false;
        if (presenter != null) {
            ((OrderEvaluatePresenter) presenter).loadOrderEvaluate();
        }
    }

}
