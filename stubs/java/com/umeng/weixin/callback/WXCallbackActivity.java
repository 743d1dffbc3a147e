/*
 * Stand-in for com.umeng.weixin.callback.WXCallbackActivity (Umeng share's WeChat callback), an
 * outside service: WeChat answers a share or sign-in here; as this build starts none, there is
 * nothing to hand on and the page closes at once.
 */
package com.umeng.weixin.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Umeng's WXCallbackActivity hands WeChat's answer on to the share or sign-in listener
        // before it closes.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        finish();
    }
}
