/*
 * Holds one process-wide stack of activities, guarded by the instance's lock so adds and removes
 * from any thread change one list.
 */
package com.jallanex.SDK.Utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities; BaseActivity adds itself when created and removes itself when
 * destroyed.
 */
public class AppManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activities = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Null and duplicates are ignored, so an activity appears in the stack at most once.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        if (activity != null) {
            // Removing an activity that is not in the stack changes nothing.
            activities.remove(activity);
        }
    }
}
