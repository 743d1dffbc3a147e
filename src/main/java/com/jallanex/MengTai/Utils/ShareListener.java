/*
 * Shows a short toast for the success, failure or cancel result of a share, through the share
 * SDK's callback interface. The start event is ignored. No toast is shown when the activity is
 * null or finishing.
 */
package com.jallanex.MengTai.Utils;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share callback of the personal page: tells the user how the share went.
 */
public class ShareListener implements UMShareListener {

    private final Activity activity;

    public ShareListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        show("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The error itself is not shown or logged; the user only sees the failure message.
        show("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        show("分享已取消");
    }

    private void show(String message) {
        // A finishing activity gets no toast, so a result that arrives after the page closes is
        // silently dropped.
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
