/*
 * Shows a good's detail: a tappable banner image above a WebView that renders an HTML snippet.
 * Content is built lazily, the first time the view exists and the fragment is visible.
 * onDestroyView tears down the WebView and resets the flags, so a recreated view builds its
 * content again. The caller sets the HTML and the banner model before the content is built.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Common.ApiConstants;

public class GoodDetailFragment extends BaseFragment {

    @BindView(R.id.fl_good_detail)
    LinearLayout mLinearLayout;
    private WebView webView;

    private String htmlContent;
    private BannerInteractiveModel bannerModel;

    /**
     * needLoad allows one setupContent call per view, and viewReady records that initViews has run
     * for the current view.
     */
    private boolean needLoad = true;
    private boolean viewReady = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_good_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        viewReady = true;
        // This covers a fragment that is already visible when its view is created.
        if (needLoad && getUserVisibleHint()) {
            setupContent();
            needLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setupContent must run at most once per view, because each call adds another image and another
        // WebView to mLinearLayout.
        if (needLoad && viewReady && isVisibleToUser) {
            setupContent();
            needLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The WebView is removed from its parent before it is stopped and destroyed.
            mLinearLayout.removeAllViews();
            webView.stopLoading();
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // Resetting both flags lets the next view rebuild its content after visibility and
        // initViews line up again.
        needLoad = true;
        viewReady = false;
        super.onDestroyView();
    }

    private void setupContent() {
        ImageView imageTextDetail = new ImageView(getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;
        // The image spans the full width, with a 10dp gap below it.
        params.setMargins(0, 0, 0, DensityUtils.dp2px(10, getActivity()));
        imageTextDetail.setLayoutParams(params);
        // The icon URL is the file base URL followed by the icon key. Without an icon the image
        // stays empty but is still added and clickable.
        if (bannerModel != null && !TextUtils.isEmpty(bannerModel.getNavIcon()))
            Glide.with(this).load(ApiConstants.fileByFileKeyUrl + bannerModel.getNavIcon()).into(imageTextDetail);

        imageTextDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerModel != null)
                    ActionClickUtil.dispatchActionCode(getActivity(), bannerModel.getActionType(), bannerModel.getNavUrl());
            }
        });
        mLinearLayout.addView(imageTextDetail);
        // The WebView is built with the application context rather than the activity.
        webView = new WebView(getActivity().getApplicationContext());
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mLinearLayout.addView(webView);
        // Returning true keeps links tapped inside the page from loading in this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.requestFocus();
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus();
        webView.getSettings().setDisplayZoomControls(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient());

        if (!TextUtils.isEmpty(htmlContent)) {
            // The prefix makes every image fill the width and scale its height, and it removes
            // margins and padding from images and paragraphs.
            String htmlBegin = "<head><style>img{max-width:100% !important; width:100%; height:auto;}img,p{margin:0;padding:0}</style></head>";
            String html = htmlBegin + htmlContent;
            // The HTML is loaded without a base URL or history URL.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setBannerModel(BannerInteractiveModel bannerModel){
        this.bannerModel = bannerModel;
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
