/*
 * Keeps a lazily created process-wide registry of LFActivity instances held through weak
 * references, so registering does not keep an activity alive. Activities are added and removed one
 * at a time, and exit() finishes every one still reachable and empties the list.
 */
package com.meltelix.agent.common.manager;

import com.meltelix.agent.base.ui.LFActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LFActivityManager {

    private final List<WeakReference<LFActivity>> activityList = new ArrayList<>();

    private static LFActivityManager instance;

    private LFActivityManager() {

    }

    public static LFActivityManager getInstance() {
        if (instance == null) {
            instance = new LFActivityManager();
        }
        return instance;
    }

    public void addActivity(LFActivity activity) {
        WeakReference<LFActivity> weakReference = new WeakReference<>(activity);
        activityList.add(weakReference);
    }

    public void deleteActivity(LFActivity activity) {
        WeakReference<LFActivity> weakReference = null;
        if (activity != null) {
            for (WeakReference<LFActivity> temp : activityList) {
                // Cleared references are skipped, and only the first matching entry is removed, so
                // an activity added twice keeps one entry.
                if (temp.get() != null && activity.equals(temp.get())) {
                    weakReference = temp;
                    break;
                }
            }
        }
        if (weakReference != null) {
            activityList.remove(weakReference);
        }
    }

    public void exit() {
        for (WeakReference<LFActivity> weakReference : activityList) {
            if (weakReference.get() != null) {
                weakReference.get().finish();
            }
        }
        // Clearing also drops entries whose activities were already collected.
        activityList.clear();
    }

}
