/*
 * System settings screen that shows the app version and the size of the app's files and cache
 * folders, clears them, links to feedback and about pages, and checks for updates. initData
 * measures both folders and starts a check through the update_app library's UpdateAppManager; its
 * callback turns the server's CheckVersionResponse into an UpdateAppBean, writes the version
 * status text, and when an update exists showUpdateDialog offers or forces a download run by
 * startDownload. checkVersion is a second path to the same endpoint through HttpClient that stores
 * the result in latestVersion and may pass it to handleVersionResponse, which opens the download
 * URL in a browser. The version row reuses latestVersion when set and otherwise starts a new
 * library check.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.fulijingpin.xxxx.R;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.service.DownloadService;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.CheckVersionResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.Utils.DownloadProgressHandler;
import com.jallanex.MengTai.Utils.LoadingUtils;
import com.jallanex.MengTai.Utils.UpdateAppHttpUtil;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.FileUtils;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 功能描述：设置===系统设置
 */
public class SystemSettingActivity extends BaseActivity {
    /**
     * Appended to the absolute path of getFilesDir in clearCache to form the web cache folder it
     * deletes.
     */
    private static final String WEB_CACHE_PATH = "/webcache";

    @BindView(R.id.tv_system_setting_current_version)
    TextView tvSystemSettingCurrentVersion;
    //清理缓存
    @BindView(R.id.ll_system_setting_clean)
    LinearLayout ll_system_setting_clean;

    //系统版本
    @BindView(R.id.tv_system_setting_version)
    TextView tvSystemSettingVersion;
    //意见反馈
    @BindView(R.id.ll_system_setting_feedback)
    LinearLayout ll_system_setting_feedback;
    //关于我们
    @BindView(R.id.ll_system_setting_about)
    LinearLayout ll_system_setting_about;

    //版本介绍
    @BindView(R.id.ll_system_setting_visison)
    LinearLayout ll_system_setting_visison;


    @BindView(R.id.tv_system_setting_clean)
    TextView tvSystemSettingClean;
    /**
     * Records whether the update dialog now shown may be dismissed: true for the optional dialog,
     * false for the forced one.
     */
    private boolean updateCancelable;
    /**
     * Holds the most recent update dialog so its click listener can dismiss it; each new dialog
     * replaces the previous reference.
     */
    private AlertView alertDialog;
    /**
     * Set only by a successful checkVersion; startUpdateCheck does not write it, so after the
     * initData check alone it stays null and the version row starts a new check.
     */
    private CheckVersionResponse latestVersion;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    public void initView() {
        tvSystemSettingCurrentVersion.setText(String.format("当前版本%s", DensityUtils.getVersionName(this)));
    }

    @Override
    public void initData() {
                // The shown size is the files folder plus the cache folder as measured by
                // FileUtils.getFileSize, turned by Formatter.formatFileSize into a readable unit
                // such as "2.35 MB".
                File filesDir = getFilesDir();
                File cacheDir = getCacheDir();

                String Path = filesDir.getPath();
                String cachPath = cacheDir.getPath();

                long fileSize = FileUtils.getFileSize(Path);
                long cachSize = FileUtils.getFileSize(cachPath);

                long allSize = fileSize + cachSize;

                String Size = Formatter.formatFileSize(this, allSize);
                tvSystemSettingClean.setText(Size);

        // The check runs on every initData, so the version status line fills in without the user
        // tapping the version row.
        startUpdateCheck(ApiConstants.checkVersionPath);
    }

