/*
 * Shows web content inside the screen, loaded as a URL or as raw HTML passed in the launching
 * Intent, and adjusts the title bar and a pre-sale button to the title it receives. In URL mode, a
 * link stays in this WebView only when its host matches the app's API host or the opening URL's
 * host; other http, mail and phone links go to the system. A page's file-upload request is held in
 * one of two callback fields until a photo-picker result or onActivityResult answers it, and each
 * answer clears that field. EventBus events and new Intents can load another page while the screen
 * is open.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.umeng.socialize.UMShareAPI;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.Utils.WebJsBridge;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.TakePhoto.app.TakePhotoActivity;
import com.jallanex.SDK.TakePhoto.model.TImage;
import com.jallanex.SDK.TakePhoto.model.TResult;
import com.jallanex.SDK.TakePhoto.uitl.CustomHelper;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.NamedItem;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends TakePhotoActivity {

    @BindView(R.id.title_titlbar)
    TitleBar title_titlbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_pre_sale)
    TextView tv_pre_sale;
    @BindView(R.id.rl_webview)
    RelativeLayout rl_webview;
    @BindView(R.id.webview_progress)
    ProgressBar webview_progress;

    private String title;
    /**
     * Read again by the WebViewClient on every link click, so its value decides both the first
     * load and how later navigation is handled.
     */
    public int loadType = LOAD_TYPE_URL;
    /**
     * Holds either an address or HTML text, depending on loadType; isTrustedUrl also parses its
     * host.
     */
    private String url;
    private String goodsUuid;
    private String promotionUuid;
    /**
     * 在页面里打开的Url
     */
    public static final String EXTRA_WEB_ACTION_URL = "webActionUrl";
    /**
     * 标题
     */
    public static final String EXTRA_WEB_TITLE = "webTitle";
    /**
     * 数据加载方式
     * 0:加载Url数据
     * 1:加载base_url的数据
     * 2:加载data数据
     */
    public static final String EXTRA_LOAD_TYPE = "loadType";
    /**
     * 0:加载Url数据
     */
    public static final int LOAD_TYPE_URL = 0;
    /**
     * 1:加载base_url的数据
     */
    public static final int LOAD_TYPE_BASE_URL_DATA = 1;
    /**
     * 2:加载data数据
     */
    public static final int LOAD_TYPE_DATA = 2;

    /**
     * Appended to the getFilesDir() path, so the WebView database and app cache share one folder.
     */
    private static final String CACHE_DIR = "/webcache";

    /**
     * Request code that onActivityResult matches to send the chooser result to the pending upload
     * callback instead of the share SDK.
     */
    private static final int REQUEST_FILE_CHOOSER = 1001;
    //适配5.0以下
    private ValueCallback<Uri> filePathCallback;
    //适配5.0以上
    private ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Built on the first showFileChooser call and reused; its listener reads the callback fields
     * when an item is clicked, not when the sheet is built.
     */
    private AlertView actionSheet;
    private CustomHelper takePhotoHelper;
    private WebJsBridge jsBridge;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into a View first so CustomHelper.of can take the root view
        // before ButterKnife binds the fields.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_webview,null);
        setContentView(view);
        takePhotoHelper = CustomHelper.of(view);
        // Binding must happen before initWebView, which uses webview, title_titlbar and
        // tv_pre_sale.
        ButterKnife.bind(this);
        // Registers onEveMain; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initWebView();
    }

    /**
     * 初始化webview
     */
    public void initWebView() {
        if (getIntent() != null) {
            title = getIntent().getStringExtra(EXTRA_WEB_TITLE);
            loadType = getIntent().getIntExtra(EXTRA_LOAD_TYPE, LOAD_TYPE_URL);
            url = getIntent().getStringExtra(EXTRA_WEB_ACTION_URL);
            // For this page the title bar is hidden and session values from CommonParams are
            // appended, e.g. ".../gongre.html" becomes
            // ".../gongre.html?customerUuid=A&sessionId=B&token=C".
            if (url.contains("/personal/gongre/gongre.html")) {
                title_titlbar.setVisibility(View.GONE);
                url += "?customerUuid="  + CommonParams.getCommonParams().get("customerUuid")
                        +"&sessionId=" + CommonParams.getCommonParams().get("sessionId")
                        +"&token=" + CommonParams.getCommonParams().get("token");
            }
            goodsUuid = getIntent().getStringExtra("uuid");
            promotionUuid = getIntent().getStringExtra("promotionUuid");
            // LOAD_TYPE_URL loads url as an address, LOAD_TYPE_DATA passes it to loadData as HTML,
            // and every other value, including LOAD_TYPE_BASE_URL_DATA, renders it with
            // loadDataWithBaseURL and a null base.
            if (loadType == LOAD_TYPE_URL) {
                webview.loadUrl(url);
            } else if (loadType == LOAD_TYPE_DATA) {
                webview.loadData(url, "text/html; charset=UTF-8", null);
            } else {
                webview.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
            }
            // Only exact title matches change the chrome: the first two titles hide the bar, the
            // pre-sale title also shows tv_pre_sale, and other titles leave the bar for
            // onReceivedTitle to fill.
            if (title != null) {
                if ("去分销".equals(title) || "门店信息".equals(title)) {
                    title_titlbar.setVisibility(View.GONE);
                } else if ("预售详情".equals(title)) {
                    tv_pre_sale.setVisibility(View.VISIBLE);
                    title_titlbar.setTitle(title);
                } else if ("消息列表".equals(title)) {
                    title_titlbar.setTitle(title);
                }
            }
            // Forwards the goods and promotion ids read from the launch Intent to
            // GoodDetailActivity in pre-sale mode; the button is visible only for the pre-sale
            // title.
            tv_pre_sale.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WebViewActivity.this, GoodDetailActivity.class);
                    intent.putExtra("type", GoodDetailActivity.TYPE_PRE_SALE);
                    intent.putExtra("uuid", goodsUuid);
                    intent.putExtra("promotionUuid", promotionUuid);
                    startActivity(intent);
                }
            });
            webview.setWebChromeClient(new ChromeClient());
            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                                   SslError error) {
                       // Cancelling makes any page with a certificate error fail to load rather
                       // than continue.
                       handler.cancel();
                }
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every branch returns true, so this WebView never navigates on its own; only
                    // trusted http(s) links are reloaded here through loadUrl.
                    if (loadType == LOAD_TYPE_URL) {
                        if ((url.startsWith("http") || url.startsWith("https")) && isTrustedUrl(url)) {
                            view.loadUrl(url);// 本应用的网页在本地应用中打开,而不是跳到外面的浏览器里
                            return true;
                        }
                        try {
                            // 其他网页、邮件和电话交给系统打开
                            if (url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("http")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            }
                            return true;
                        } catch (Exception e) {
                            return true;
                        }
                    } else {
                        // In both data modes the clicked URL string itself is handed to
                        // loadDataWithBaseURL as HTML content.
                        view.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                        return true;
                    }
                }
            });
            //实例化WebJsBridge
            jsBridge = new WebJsBridge(this, webview);
            WebSettings settings = webview.getSettings();
            // setMixedContentMode exists only from API 21, so older devices keep their default
            // handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // JavaScript must be on for the page to call the bridge registered as "android" below.
            settings.setJavaScriptEnabled(true);// ---------支持js
            settings.setDefaultTextEncodingName("utf-8");// ---设置编码格式
            settings.setAllowContentAccess(true);//允许访问内容提供者
            settings.setBuiltInZoomControls(true);// ----------是否可以缩放

            settings.setDisplayZoomControls(false);// --------是否显示缩放按钮
            settings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);// ----------设置可以访问文件
            settings.setLoadWithOverviewMode(true);
            settings.setLoadsImagesAutomatically(true);// 自动加载图片
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认资源加载方式
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            // The same files/webcache folder serves as both the database path and the app cache
            // path.
            String databasePath = getFilesDir().getAbsolutePath() + CACHE_DIR;
            settings.setDatabasePath(databasePath);
            settings.setAppCachePath(databasePath);
            settings.setAppCacheEnabled(true);
            // 支持js打开新的窗口
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // 绑定Js接口
            webview.addJavascriptInterface(jsBridge, "android");
        } else {
            // Runs only when there is no Intent; nothing is then loaded and no client or setting
            // is applied.
            ToastUtils.show(this, "数据为空");
        }
    }

    /**
     * 只有本应用服务器或打开本页的网址所在主机上的网页才在本页(带js接口)打开
     */
    private boolean isTrustedUrl(String link) {
        String host = Uri.parse(link).getHost();
        return host != null && (host.equalsIgnoreCase(Uri.parse(ApiConstants.BASE_URL_APP).getHost())
                || host.equalsIgnoreCase(Uri.parse(url).getHost()));
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent and stopped before destroy, because a WebView
        // must leave the view tree before it is destroyed.
        if (this.webview != null) {
            rl_webview.removeView(webview);
            this.webview.stopLoading();
            this.webview.getSettings().setJavaScriptEnabled(false);
            //清除历史记录
            this.webview.clearHistory();
            this.webview.removeAllViews();
            this.webview.clearCache(true);//清除webview中缓存
            //销毁浏览器内核
            this.webview.destroy();
        }
        super.onDestroy();
        // Unregistering last means no event reaches onEveMain after the WebView is destroyed only
        // if the event is delivered on the main thread, which onEveMain requests.
        EventBus.getDefault().unregister(this);
    }
    /**
     * 选择图片获取指定uri
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        // Only the first picked image is used; its original file path is turned into a content
        // Uri, and the array callback takes precedence over the single-Uri one.
        super.takeSuccess(result);
        TImage image = result.getImages().get(0);
        Uri uri = DensityUtils.getUriForFile(this, new File(image.getOriginalPath()));
        if (filePathCallbacks != null) {
            Uri[] uris = new Uri[1];
            uris[0] = uri;
            filePathCallbacks.onReceiveValue(uris);
            // Clearing the field makes each upload request answered once, so a later picker result
            // cannot reach an old page request.
            filePathCallbacks = null;
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri);
            filePathCallback = null;
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        // Answering null tells the page the pick was cancelled, which lets the page open the
        // chooser again.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        } else if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // Failure is reported to the page the same way as a cancel, with a null value.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        } else if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar always ends hidden, whichever branch runs, because the final call
            // sets GONE.
            if (newProgress == 100) {
                if (webview.canGoBack()) {
                    webview_progress.setVisibility(View.VISIBLE);
                } else {
                    webview_progress.setVisibility(View.GONE);
                }
                webview_progress.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String ti) {
            super.onReceivedTitle(view, ti);
            // The page's own title fills the bar only when the Intent gave no title or a blank
            // one.
            if (title != null && title.trim().length() > 0) {

            } else {
                title_titlbar.setTitle(ti);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        /***
         * 支持js标签中打开<input type='file'/>
         *
         * @param uploadFile
         */
        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            // These three overloads carry no @Override; older WebView versions look them up by
            // signature to start an upload, and each stores the single-Uri callback.
            filePathCallback = uploadFile;
            showFileChooser();
        }

        /***
         * 支持js标签中打开<input type='file' accept=""/>
         *
         * @param uploadFile
         * @param acceptType
         */
        public void openFileChooser(ValueCallback<Uri> uploadFile,
                                    String acceptType) {
            filePathCallback = uploadFile;
            showFileChooser();
        }

        /***
         * 支持js标签中打开<input type='file' accept=""/>
         *
         * @param uploadFile
         * @param acceptType
         * @param capture
         */
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            filePathCallback = uploadFile;
            showFileChooser();
        }

        /***
         * 支持5.0以上
         *
         * @param webView
         * @param filePathCallback
         * @param params
         * @return
         */
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            // Returning true commits this client to calling filePathCallbacks later, which the
            // picker, the chooser and the cancel paths do.
            filePathCallbacks = filePathCallback;
            showFileChooser();
            return true;
        }
    }

    /**
     * 文件选择器
     */
    private void showFileChooser() {
        // The sheet has one item, the gallery option, plus a cancel button; later calls only show
        // the existing sheet again.
        if (actionSheet == null) {
            actionSheet = new AlertView(null, null, "取消", null,
                new String[]{"从相册中选择"}, this, AlertView.Style.ActionSheet,
                new OnAlertItemClickListener() {

                    @Override
                    public void onItemClick(Object o, int position) {
                        // Cancel dismisses the sheet and answers the pending callback with null so
                        // the page's upload request does not stay open.
                        if (position == AlertView.CANCEL_POSITION) {
                            actionSheet.dismiss();
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(null);
                                filePathCallback = null;
                            } else if (filePathCallbacks != null) {
                                filePathCallbacks.onReceiveValue(null);
                                filePathCallbacks = null;
                            }
                        } else {
                            // Choosing the gallery item opens the system content chooser for any
                            // MIME type; its result returns to onActivityResult under
                            // REQUEST_FILE_CHOOSER.
                            Intent i = new Intent(
                                Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            i.setType("*/*");
                            startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_CHOOSER);
                        }
                    }
                });
            actionSheet.show();
        } else {
            actionSheet.show();
        }
    }

    @Override
    protected void onActivityResult(int request, int result, Intent intent) {
        // Any other request code goes to UMShareAPI, so share results still arrive while this
        // screen is open.
        if (request == REQUEST_FILE_CHOOSER) {
            Uri uri = null;
            // A Uri is taken only when the result is RESULT_OK and the Intent is present; anything
            // else is answered with null.
            if (intent != null && result == Activity.RESULT_OK) {
                uri = intent.getData();
            }
            if (uri != null) {
                if (filePathCallbacks != null) {
                    Uri[] uris = new Uri[1];
                    uris[0] = uri;
                    filePathCallbacks.onReceiveValue(uris);
                    filePathCallbacks = null;
                } else if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(uri);
                    filePathCallback = null;
                }
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                } else if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                    filePathCallbacks = null;
                }
            }
        } else {
            UMShareAPI.get(this).onActivityResult(request, result, intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(NamedItem item) {
        // Reacts only to an event whose name equals the given string exactly, and then loads the
        // ad management page under BASE_URL_APP.
        if (TextUtils.equals(item.getName()," Advertisement")) {
            webview.loadUrl(ApiConstants.BASE_URL_APP+"/h5/DistributorH5/WebContent/h5/templet/advertismanage/advertismanage.html");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history; when no history is left it finishes the
        // activity and still passes the key to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The URL is read from the "WEB_ACTION_URL" key and loaded only when non-empty; title and
        // load type are not read again.
        String url = intent.getStringExtra("WEB_ACTION_URL");
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }
    /**
     * Public so objects holding this activity can show a toast on it.
     */
    public void showToast(final String text) {
        ToastUtils.show(WebViewActivity.this, text);
    }

}
