/*
 * Activity that takes WeChat callbacks, with all handling inherited from the Umeng WeChat callback
 * activity.
 */
package com.jallanex.MengTai.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