    @Override
    public void initListener() {
        tvSystemSettingClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both folders are deleted through FileUtils and then measured again, so the label
                // shows what is left, e.g. 0 B when nothing remains, rather than assuming zero.
                File filesDir = getFilesDir();
                File cacheDir = getCacheDir();

               FileUtils.deleteRecursively(filesDir.getPath());
                FileUtils.deleteRecursively(cacheDir.getPath());
                long fileSize = FileUtils.getFileSize(filesDir.getPath());
                long cachSize = FileUtils.getFileSize(cacheDir.getPath());
                long allSize = fileSize + cachSize;

                String Size = Formatter.formatFileSize(SystemSettingActivity.this, allSize);
                tvSystemSettingClean.setText(Size);

                // The WebView databases are deleted here and again in clearCache; a failure is
                // only logged, so clearCache still runs.
                try {
                    deleteDatabase("webview.db");
                    deleteDatabase("webviewCache.db");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                clearCache();
            }
        });

        ll_system_setting_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //意见反馈
                Intent intent = new Intent(SystemSettingActivity.this, FeedBackActivity.class);
                startActivity(intent);
            }
        });

        ll_system_setting_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关于我们
                Intent intent = new Intent(SystemSettingActivity.this, AboutUsActivity.class);
                startActivity(intent);
            }
        });
        ll_system_setting_visison.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored result shows its dialog at once with no network call; otherwise a
                // library check runs and shows its own dialog only if an update exists.
                if (latestVersion != null) {
                    handleVersionResponse(latestVersion);
                } else {
                    startUpdateCheck(ApiConstants.checkVersionPath);
                }
            }
        });
    }

    /**
     * Removes the WebView databases and two web cache folders, webcache under the files folder and
     * webviewCache under the cache folder; each folder is deleted only if it exists.
     */
    public void clearCache() {
        try {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        File file = new File(getFilesDir().getAbsolutePath() + WEB_CACHE_PATH);
        File filecach = new File(getCacheDir().getAbsolutePath() + "/webviewCache");
        if (filecach.exists()) {
            deleteRecursively(filecach);

        }
        if (file.exists()) {
            deleteRecursively(file);
        }
    }

    /**
     * 递归删除文件和文件夹
     *
     * @param file 要删除的根目录
     */
    public void deleteRecursively(File file) {
        // Files are deleted directly; a directory has each child removed first, because
        // File.delete only removes empty directories, and is then deleted itself. Delete results
        // are ignored, and a path that does not exist is left alone.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    this.deleteRecursively(files[i]);
                }
            }
            file.delete();
        }
    }

    /**
     * Description:退出对话框
     **/

    private void showLogoutDialog() {
        AlertView alerView = new AlertView("退出登录", "您确定退出吗？", "取消",
                new String[]{"确定"}, null, this, AlertView.Style.Alert,
                new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Position 1 runs the logout here: tags and alias become the literal
                        // "null", local login state is cleared, and the login screen starts in a
                        // cleared task.
                        if (position == 1) {
                            LocalStore.logout();
                            // 注销时，清除极光推送tag
                            Set<String> tags = new LinkedHashSet<>();
                            tags.add("null");
                            JPushInterface.setTags(SystemSettingActivity.this, 0, tags);

                            JPushInterface.setAlias(SystemSettingActivity.this,0, "null");

                            Intent intent = new Intent(SystemSettingActivity.this, UserLoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }

                    }
                });
        alerView.show();
    }

    public void handleVersionResponse(final CheckVersionResponse versionResponse) {
        // Nothing happens for a null response or an empty update flag; "1" offers an optional
        // update, "2" forces one, and any other flag, e.g. "0", shows the up-to-date toast.
        if (versionResponse != null && !TextUtils.isEmpty(versionResponse.getUpdateFlag())) {

            switch (versionResponse.getUpdateFlag()) {
                case "1":// 选择性更新
                    String title = "发现新版本";
                    if (!TextUtils.isEmpty(versionResponse.getCurrentVersion())) {
                        // The title gets the server version appended, e.g. 发现新版本(1.3.0), only when
                        // the response names one.
                        title = String.format("发现新版本(%s)", versionResponse.getCurrentVersion());
                    }

                    alertDialog = new AlertView(title, versionResponse.getUpdateNote(), "下次再说", new String[]{
                            "立即更新"}, null, this, AlertView.Style.Alert,
                            new OnAlertItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    // In these dialogs the cancel button is "下次再说" and 0 is the
                                    // first item in the array ("立即更新").
                                    if (position == AlertView.CANCEL_POSITION) {
                                        alertDialog.dismiss();
                                    }
                                    if (position == 0) {
                                        //跳转到下载网页链接下载
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(versionResponse.getDownUrl());
                                        intent.setData(content_url);
                                        // resolveActivity checks that some installed app can view
                                        // the download URL before the chooser opens; with no match
                                        // a toast is shown instead.
                                        if (intent.resolveActivity(getPackageManager()) != null) {
                                            intent.resolveActivity(getPackageManager());
                                            startActivity(Intent.createChooser(intent, "请选择浏览器"));
                                        } else {
                                            Toast.makeText(getApplicationContext(), "没有匹配的程序", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                    alertDialog.setCancelable(true);
                    updateCancelable = true;
                    alertDialog.show();
                    break;
                case "2":// 强制更新
                    alertDialog = new AlertView("版本更新", versionResponse.getUpdateNote(), null, new String[]{
                            "立即更新"}, null, this, AlertView.Style.Alert,
                            new OnAlertItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    // The forced dialog has no cancel text and cannot be
                                    // cancelled, so any click closes it, finishes this screen and
                                    // opens the download URL with a plain ACTION_VIEW intent.
                                    alertDialog.dismiss();
                                    finish();
                                    //直接跳到下载网页下载
                                    Uri uri = Uri.parse(versionResponse.getDownUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            }).setCancelable(false);
                    updateCancelable = false;
                    alertDialog.show();
                    break;
                default:
                    ToastUtils.show(this, "已是最新版本，无需更新");
                    break;
            }

        }
    }

    /**
     * Posts the given version with appType 2 plus the common parameters. The loading dialog and
     * every result step run only on API 17 or later while the activity is not destroyed, since
     * isDestroyed exists from that level; on older devices nothing is shown. With silent true only
     * the status text and latestVersion change; otherwise the result also goes to
     * handleVersionResponse.
     */
    public void checkVersion(String version, final boolean silent) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !isDestroyed())) {
            getDialog();
        }

        HashMap<String, String> paramMap = CommonParams.getCommonParams();
        paramMap.put("version", version);
        paramMap.put("appType", "2");

        HttpClient.getInstance().post(ApiConstants.checkVersionPath, paramMap, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !isDestroyed())) {
                    dismissDialog();
                    CheckVersionResponse response = GsonUtils.parseObject(json, CheckVersionResponse.class);
                    // Only a success return code stores latestVersion and updates the text; any
                    // other code shows the server's message.
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        latestVersion = response;

                        if (!TextUtils.isEmpty(response.getCurrentVersion())) {
                            // Dots are stripped and the rest is parsed as an integer, then
                            // compared with the installed version code: "1.2.3" becomes 123, so
                            // with version code 122 the label reads 可升级到1.2.3版本 and with 123 it
                            // reads the up-to-date text.
                            if (Integer.parseInt(response.getCurrentVersion().replaceAll("\\.", "")) > DensityUtils.getVersionCode(SystemSettingActivity.this)) {
                                tvSystemSettingVersion.setText(String.format("可升级到%s版本", response.getCurrentVersion()));
                            } else {
                                tvSystemSettingVersion.setText("已更新到最新版本");
                            }
                        } else {
                            tvSystemSettingVersion.setText("已更新到最新版本");
                        }

                        if (!silent) {
                            handleVersionResponse(response);
                        }
                    } else {
                        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !isDestroyed())) {
                            ToastUtils.show(SystemSettingActivity.this, response.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onError() {
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !isDestroyed())) {
                    ToastUtils.show(SystemSettingActivity.this, "网络错误，请稍后再试");
                }
            }
        });
    }

    //===================版本三方库============================

    private void startUpdateCheck(String updateUrl) {
        // Sends the installed version code, not the version name, with appType 2; the library
        // posts these params to updateUrl, and downloads go to LocalStore.cacheDir.
        String dir = LocalStore.cacheDir;

        HashMap<String, String> paramMap = CommonParams.getCommonParams();
        paramMap.put("version", String.valueOf(DensityUtils.getVersionCode(this)));
        paramMap.put("appType", "2");

        new com.vector.update_app.UpdateAppManager.Builder()
                .setActivity(this)
                .setHttpManager(new UpdateAppHttpUtil())
                .setUpdateUrl(updateUrl)
                .setPost(true)
                .setParams(paramMap)
                .setTargetPath(dir)
                .build()
                .checkNewApp(new UpdateCallback() {
            @Override
            protected UpdateAppBean parseJson(String json) {
                UpdateAppBean bean = new UpdateAppBean();
                CheckVersionResponse response = GsonUtils.parseObject(json, CheckVersionResponse.class);

                if (!TextUtils.isEmpty(response.getCurrentVersion())) {
                    if (Integer.parseInt(response.getCurrentVersion().replaceAll("\\.", "")) > DensityUtils.getVersionCode(SystemSettingActivity.this)) {
                        tvSystemSettingVersion.setText(String.format("可升级到%s版本", response.getCurrentVersion()));
                    } else {
                        tvSystemSettingVersion.setText("已更新到最新版本");
                    }
                } else {
                    tvSystemSettingVersion.setText("已更新到最新版本");
                }

                boolean isUpdate;
                boolean isConstraint = false;
                // A missing update flag is treated as no update. Flag "1" means update, "2" means
                // forced update, and any other value means no update.
                switch (response.getUpdateFlag() == null ? "" : response.getUpdateFlag()) {
                    case "1":
                        isUpdate = true;
                        break;
                    case "2":
                        isUpdate = true;
                        isConstraint = true;
                        break;
                    default:
                        isUpdate = false;
                        break;
                }

                // The "Yes" or "No" value decides whether the library calls hasNewApp or noNewApp;
                // setConstraint carries the forced flag on to showUpdateDialog.
                bean.setUpdate(isUpdate ? "Yes" : "No")
                        .setNewVersion(response.getCurrentVersion())
                        .setApkFileUrl(response.getDownUrl())
                        .setUpdateLog(response.getUpdateNote())
                        .setConstraint(isConstraint);
                return bean;
            }

            @Override
            public void hasNewApp(UpdateAppBean updateApp, com.vector.update_app.UpdateAppManager updateBuilder) {
                showUpdateDialog(updateApp.isConstraint(), updateApp, updateBuilder);
            }

            @Override
            public void onBefore() {
                // onBefore and onAfter bracket the request with a loading indicator; noNewApp adds
                // nothing because parseJson has already written the up-to-date text.
                LoadingUtils.show(SystemSettingActivity.this);
            }

            @Override
            public void noNewApp() {

            }

            @Override
            public void onAfter() {
                LoadingUtils.dismiss(SystemSettingActivity.this);
            }
        });
    }

    /**
     * Optional updates get a cancelable dialog where position 0 dismisses it and starts the
     * download. Forced updates get a dialog that cannot be cancelled, whose button starts the
     * download on any click without dismissing it.
     */
    private void showUpdateDialog(boolean isConstraint, UpdateAppBean updateApp, final com.vector.update_app.UpdateAppManager updateBuilder) {
        String title = "发现新版本";
        if (!TextUtils.isEmpty(updateApp.getNewVersion())) {
            title = String.format("发现新版本(%s)", updateApp.getNewVersion());
        }

        if (!isConstraint) {
            alertDialog = new AlertView(title, updateApp.getUpdateLog(), "下次再说", new String[]{
                    "立即更新"}, null, this, AlertView.Style.Alert,
                    new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            if (position == AlertView.CANCEL_POSITION) {
                                alertDialog.dismiss();
                            }
                            if (position == 0) {
                                alertDialog.dismiss();
                                startDownload(updateBuilder);
                            }
                        }
                    });
            alertDialog.setCancelable(true);
            updateCancelable = true;
            alertDialog.show();
        } else {
            alertDialog = new AlertView("版本更新", updateApp.getUpdateLog(), null, new String[]{
                    "立即更新"}, null, this, AlertView.Style.Alert,
                    new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            startDownload(updateBuilder);
                        }
                    }).setCancelable(false);
            updateCancelable = false;
            alertDialog.show();
        }
    }

    private void startDownload(com.vector.update_app.UpdateAppManager updateBuilder) {
        // onProgress scales the value by 100 and rounds, so 0.456 shows as 46. onFinish dismisses
        // the progress view, finishes this screen and returns true to the library; onError shows
        // the message and dismisses the progress view.
        updateBuilder.download(new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                DownloadProgressHandler.show(SystemSettingActivity.this, "下载进度", false);
            }

            @Override
            public void onProgress(float progress, long total) {
                DownloadProgressHandler.setProgress(Math.round(progress * 100));
            }

            @Override
            public void setMax(long total) {

            }

            @Override
            public boolean onFinish(File file) {
                DownloadProgressHandler.dismiss();
                finish();
                return true;
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(SystemSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                DownloadProgressHandler.dismiss();
            }
        });
    }
}
