/*
 * Shows the reviews of either a product or a group-buy good as a tabbed, paged list. The first
 * load is lazy: it runs once the view exists and the fragment is visible, from whichever of
 * initViews or setUserVisibleHint sees both conditions true. The list, refresh layout and tabs sit
 * inside a ViewStub that is inflated on the first response, which also writes the count on each
 * tab. The caller sets the product detail or the good response before the first load. Tabs change
 * filterType and restart at page 1, refresh and load-more move currentPage, and
 * showServiceComments replaces or appends rows according to currentPage.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.category.CommentListAdapter;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Model.Category.CustomerProductResponse;
import com.jallanex.MengTai.Model.Category.ProductDetailInfoModel;
import com.jallanex.MengTai.Model.Category.ServiceCommentModel;
import com.jallanex.MengTai.Model.Category.ServiceCommentNumberModel;
import com.jallanex.MengTai.Model.Category.ServiceCommentResponse;
import com.jallanex.MengTai.Model.Category.ServiceGoodResponse;
import com.jallanex.MengTai.presenter.cart.ServiceCommentPresenter;
import com.jallanex.MengTai.view.ServiceCommentView;
import com.jallanex.SDK.UIKit.tilibrary.ImagePreviewUtils;
import com.jallanex.SDK.UIKit.tilibrary.provider.ActivityImageProvider;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewBuilder;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewManager;

import java.util.List;

public class GoodCommentFragment extends BaseFragment implements ServiceCommentView {

    @BindView(R.id.stub_good_comment)
    ViewStub mViewStub;
    /**
     * These stay null until initCommentViews inflates the stub on the first response, so nothing
     * may touch them before that.
     */
    private TextView tabAll, tabGood, tabMiddle, tabBad, tabPic;
    private PtrClassicFrameLayout ptrLayout;
    private RecyclerView commentList;
    private CommentListAdapter commentAdapter;
    /**
     * loadComments uses productDetail when it is set and falls back to goodResponse. If neither is
     * set, no request is sent.
     */
    private ProductDetailInfoModel productDetail;
    private ServiceGoodResponse goodResponse;

    private ImagePreviewBuilder imagePreviewBuilder;
    private ImagePreviewManager imagePreviewManager;
    /**
     * needLoad makes the lazy first load happen once, viewReady records that initViews has run,
     * and viewInflated records that the stub has been inflated.
     */
    private boolean needLoad = true;
    private boolean viewReady = false;
    private boolean viewInflated = false;
    /**
     * Sent as the page size of every request: 10 rows per page.
     */
    private final String pageSize = "10";
    private int currentPage = 1;
    /**
     * Replaced by the total from each response.
     */
    private int totalPage = 1;

    /**
     * The first load sends this initial value. Tab clicks replace it with "0", "1", "2", "3" or
     * "hasPic".
     */
    private String filterType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_good_comment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createCommentPresenter();
    }

    protected ServiceCommentPresenter createCommentPresenter() {
        return new ServiceCommentPresenter();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        imagePreviewManager = ImagePreviewManager.getInstance(getActivity());
        viewReady = true;
        // The listener fires when initCommentViews inflates the stub, so the next response skips
        // inflating and relabelling the tabs.
        mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                viewInflated = true;
            }
        });
        // This covers a fragment that is already visible when its view is created.
        if (needLoad && getUserVisibleHint()) {
            loadComments();
            needLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This covers the visibility hint arriving after the view exists. The needLoad check keeps
        // the two paths from loading twice.
        if (needLoad && viewReady && isVisibleToUser) {
            loadComments();
            needLoad = false;
        }
    }

    private void loadComments() {
        // Product reviews are requested by SKU with type "1", and group-buy reviews by group uuid
        // with type "2". Both send the filter, page size, page and store uuid in the same order.
        if (productDetail != null) {
            ((ServiceCommentPresenter) presenter).loadProductServiceComments(productDetail.getSkuNo(), "1", filterType, pageSize, String.valueOf(currentPage), productDetail.getStoreUuid());
        } else if (goodResponse != null) {
            ((ServiceCommentPresenter) presenter).loadServiceComments(goodResponse.getGroupBuyModel().getGroupUuid(), "2", filterType, pageSize, String.valueOf(currentPage), goodResponse.getGroupBuyModel().getStoreUuid());
        }
    }

    /**
     * Only called while viewInflated is false, because a ViewStub can be inflated once only.
     */
    private void initCommentViews() {
        mViewStub.inflate();

        // These lookups find the views that the stub inflation just added, so they must come after
        // inflate().
        commentList = (RecyclerView) findView(R.id.rv_good_detail_comment);
        ptrLayout = (PtrClassicFrameLayout) findView(R.id.ptr_good_comment);
        tabAll = (TextView) findView(R.id.tv_good_comment_tag_all);
        tabGood = (TextView) findView(R.id.tv_good_comment_tag_good);
        tabMiddle = (TextView) findView(R.id.tv_good_comment_tag_middle);
        tabBad = (TextView) findView(R.id.tv_good_comment_tag_bad);
        tabPic = (TextView) findView(R.id.tv_good_comment_tag_pic);

        commentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_6dp_vertical_trasparent));
        commentList.addItemDecoration(divider);
        // The adapter exists only from here on, and showServiceComments relies on initCommentViews
        // running before it.
        commentAdapter = new CommentListAdapter(getActivity());
        commentAdapter.setOnCommentPicListener(new CommentListAdapter.CommentPicListener() {
            // The preview opens on the tapped picture's index within this comment's uri list and
            // reuses the thumbnail views.
            @Override
            public void onCommentPicClick(View view, int position, int parentPosition, List<String> uris, List<ImageView> views) {
                // 创建图片预览对象
                imagePreviewBuilder =
                        ImagePreviewBuilder.builder()
                                // 设置Activity的图片Provider
                                .setImageProvider(ActivityImageProvider.with(GoodCommentFragment.this.getActivity()))
                                // 设置加载错误占位图资源Id
                                .setErrorPlaceholder(R.mipmap.ic_null)
                                // 设置是否需要展示序列号
                                .setShowIndicator(true)
                                // 当前索引序列
                                .setCurrentIndex(position)
                                // 设置图片地址
                                .setImageUrls(uris)
                                .setImageViews(views)
                                // 设置图片加载监听器
                                .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                                    @Override
                                    public void onImageLoad(ImageView imageView, int position) {
                                        ImagePreviewUtils.handleImage(imageView, context);
                                    }
                                })
                                .build();

                // 开始预览,并且设置预览状态监听器
                imagePreviewManager.apply(imagePreviewBuilder).show(new ImagePreviewManager.OnPreviewStateListener() {
                    // Glide requests are paused while the preview is shown and resumed when it is
                    // dismissed.
                    @Override
                    public void onShow() {
                        Glide.with(context).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        Glide.with(context).resumeRequests();
                    }
                });

            }
        });
        RecyclerAdapterWithHF adapter1 = new RecyclerAdapterWithHF(commentAdapter);
        commentList.setAdapter(adapter1);

        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Load-more stays off until the first response reports more than one page.
        ptrLayout.setLoadMoreEnable(false);
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Refresh goes back to page 1 and keeps the current filter.
                currentPage = 1;
                loadComments();
            }
        });
        ptrLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                currentPage += 1;
                // For example, with currentPage 2 and totalPage 2 the counter becomes 3 and no
                // request is sent.
                if (currentPage <= totalPage) {
                    loadComments();
                }
            }
        });

        // Each tab clears every selection, marks itself selected, restarts at page 1 with its
        // filter code and reloads. The other four tabs repeat this pattern.
        tabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTabs();
                tabAll.setSelected(true);
                currentPage = 1;
                filterType = "0";
                loadComments();
            }
        });

        tabGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTabs();
                tabGood.setSelected(true);
                currentPage = 1;
                filterType = "1";
                loadComments();
            }
        });

        tabMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTabs();
                tabMiddle.setSelected(true);
                currentPage = 1;
                filterType = "2";
                loadComments();
            }
        });

        tabBad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTabs();
                tabBad.setSelected(true);
                currentPage = 1;
                filterType = "3";
                loadComments();
            }
        });

        tabPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTabs();
                tabPic.setSelected(true);
                currentPage = 1;
                filterType = "hasPic";
                loadComments();
            }
        });

        // "All" starts out selected, but filterType keeps its initial value until a tab is
        // clicked.
        tabAll.setSelected(true);
    }

    @Override
    public void showServiceComments(ServiceCommentResponse response) {
        // The first response inflates the list. Tab counts come from goodResponse when it is set,
        // and otherwise from this response.
        if (!viewInflated) {
            initCommentViews();
            ServiceCommentNumberModel commentNumberModel = null;
            if (goodResponse != null) {
                commentNumberModel = goodResponse.getSam();
            } else {
                commentNumberModel = response.getSam();
            }
            // For example, a total count of 12 gives the label "全部(12)". Without a count model
            // every tab falls back to "(0)".
            if (commentNumberModel != null && !TextUtils.isEmpty(String.valueOf(commentNumberModel.getTotalStoreAppraiseNum())))
                tabAll.setText("全部(" + commentNumberModel.getTotalStoreAppraiseNum() + ")");
            else
                tabAll.setText("全部(0)");
            if (commentNumberModel != null && !TextUtils.isEmpty(String.valueOf(commentNumberModel.getGoodStoreAppraiseNum())))
                tabGood.setText("好评(" + commentNumberModel.getGoodStoreAppraiseNum() + ")");
            else
                tabGood.setText("好评(0)");
            if (commentNumberModel != null && !TextUtils.isEmpty(String.valueOf(commentNumberModel.getMiddleStoreAppraiseNum())))
                tabMiddle.setText("中评(" + commentNumberModel.getMiddleStoreAppraiseNum() + ")");
            else
                tabMiddle.setText("中评(0)");
            if (commentNumberModel != null && !TextUtils.isEmpty(String.valueOf(commentNumberModel.getBadStoreAppraiseNum())))
                tabBad.setText("差评(" + commentNumberModel.getBadStoreAppraiseNum() + ")");
            else
                tabBad.setText("差评(0)");
            if (commentNumberModel != null && !TextUtils.isEmpty(String.valueOf(commentNumberModel.getHasPicCount())))
                tabPic.setText("有图(" + commentNumberModel.getHasPicCount() + ")");
            else
                tabPic.setText("有图(0)");
        }

        // Every response replaces totalPage with the reList total.
        totalPage = response.getReList().getTotalPage();
        ServiceCommentModel[] comments = response.getReList().getResults();

        // Page 1 (or lower) replaces the rows and ends the refresh. For example, totalPage 3 at
        // page 1 enables load-more. Later pages are appended, and at page 3 of 3 load-more is
        // turned off.
        if (currentPage <= 1) {
            ptrLayout.refreshComplete();
            commentAdapter.setComments(comments);
            ptrLayout.setLoadMoreEnable(totalPage > currentPage);
        } else {
            ptrLayout.loadMoreComplete(totalPage > currentPage);
            commentAdapter.appendComments(comments);
        }
    }

    public void setProductDetail(CustomerProductResponse productDetailInfo) {
        // Only the inner product detail is kept. It must be set before the first load for product
        // reviews to be requested.
        this.productDetail = productDetailInfo.getProductDetailInfo();
    }

    public void setGoodResponse(ServiceGoodResponse goodResponse) {
        this.goodResponse = goodResponse;
    }

    /**
     * Clears the selected state on all five tabs. It is only valid after initCommentViews has
     * found them.
     */
    public void resetTabs() {
        tabAll.setSelected(false);
        tabGood.setSelected(false);
        tabMiddle.setSelected(false);
        tabBad.setSelected(false);
        tabPic.setSelected(false);
    }

    @Override
    public void showToast(String message) {}

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public Context getViewContext() {
        return null;
    }

}
