/*
 * Per-agent store for daily-task state in SharedPreferences: a window-closed flag, a date string
 * and three task-finished flags. A lazily built singleton opens a preference file named after the
 * logged-in agent id, so reset() has to run before getInstance can open the file for a different
 * agent. The window and date setters save with apply, the task setters with commit.
 * setTaskCashedState copies a server status list into the three task flags, and the getters
 * combine them per type or for all three.
 */
package com.meltelix.agent.business.im.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.mine.DailyTasksStatusResponse;

public class DailyTaskPrefManager {

    /**
     * Held statically and shared by every caller; the editor is created once in the constructor
     * and reused by all setters.
     */
    private static SharedPreferences mSharedPreferences;
    private static DailyTaskPrefManager mPreferencemManager;
    private static SharedPreferences.Editor editor;

    private static final String DAILY_TASK_WINDOW_CLOSED = "daily_task_window_closed";
    private static final String DAILY_TASK_DATE = "daily_task_date";
    private static final String DAILY_TASK1_FINISHED = "daily_task1_finished";
    private static final String DAILY_TASK2_FINISHED = "daily_task2_finished";
    private static final String DAILY_TASK3_FINISHED = "daily_task3_finished";

    /**
     * The file name appends the agentId from UserManager's login data, so login data must be
     * present when the instance is first built.
     */
    @SuppressLint("CommitPrefEdits")
    private DailyTaskPrefManager(Application context) {
        mSharedPreferences = context.getSharedPreferences("dailyTask" + UserManager.getLoginData().agentId, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    /**
     * Drops the instance and the preference reference so the next getInstance opens the file for
     * whichever agent is logged in then.
     */
    public static synchronized void reset() {
        mPreferencemManager = null;
        mSharedPreferences = null;
    }

    /**
     * Double-checked creation; the context argument is used only on the first call after start-up
     * or after reset, and later calls ignore it.
     */
    public static DailyTaskPrefManager getInstance(Application context) {
        if (mPreferencemManager == null) {
            synchronized (DailyTaskPrefManager.class) {
                if (mPreferencemManager == null) {
                    mPreferencemManager = new DailyTaskPrefManager(context);
                }
            }
        }

        return mPreferencemManager;
    }

    /**
     * Returns false until a value has been stored.
     */
    public boolean getDailyTaskWindowClosed() {
        return mSharedPreferences.getBoolean(DAILY_TASK_WINDOW_CLOSED, false);
    }

    public void setDailyTaskWindowClosed(boolean value) {
        editor.putBoolean(DAILY_TASK_WINDOW_CLOSED, value);
        editor.apply();
    }

    /**
     * Returns an empty string until a date has been stored.
     */
    public String getDailyTaskDate() {
        return mSharedPreferences.getString(DAILY_TASK_DATE, "");
    }

    /**
     * Stores any string as given; getDailyTaskDate returns it unchanged.
     */
    public void setDailyTaskDate(String value) {
        editor.putString(DAILY_TASK_DATE, value);
        editor.apply();
    }

    /**
     * Types 1 to 3 mark the matching task finished; any other value is ignored, and this path
     * never writes false.
     */
    public void setTaskFinished(int taskType) {
        switch (taskType) {
            case 1:
                setTask1Finished(true);
                break;
            case 2:
                setTask2Finished(true);
                break;
            case 3:
                setTask3Finished(true);
                break;
            default:
                break;
        }
    }

    // 缓存服务器返回的任务状态
    public void setTaskCashedState(DailyTasksStatusResponse response) {
        for (DailyTasksStatusResponse.DailyTasksStatusdModel data : response.data) {
            switch (data.missionType) {
                case 1:
                    mPreferencemManager.setTask1Finished(data.missionStatus == 1 ? true : false);
                    break;
                case 2:
                    mPreferencemManager.setTask2Finished(data.missionStatus == 1 ? true : false);
                    break;
                case 3:
                    mPreferencemManager.setTask3Finished(data.missionStatus == 1 ? true : false);
                    break;
                default:
                    break;
            }
        }
    }

    public void setTask1Finished(boolean value) {
        editor.putBoolean(DAILY_TASK1_FINISHED, value);
        // commit writes to storage synchronously before returning, unlike the apply used by the
        // window and date setters.
        editor.commit();
    }

    /**
     * Each task flag reads false until a value has been stored.
     */
    public boolean getTask1Finished() {
        return mSharedPreferences.getBoolean(DAILY_TASK1_FINISHED, false);
    }

    public void setTask2Finished(boolean value) {
        editor.putBoolean(DAILY_TASK2_FINISHED, value);
        editor.commit();
    }

    public boolean getTask2Finihed() {
        return mSharedPreferences.getBoolean(DAILY_TASK2_FINISHED, false);
    }

    public void setTask3Finished(boolean value) {
        editor.putBoolean(DAILY_TASK3_FINISHED, value);
        editor.commit();
    }

    public boolean getTask3Finihed() {
        return mSharedPreferences.getBoolean(DAILY_TASK3_FINISHED, false);
    }

    /**
     * Types outside 1 to 3 return false.
     */
    public boolean getTaskFinihed(int type) {
        boolean result = false;
        switch (type) {
            case 1:
                result = getTask1Finished();
                break;
            case 2:
                result = getTask2Finihed();
                break;
            case 3:
                result = getTask3Finihed();
                break;
            default:
                break;
        }
        return result;
    }

    public boolean getAllTaskFinihed() {
        boolean result = false;
        // True only when all three flags are true; with tasks 1 and 3 finished and task 2 not, the
        // result is false.
        result = (getTask1Finished() && getTask2Finihed() && getTask3Finihed());
        return result;
    }
}
