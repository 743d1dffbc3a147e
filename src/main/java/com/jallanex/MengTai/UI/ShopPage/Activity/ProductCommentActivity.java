/*
 * Lists a product's comments in a RecyclerView and opens a full-screen preview when a comment's
 * images are tapped. loadData reads the product id and action flag from the intent, creates the
 * presenter and the adapter, and sends the first request. The refresh handler, the load-more
 * listener and the five tab listeners share the comments list and the paging fields, and each
 * changes them before asking the presenter again. Replies arrive in showCommentList, which appends
 * the page, stores the page count, and ends any refresh or load-more in progress.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.ProductCommentAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.CommentResponse;
import com.jallanex.MengTai.Model.ShopPage.ProductAppraiseContent;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.View.ShopPage.CommentView;
import com.jallanex.MengTai.presenter.shop.CommentPresenter;
import com.jallanex.SDK.UIKit.tilibrary.ImagePreviewUtils;
import com.jallanex.SDK.UIKit.tilibrary.provider.ActivityImageProvider;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewBuilder;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Screen listing a product's comments, five filter tabs, pull to refresh and paging. The presenter
 * reads its query from the CommentView getters, so pageIndex and commentType must be set before
 * each commentPresenter.loadComments() call.
 */
public class ProductCommentActivity extends BaseActivity implements CommentView {

    /**
     * Intent extra keys read in loadData; the product id comes back through getProductId.
     */
    public static final String EXTRA_PRODUCT_ID = "productId";
    public static final String EXTRA_TO_ACTION = "to_action";
    /**
     * When toAction equals this value, showCommentList switches once to filter "4" after the first
     * non-empty response; a missing extra defaults to 1, which never triggers the switch.
     */
    public static final int ACTION_DEFAULT = 0x00;
    /**
     * Reset to 1 after the one-time switch, so the switch cannot happen again.
     */
    int toAction;


    @BindView(R.id.tb_product_comment)
    TitleBar tb_product_comment;

    @BindView(R.id.tv_comment_all)
    TextView tv_comment_all;

    @BindView(R.id.tv_comment_good)
    TextView tv_comment_good;

    @BindView(R.id.tv_comment_middle)
    TextView tv_comment_middle;

    @BindView(R.id.tv_comment_bad)
    TextView tv_comment_bad;

    @BindView(R.id.tv_comment_bask_single)
    TextView tv_comment_bask_single;

    @BindView(R.id.rcv_product_comment)
    RecyclerView rcv_product_comment;

    @BindView(R.id.ptr_product_comment)
    PtrClassicFrameLayout ptr_product_comment;

    @BindView(R.id.rl_no_comment_layout)
    RelativeLayout rl_no_comment_layout;

    /**
     * The 1-based page returned by getNowPage; refresh and tab clicks reset it to 1, and load more
     * increments it.
     */
    private int pageIndex = 1;
    /**
     * The page count of the last response; until one arrives, load more stops after the first
     * page, since pageIndex 2 > 1 skips the request.
     */
    private int totalPages = 1;
    /**
     * Sent as the page size through getPageShow.
     */
    private int pageSize = 5;
    /**
     * The filter code "0" to "4" returned by getCommentType; it stays null until a tab is clicked
     * or the one-time switch sets it, so the first request and any refresh before then send null.
     */
    private String commentType;
    private ProductCommentAdapter adapter;
    /**
     * Replaced in loadData by the intent extra, which is null if the extra is absent.
     */
    private String productId = "";

    /**
     * True until the first non-empty response, which clears comments before appending; it also
     * gates the toAction switch.
     */
    private boolean firstLoad = true;
    /**
     * The one list shown by the adapter; tabs and refresh clear it, and showCommentList appends to
     * it.
     */
    private List<ProductAppraiseContent> comments = new ArrayList<ProductAppraiseContent>();
    private RecyclerAdapterWithHF wrapperAdapter;
    private CommentPresenter commentPresenter;

    private ImagePreviewBuilder imagePreviewBuilder;
    private ImagePreviewManager imagePreviewManager;


    @Override
    protected int getLayoutId() {
        return R.layout.content_product_comment;
    }

