/*
 * Hosts a WebView for airline pages. loadData reads a title, load type, action URL and optional
 * AirLinesModel from the launching Intent, then loads either a URL or raw HTML. setUpViews must
 * run before loadData so that the views and settings exist. Pages call back through the JavaScript
 * object "interation", whose goToAction acts only when currentUrl (set by the WebViewClient)
 * passes isTrustedUrl; it either dispatches an action JSON or logs in again and reloads the page.
 * Upload requests from the page go through the chrome client to a system image chooser and are
 * answered in onActivityResult through the stored ValueCallback fields.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.AirLinesModel;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.MengTai.Utils.JsonUtil;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.User.UserModel;
import com.jallanex.SDK.Model.User.UserModelResponse;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.HashMap;

/**
 * 航空信息
 */
public class AirLineActivity extends BaseActivity {
    /**
     * Request code for the single-Uri chooser; the array-based image chooser uses the literal 2,
     * and onActivityResult tells the two apart by these values.
     */
    public static final int REQUEST_FILE_CHOOSER = 1;
    /**
     * Compared against resultCode; the same value as Activity.RESULT_OK.
     */
    public static final int RESULT_OK_CODE = -1;

    /**
     * Intent extra names read in loadData; a launching screen must use these exact keys.
     */
    public static final String KEY_WEB_TITLE = "webTitle";
    public static final String KEY_LOAD_TYPE = "loadType";
    public static final String KEY_WEB_ACTION_URL = "webActionUrl";
    public static final String KEY_WEB_PARAM = "webParam";
    //网页数据从url加载
    public static final int LOAD_TYPE_URL = 1;
    //网页数据从html数据加载
    public static final int LOAD_TYPE_DATA = 2;

    /**
     * Falls back to URL loading when the Intent has no KEY_LOAD_TYPE, and also decides which page
     * URLs isTrustedUrl accepts.
     */
    public int loadType = LOAD_TYPE_URL;
    private String title;
    private String actionUrl;
    private AirLinesModel param;
    /**
     * Written on the UI thread in onPageStarted and read by the bridge on WebView's JavaScript
     * thread, so volatile lets goToAction see the latest page.
     */
    private volatile String currentUrl;

    private static final String CACHE_DIR_NAME = "/webcache";

    private WebView webView;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;

    WebSettings settings;

