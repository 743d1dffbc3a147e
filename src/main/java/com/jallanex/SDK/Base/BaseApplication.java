/*
 * Holds the process-wide Application for static access and runs a one-off request for the wap
 * address. onCreate must run before getInstance or getContext can return anything but null, and it
 * starts LocalStore there so stored values can be read from the first screen on. fetchWapSiteUrl
 * posts the common parameters and accepts the reply only when the return code is the success code
 * and a non-empty wapUrl is present. It then strips trailing slashes, stores the address and
 * reports through the callback.
 */
package com.jallanex.SDK.Base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Network.AppLoginCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.location.LocationHelper;

/**
 * The application: keeps the application context for the SDK classes, gives LocalStore its
 * context and holds the shared location helper. Nothing is fetched at start.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate and null before then, which getContext checks.
     */
    private static BaseApplication instance;

    /** Shared location helper of the screens that locate the customer. */
    public LocationHelper contextHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the static accessors work for everything that runs after it.
        instance = this;
        // Gives LocalStore its context at start, so its prefs() never needs the reflective
        // fallback.
        LocalStore.init(this);
        contextHelper = new LocationHelper(getApplicationContext());
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Returns null instead of failing when called before onCreate.
        return instance == null ? null : instance.getApplicationContext();
    }

    /**
     * Asks the server for the wap site address (action getWapSiteUrl, reply field wapUrl) and
     * stores it as LocalStore "wap_url". Success only when an address was stored.
     */
    public static void fetchWapSiteUrl(final AppLoginCallback callback) {
        HttpClient.getInstance().post("getWapSiteUrl", CommonParams.getCommonParams(), new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Used only for the envelope's return_code; the null check below covers a reply
                // that yields no object.
                BaseResponseObject result = GsonUtils.parseObject(response, BaseResponseObject.class);
                String wapUrl = null;
                try {
                    // wapUrl comes from the raw JSON because the envelope has no such field; a
                    // reply that is not an object, or a value that is not a string, ends in the
                    // catch and leaves it null.
                    JsonObject json = JsonParser.parseString(response).getAsJsonObject();
                    if (json.has("wapUrl") && !json.get("wapUrl").isJsonNull()) {
                        wapUrl = json.get("wapUrl").getAsString();
                    }
                } catch (RuntimeException e) {
                    wapUrl = null;
                }
                if (result != null && ResultCode.SUCCESS_CODE.equals(result.getReturn_code())
                        && !TextUtils.isEmpty(wapUrl)) {
                    // Strips every trailing slash, so "abc//" becomes "abc" and later code can add
                    // its own separator.
                    while (wapUrl.endsWith("/")) {
                        wapUrl = wapUrl.substring(0, wapUrl.length() - 1);
                    }
                    LocalStore.putString("wap_url", wapUrl);
                    if (callback != null) {
                        // onFinish always follows onSuccess, so callers can put their cleanup
                        // there.
                        callback.onSuccess(result);
                        callback.onFinish();
                    }
                } else if (callback != null) {
                    callback.onFailure(result);
                    callback.onFinish();
                }
            }

            @Override
            public void onFailure() {
                // A transport failure calls onNetworkError, onError and onFinish in that order;
                // with a null callback the failure passes silently.
                if (callback != null) {
                    callback.onNetworkError();
                    callback.onError();
                    callback.onFinish();
                }
            }
        });
    }
}
