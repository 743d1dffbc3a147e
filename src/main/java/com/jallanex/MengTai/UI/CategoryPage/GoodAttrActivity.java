/*
 * Shows an HTML fragment passed in the "content" intent extra inside a WebView that is created in
 * code and added to a bound FrameLayout. The page keeps its own content: every link request is
 * swallowed. Images are scaled to the view width by a style prepended to the fragment. onDestroy
 * removes and destroys the WebView before the activity finishes tearing down.
 */
package com.jallanex.MengTai.UI.CategoryPage;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;

public class GoodAttrActivity extends BaseActivity {

    @BindView(R.id.fl_good_attr)
    FrameLayout mFrameLayout;

    private WebView                  webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_attr;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setUpViews() {
        String content = getIntent().getStringExtra("content");
        // Built with the application context rather than the activity, then sized to fill the
        // bound frame.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFrameLayout.addView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Returning true consumes every URL request, so tapped links neither open nor
                // replace the shown content.
                return true;

            }

        });

        WebSettings websetting = webView.getSettings();
        // 支持缩放(适配到当前屏幕)
        websetting.setBuiltInZoomControls(true);
        // 将图片调整到适合webview的大小
        websetting.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        websetting.setLoadWithOverviewMode(true);
        websetting.setDefaultTextEncodingName("UTF-8");
        websetting.setSupportZoom(true);
        websetting.setSavePassword(true);
        websetting.setSaveFormData(true);

        // 启动javascript支持
        websetting.setJavaScriptEnabled(true);
        // 启动H5 DOM Storage 本地储存功能
        websetting.setDomStorageEnabled(true);

        webView.requestFocus();
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.requestFocus();
        // Pinch zoom stays enabled but the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);

        webView.setVerticalScrollBarEnabled(false);

        webView.setWebChromeClient(new WebChromeClient());

        // Null or empty content leaves the WebView blank.
        if (!TextUtils.isEmpty(content)) {
            // The prepended style caps every image at the view width and keeps its aspect ratio;
            // the content string is loaded as plain UTF-8 HTML.
            webView.loadDataWithBaseURL(null,
                    "<head><style>img{max-width:100% !important; width:100%; height:auto;}</style></head>" + content,
                    "text/html", "UTF-8", null);

        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setUpListeners() {

    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from the frame and stopped before destroy, and the field is
        // cleared before super.onDestroy runs.
        mFrameLayout.removeAllViews();
        webView.removeAllViews();
        webView.stopLoading();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }
}
