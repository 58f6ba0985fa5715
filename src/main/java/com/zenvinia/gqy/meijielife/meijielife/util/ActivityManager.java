/*
 * A process-wide singleton list of live activities. Screens register in onCreate and unregister in
 * onDestroy, and finishActivity closes every registered screen of one exact class. All state is
 * the one stack, shared by whoever calls getInstance.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * 打开着的界面栈，用来按类关闭某个界面。界面在 onCreate 里 addActivity，在 onDestroy 里 removeActivity。
 */
public class ActivityManager {
    private static ActivityManager instance;
    /**
     * Entries are held strongly. A screen that never calls removeActivity stays referenced here
     * after it is destroyed.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    /**
     * synchronized makes concurrent first calls create only one instance.
     */
    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // This removes the first match by equals. A screen that is not present leaves the stack
        // unchanged.
        activityStack.remove(activity);
    }

    /**
     * 关闭栈中所有该类的界面
     */
    public void finishActivity(Class<?> cls) {
        // Removing through the iterator is what allows removal during the loop; calling
        // activityStack.remove here would throw ConcurrentModificationException.
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // The class must match exactly, so subclasses of cls are not closed.
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                // The entry is already off the stack at this point, so the later removeActivity
                // from onDestroy finds nothing and does nothing. Screens already finishing are not
                // finished twice.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
