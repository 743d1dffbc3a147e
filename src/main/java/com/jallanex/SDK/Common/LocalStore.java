/*
 * Wraps one private SharedPreferences file behind static accessors. The context is resolved
 * lazily: prefs() takes the one set by init, otherwise finds the running Application by reflection
 * and initialises with it, otherwise throws, so a read before any context exists fails loudly.
 * Login state is derived, not stored: isLogin needs both a customer JSON and a session id. logout
 * removes exactly the keys in SESSION_KEYS, leaving other values such as "wap_url" in place.
 */
package com.jallanex.SDK.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jallanex.SDK.Model.User.UserModel;

import java.io.File;

/**
 * Local session store in SharedPreferences: the login state, the customer (key "userModel", JSON of
 * UserModel), "sessionId", "token", "distributorUuid", saved credentials and the other small values
 * screens hand to each other ("wap_url", "type", "appid", "orderId", "apply", "messageNum", ...).
 * <p>
 * The methods are static; {@link #getInstance()} gives the same store for callers that use an
 * instance. The context is the one given to {@link #init(Context)} (BaseApplication does it in
 * onCreate), otherwise the running application.
 */
public class LocalStore {

    /**
     * Changing this name starts from an empty store, since existing values stay in the old file.
     */
    private static final String PREFS_NAME = "local_store";

    /** Keys of the signed-in customer; logout clears them. */
    private static final String[] SESSION_KEYS = {
            "userModel", "sessionId", "token", "distributorUuid",
            "user_name", "user_password", "user_password_no_md5", "messageNum"
    };

    private static final LocalStore INSTANCE = new LocalStore();

    /** Directory for downloaded files (the app update); set by init. */
    public static String cacheDir;

    private static Context appContext;

    private LocalStore() {
    }

    public static LocalStore getInstance() {
        return INSTANCE;
    }

    /**
     * Gives the store its context and sets {@link #cacheDir}.
     */
    public static synchronized void init(Context context) {
        // Keeps the application context so the store never holds an activity, falling back to the
        // given context if none is returned.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // External cache first, internal cache second; cacheDir keeps its old value, possibly
        // null, when both are unavailable.
        File dir = appContext.getExternalCacheDir();
        if (dir == null) {
            dir = appContext.getCacheDir();
        }
        if (dir != null) {
            cacheDir = dir.getAbsolutePath();
        }
    }

    private static SharedPreferences prefs() {
        Context context = appContext;
        if (context == null) {
            context = currentApplication();
            if (context == null) {
                throw new IllegalStateException("LocalStore has no context: call LocalStore.init(context) first");
            }
            // Runs init with the found application, so later calls skip the reflection and
            // cacheDir gets set.
            init(context);
            context = appContext;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The application of this process, for a store used before BaseApplication has called init.
     */
    private static Context currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // A static call with a null receiver; any reflective failure gives null, which prefs()
            // turns into the IllegalStateException.
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            return app instanceof Context ? (Context) app : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static boolean isLogin() {
        // A stored customer without a session id, or the reverse, counts as signed out.
        return !TextUtils.isEmpty(getString("userModel", "")) && !TextUtils.isEmpty(getString("sessionId", ""));
    }

    /**
     * The signed-in customer, or null when no one is signed in.
     */
    public static UserModel getUserModel() {
        String json = getString("userModel", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Malformed stored JSON gives null, the same as no customer, instead of throwing.
            return new Gson().fromJson(json, UserModel.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background, but the new value is visible to the next
        // getString at once.
        prefs().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * Signs out: removes the customer, session id, token and saved credentials.
     */
    public static void logout() {
        // One editor and one apply, so all session keys go together; values outside SESSION_KEYS
        // survive logout.
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : SESSION_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }
}