    /**
     * The CommentPresenter is built by hand in loadData, so no base presenter is supplied here.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setUpViews() {

        // Kept for the image click handler, which applies a new builder to this manager on every
        // tap.
        imagePreviewManager = ImagePreviewManager.getInstance(this);

    }

    @Override
    public void loadData() {
        // Only highlights the All tab; commentType is left null.
        selectTab(0);
        productId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);
        toAction = getIntent().getIntExtra(EXTRA_TO_ACTION, 1);
        commentPresenter = new CommentPresenter(this);
        // The first request goes out with pageIndex 1 and no filter code.
        commentPresenter.loadComments();

        rcv_product_comment.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductCommentAdapter(this, comments);
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        rcv_product_comment.setAdapter(wrapperAdapter);
        rcv_product_comment.setHasFixedSize(true);
        ptr_product_comment.setLastUpdateTimeRelateObject(this);
        ptr_product_comment.setLoadMoreEnable(true);
        ptr_product_comment.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // A pull starts only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Refresh keeps the current filter, restarts at page 1 on an empty list, and turns
                // load more back on before reloading.
                pageIndex = 1;
                comments.clear();
                ptr_product_comment.setLoadMoreEnable(true);
                commentPresenter.loadComments();
            }
        });

        ptr_product_comment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is advanced before the check; with totalPages 3 and pageIndex 3, it
                // becomes 4, no request is sent, and it stays 4 until a refresh or tab click
                // resets it.
                pageIndex++;
                if (pageIndex<=totalPages){
                    commentPresenter.loadComments();
                }
            }
        });
    }

    @Override
    public void setUpListeners() {
        tv_comment_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tab follows the same order: clear the list, un-highlight all tabs,
                // highlight this one, go back to page 1, set its code, and reload; the codes "0"
                // to "4" match the selectTab indices.
                comments.clear();
                resetTabStyles();
                pageIndex = 1;
                commentType = "0";
                selectTab(0);
                ptr_product_comment.setLoadMoreEnable(true);
                commentPresenter.loadComments();
            }
        });

        tv_comment_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comments.clear();
                resetTabStyles();
                pageIndex = 1;
                commentType = "1";
                selectTab(1);
                ptr_product_comment.setLoadMoreEnable(true);
                commentPresenter.loadComments();
            }
        });
        tv_comment_middle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comments.clear();
                resetTabStyles();
                pageIndex = 1;
                commentType = "2";
                selectTab(2);
                ptr_product_comment.setLoadMoreEnable(true);
                commentPresenter.loadComments();
            }
        });

        tv_comment_bad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comments.clear();
                resetTabStyles();
                pageIndex = 1;
                commentType = "3";
                selectTab(3);
                ptr_product_comment.setLoadMoreEnable(true);
                commentPresenter.loadComments();
            }
        });

        tv_comment_bask_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comments.clear();
                resetTabStyles();
                pageIndex = 1;
                commentType = "4";
                selectTab(4);
                ptr_product_comment.setLoadMoreEnable(true);
                commentPresenter.loadComments();
            }
        });

        // The adapter is created in loadData, so this must run after it or this line throws.
        adapter.setImageListener(new ProductCommentAdapter.CommentImageListener() {
            @Override
            public void onClick(View view) {

            }

            @Override
            public void onImagesClick(View v,int clickPostion, int position,List<String> list,List<ImageView> imageViews) {
                // A new builder is made on each tap: the preview opens at the tapped index and
                // gets the image URLs plus list.size() image views collected from the
                // RecyclerView.
                imagePreviewBuilder =
                        ImagePreviewBuilder.builder()
                                .setImageProvider(ActivityImageProvider.with(getApplicationContext()))
                                .setPlaceholder(R.mipmap.ic_null)
                                .setEnabled(true)
                                .setCurrentIndex(clickPostion)
                                .setImageUrls(list)
                                .setImageViews(ImagePreviewUtils.collectImageViews(list.size(), rcv_product_comment))
                                .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                                    @Override
                                    public void onImageLoad(ImageView imageView, int position) {
                                        ImagePreviewUtils.handleImage(imageView,ProductCommentActivity.this);
                                    }
                                })
                                .build();
                // Glide requests are paused while the preview is showing and resumed when it is
                // dismissed.
                imagePreviewManager.apply(imagePreviewBuilder).show(new ImagePreviewManager.OnPreviewStateListener() {
                    @Override
                    public void onShow() {
                        Glide.with(ProductCommentActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        Glide.with(ProductCommentActivity.this).resumeRequests();
                    }
                });
            }
        });
    }

    @Override
    public void showCommentList(CommentResponse response) {
        // Stored before the emptiness check, so even an empty page updates the count that load
        // more compares against.
        totalPages = response.getTotalPage();
        if (response.getList() != null && response.getList().length>0) {
            rl_no_comment_layout.setVisibility(View.GONE);
            rcv_product_comment.setVisibility(View.VISIBLE);
            if (null != ptr_product_comment && ptr_product_comment.isRefreshing()) {
                ptr_product_comment.refreshComplete();
            }
            if (ptr_product_comment != null && ptr_product_comment.isLoadingMore()) {
                // Reports whether pages remain: pageIndex 2 of 3 gives true, and pageIndex 3 of 3
                // gives false.
                ptr_product_comment.loadMoreComplete(pageIndex < totalPages ? true : false);
            }
            String type = this.commentType;
            // Only the first non-empty response clears the list here; later pages are appended to
            // what is already shown.
            if (firstLoad) {
                comments.clear();
                firstLoad = false;
            }
            // Copies the response array onto the end of comments, so pages build up in request
            // order.
            Collections.addAll(comments, response.getList());
            adapter.setComments(comments);
            adapter.notifyDataSetChanged();
        }else {
            // An empty page hides the list and shows the placeholder but leaves comments
            // untouched.
            rl_no_comment_layout.setVisibility(View.VISIBLE);
            rcv_product_comment.setVisibility(View.GONE);
            if (ptr_product_comment.isRefreshing() && ptr_product_comment != null) {
                ptr_product_comment.setLastUpdateTimeRelateObject(this);
                ptr_product_comment.refreshComplete();
            }
            if (ptr_product_comment != null && ptr_product_comment.isLoadingMore()) {
                ptr_product_comment.loadMoreComplete(pageIndex < totalPages ? true : false);
            }
        }
        // Runs once, after the first non-empty response, when the caller asked for ACTION_DEFAULT.
        // It clears the list, switches to filter "4" and reloads; pageIndex is not reset here, and
        // load more is not re-enabled.
        if (toAction == ACTION_DEFAULT && !firstLoad) {
            comments.clear();
            resetTabStyles();
            commentType = "4";
            selectTab(4);
            commentPresenter.loadComments();
            toAction = 1;
        }
    }

    /**
     * The four getters below are how the presenter reads the query for each loadComments call.
     */
    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public String getCommentType() {
        return commentType;
    }

