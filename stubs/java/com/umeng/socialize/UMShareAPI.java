/*
 * Stand-in for com.umeng.socialize.UMShareAPI (Umeng share), an outside service: tells whether a
 * platform's app is on the device; this build sends nothing off the machine, so a third-party
 * sign-in answers through its listener that it is not available (onError), and there are no
 * results to take from onActivityResult.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The action code of a profile request, as the listener receives it. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** Whether the platform's own app is installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        if (activity == null || platform == null) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Would ask the platform for the user's profile; answers, on the main thread, onStart and then
     * onError: sign-in is not available.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        // Umeng's UMShareAPI asks the platform's app for the user's profile and returns it through
        // onComplete; here onError is the only answer a sign-in can get.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_GET_PROFILE,
                        new UnsupportedOperationException("第三方登录不可用：此版本未接入第三方登录"));
            }
        });
    }

    /** A platform app's answer; none is awaited, so it is ignored. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
