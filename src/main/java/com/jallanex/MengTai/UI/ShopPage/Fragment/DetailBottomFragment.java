/*
 * Shows product description markup in a vertically scrolling web view. When the activity is
 * created, the web view's settings are applied first and initData runs after; markup reaches the
 * page only through loadHtml, which uses the bound web view field. No presenter is created, and
 * the view callbacks do nothing.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.SDK.UIKit.VerticalScrollView.vertical.VerticalWebView;

@SuppressLint("ValidFragment")
public class DetailBottomFragment extends BaseFragment {

    /**
     * Assigned by DetailBottomFragment_ViewBinding from the layout and set back to null by its
     * unbind, so it is usable only while the fragment's view is bound.
     */
    @BindView(R.id.wv_image_text_desc)
    VerticalWebView wv_image_text_desc;

    private String contentUrl;
    private String contentTitle;

    public DetailBottomFragment(FragmentManager fm, String contentUrl, String contentTitle) {
        this.contentUrl = contentUrl;
        this.contentTitle = contentTitle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_bottom;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Both steps below use the web view, so they rely on the binding having filled the field
        // before this callback; settings go first so they apply to anything loaded afterwards.
        super.onActivityCreated(savedInstanceState);
        initWebSettings();
        initData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        WebSettings webSettings = wv_image_text_desc.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setBuiltInZoomControls(false);
        // Wide viewport together with overview mode makes the page start zoomed out to fit the
        // view's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //启用内置缩放装置
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持内容重新布局

        wv_image_text_desc.setWebChromeClient(new DetailWebChromeClient());
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even if it has expired and goes to the
        // network only when nothing is cached.
        wv_image_text_desc.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存模式
    }

    private class DetailWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    public void loadHtml(String resHtml) {
        // Null or empty markup is ignored, so the page keeps whatever it showed before; for
        // example, loadHtml("") changes nothing.
        if (null != resHtml && resHtml.length() > 0) {
            // With a null base URL, relative paths in the markup have no site to resolve against,
            // so images and links need absolute URLs.
            wv_image_text_desc.loadDataWithBaseURL(null, resHtml, "text/html", "utf-8", null);
        }

    }

    private void initData() {
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getViewContext() {
        return null;
    }
}