    /**
     * Pending upload callbacks held until onActivityResult passes them the picked image; a new
     * request overwrites any one still pending.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    protected int getLayoutId() { return R.layout.activity_webview_airline; }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setUpViews() {
        webView = (WebView)findViewById(R.id.webview);
        backButton = (ImageView)findViewById(R.id.back);
        closeButton = (ImageView)findViewById(R.id.close_back);
        titleView = (TextView)findViewById(R.id.title);
        webView.getSettings().setJavaScriptEnabled(true);
        // The bridge is visible to every page that loads, so the URL check inside goToAction is
        // what limits which pages can use it.
        webView.addJavascriptInterface(new AirLineJsBridge(this), "interation");
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        /**设置缓存 */
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        // Database and app cache share one directory under the app's private files directory.
        String cacheDirPath = getFilesDir().getAbsolutePath()+ CACHE_DIR_NAME;
        webView.getSettings().setDatabasePath(cacheDirPath);
        //设置缓存路径
        webView.getSettings().setAppCachePath(cacheDirPath);
        //开启缓存
        webView.getSettings().setAppCacheEnabled(true);
        //load pics auto
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new AirLineWebViewClient());
        webView.setWebChromeClient(new AirLineChromeClient());
    }

    @Override
    public void loadData() {
        if (getIntent() != null) {
            title = getIntent().getStringExtra(KEY_WEB_TITLE);
            // URL mode is used when the extra is absent; any other value is treated as HTML data.
            loadType = getIntent().getIntExtra(KEY_LOAD_TYPE, LOAD_TYPE_URL);
            actionUrl = getIntent().getStringExtra(KEY_WEB_ACTION_URL);
            param=(AirLinesModel) getIntent().getSerializableExtra(KEY_WEB_PARAM);
            if (loadType == LOAD_TYPE_URL) {
                if (param != null) {
                    // Example: with a model, the request is actionUrl followed by ?reqParam= and
                    // the model's JSON text; with no model, the bare actionUrl is loaded.
                    String paramStr = JsonUtil.toJson(param).toString();
                    String webAction = actionUrl + "?reqParam=" + paramStr;
                    webView.loadUrl(webAction);
                } else {
                    webView.loadUrl(actionUrl);
                }
            } else {
                // In data mode actionUrl holds HTML markup, not an address; with a null base URL
                // the page has no http host, which is why isTrustedUrl accepts about: and data:
                // URLs in this mode.
                webView.loadDataWithBaseURL(null, actionUrl, "text/html", "utf-8", null);
            }
            titleView.setText(title);
        } else {
            ToastUtils.show(this, "数据为空");
        }
    }

    @Override
    public void setUpListeners() {
        // The back button ends the activity, while the close button steps back in WebView history
        // and is shown only while history exists.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AirLineActivity.this.finish();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.goBack();
            }
        });
    }

    private void openFileChooser(ValueCallback<Uri> uploadMsg) {
        uploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_CHOOSER);
    }

    /**
     * Example: in URL mode a page on actionUrl's host passes even with different letter case or
     * another path, while a different subdomain fails; a null url, null actionUrl or a url with no
     * host always fails.
     */
    private boolean isTrustedUrl(String url) {
        if (url == null) {
            return false;
        }
        if (loadType != LOAD_TYPE_URL) {
            return url.startsWith("about:") || url.startsWith("data:");
        }
        if (actionUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(actionUrl).getHost());
    }

    /**
     * Reached from onShowFileChooser; the result returns under request code 2 and is delivered as
     * a Uri array.
     */
    private void openImageChooser(ValueCallback<Uri[]> uploadMsg){
        uploadMessageAboveL = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooserIntent =  new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, 2);
    }

    private class AirLineChromeClient extends WebChromeClient {
        /**
         * All three overloads lead to the same single-Uri image chooser; the accept type and
         * capture arguments are ignored.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            AirLineActivity.this.openFileChooser(uploadMsg);
        }

        public void openFileChooser(ValueCallback uploadMsg, String accept) {
            AirLineActivity.this.openFileChooser(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            AirLineActivity.this.openFileChooser(uploadMsg);
        }

        @Override
        public boolean onShowFileChooser (WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams)
        {
            openImageChooser(filePathCallback);
            // Returning true tells WebView the callback will be answered later, which
            // onActivityResult does.
            return true;
        }
    }

    public class AirLineWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        public boolean shouldOverviewUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded when loading starts, so a script on the new page is checked against that
            // page's URL.
            currentUrl = url;
            // Visibility is recomputed on both start and finish because back history can change at
            // either point.
            if (webView.canGoBack()) {
                closeButton.setVisibility(View.VISIBLE);
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (webView.canGoBack()) {
                closeButton.setVisibility(View.VISIBLE);
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }
    }

    public class AirLineJsBridge {

        private Context context;

        public AirLineJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void goToAction(String actionParam) {
            // Calls from pages that fail the check return without doing anything.
            if (!isTrustedUrl(currentUrl)) {
                return;
            }
            // A non-empty argument is an action JSON handed to ActionClickUtil; null or empty
            // starts a fresh login instead.
            if (actionParam != null && actionParam.length() > 0) {
                ActionClickUtil.dispatchActionJson(context, actionParam);
            } else {

                /*重新登录*/
                HashMap<String,String> params = new HashMap<>();
                // With no stored user, the login request is sent with empty params.
                UserModel loginBean = LocalStore.getUserModel();
                if (loginBean != null) {
                    params.put("mobile", loginBean.getCustomerName());
                    params.put("password", loginBean.getPassword());
                }
                HttpClient.getInstance().request("customerToLogin", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        UserModelResponse loginResponse = GsonUtils.parseObject(result, UserModelResponse.class);
                        // The saved session, token, customer and distributor uuid replace the old
                        // login, and param then takes the new session and token so the rebuilt URL
                        // matches loadData's but carries fresh credentials.
                        LocalStore.getInstance().putString("sessionId", loginResponse.getSessionId());
                        LocalStore.getInstance().putString("token", loginResponse.getToken());
                        LocalStore.getInstance().putString("userModel", GsonUtils.toJson(loginResponse.getCustomer()));
                        LocalStore.getInstance().putString("distributorUuid", loginResponse.getDistributor().getUuid());
                        if (param != null) {
                            param.setSessionId(LocalStore.getString("sessionId", ""));
                            param.setToken(LocalStore.getString("token", ""));
                            String paramStr = JsonUtil.toJson(param).toString();
                            String webAction = actionUrl + "?reqParam=" + paramStr;
                            webView.loadUrl(webAction);
                        } else {
                            webView.loadUrl(actionUrl);
                        }
                    }
                    @Override
                    public void onFailure() {

                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than OK, such as a cancelled chooser, answers the pending callback with
        // null and returns early.
        if(resultCode != RESULT_OK_CODE){
            //失败
            if(requestCode == REQUEST_FILE_CHOOSER) {
                uploadMessage.onReceiveValue(null);
            }else{
                uploadMessageAboveL.onReceiveValue(null);
            }
            return;
        }
        //成功
        if(requestCode == REQUEST_FILE_CHOOSER) {
            if (null == uploadMessage) {
                return;
            }
            // A missing Intent gives a null Uri, which the page receives as no file.
            Uri result = (intent == null || resultCode != RESULT_OK_CODE) ? null : intent.getData();
            uploadMessage.onReceiveValue(result);
            // Cleared after use so the same callback is not answered again by a later result.
            uploadMessage = null;
        }else if(requestCode == 2){
            if (null == uploadMessageAboveL) {
                return;
            }
            Uri result = (intent == null || resultCode != RESULT_OK_CODE) ? null : intent.getData();
            // Only the single Uri from getData is passed on; an empty array tells the page that
            // nothing was chosen.
            if(result != null){
                uploadMessageAboveL.onReceiveValue(new Uri[]{result});
            }else{
                uploadMessageAboveL.onReceiveValue(new Uri[]{});
            }
            uploadMessageAboveL = null;
        }
    }
}