    @Override
    public int getNowPage() {
        return pageIndex;
    }

    @Override
    public int getPageShow() {
        return pageSize;
    }

    /**
     * Puts all five tabs in the unselected style; selectTab then highlights a single tab.
     */
    private void resetTabStyles() {
        tv_comment_all.setTextColor(getResources().getColor(R.color.pub_item_sku_gui));
        tv_comment_all.setBackgroundResource(R.drawable.bg_bask_single_n);
        tv_comment_good.setTextColor(getResources().getColor(R.color.pub_item_sku_gui));
        tv_comment_good.setBackgroundResource(R.drawable.bg_bask_single_n);
        tv_comment_middle.setTextColor(getResources().getColor(R.color.pub_item_sku_gui));
        tv_comment_middle.setBackgroundResource(R.drawable.bg_bask_single_n);
        tv_comment_bad.setTextColor(getResources().getColor(R.color.pub_item_sku_gui));
        tv_comment_bad.setBackgroundResource(R.drawable.bg_bask_single_n);
        tv_comment_bask_single.setTextColor(getResources().getColor(R.color.pub_item_sku_gui));
        tv_comment_bask_single.setBackgroundResource(R.drawable.bg_bask_single_n);
    }

    /**
     * Highlights only the given tab and leaves the others as they are; an index outside 0 to 4
     * changes nothing.
     */
    private void selectTab(int index) {
        if (index == 0) {
            tv_comment_all.setTextColor(getResources().getColor(R.color.pub_color_s));
            tv_comment_all.setBackgroundResource(R.drawable.bg_bask_single_s);
        } else if (index == 1) {
            tv_comment_good.setTextColor(getResources().getColor(R.color.pub_color_s));
            tv_comment_good.setBackgroundResource(R.drawable.bg_bask_single_s);
        } else if (index == 2) {
            tv_comment_middle.setTextColor(getResources().getColor(R.color.pub_color_s));
            tv_comment_middle.setBackgroundResource(R.drawable.bg_bask_single_s);
        } else if (index == 3) {
            tv_comment_bad.setTextColor(getResources().getColor(R.color.pub_color_s));
            tv_comment_bad.setBackgroundResource(R.drawable.bg_bask_single_s);
        } else if (index == 4) {
            tv_comment_bask_single.setTextColor(getResources().getColor(R.color.pub_color_s));
            tv_comment_bask_single.setBackgroundResource(R.drawable.bg_bask_single_s);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed on this screen
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK ) {
            return true;
        }
        // Keys other than back go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
