/*
 * Stand-in for cn.jpush.android.api.JPushInterface (JPush, Jiguang push), an outside service: this
 * build registers with no push server, so alias and tags are sent nowhere and no push arrives.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    private JPushInterface() {
    }

    /** Would bind the device to the alias on the push server; nothing is registered. */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    /** Would set the device's tags on the push server; nothing is registered. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
    }
}
