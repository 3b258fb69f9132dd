package com.ls.energy.app;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities in start order; BaseActivity adds each one when it is created and
 * removes it when it is destroyed.
 */
public class GoActivityManager {
    private static GoActivityManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private GoActivityManager() {
    }

    public static GoActivityManager getInstance() {
        if (instance == null) {
            instance = new GoActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes the current (last started) activity.
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            Activity activity = activityStack.lastElement();
            activityStack.remove(activity);
            activity.finish();
        }
    }
}
