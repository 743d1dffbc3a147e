/*
 * A horizontally scrolling product list view. initView inflates the layout into this view and
 * binds the RecyclerView field and the see-all click handler through ButterKnife. It then runs
 * init, which sets a horizontal LinearLayoutManager on the list.
 */
package com.jallanex.MengTai.UI.ShopPage.View;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.Widght.SimpleLinearLayout;

public class NewProductRecommendView extends SimpleLinearLayout {

    @BindView(R.id.rcv_new_product_recommend)
    RecyclerView rcv_new_product_recommend;

    public NewProductRecommendView(Context context) {
        // Passes null attributes, so views created in code and views inflated from XML go through
        // the same parent constructor.
        this(context, null);
    }

    public NewProductRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        mRootView = inflate(mContext, R.layout.layout_new_product_recommend, this);
        // Binding has to come after inflation, because the binding looks up both ids among the
        // inflated children and throws if either one is missing.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initData();
        initRecyclerView();
        initListeners();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation makes the list scroll sideways. A RecyclerView with no layout
        // manager lays out no items.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv_new_product_recommend.setLayoutManager(layoutManager);
    }

    private void initData() {

    }

    private void initListeners() {

    }

    /**
     * Called by the debounced listener that the binding class attaches to the see-all text.
     */
    @OnClick(R.id.tv_new_product_see_all)
    public void moreNewProductClick() {

    }
}
