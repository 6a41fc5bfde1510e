/*
 * Decides when to show a daily-task dialog and when to report a task's status to the server. Its
 * shared state lives in DailyTaskPrefManager preferences: a stored date string, per-task finished
 * flags and a window-closed flag. ShowTaskWindow checks login and verification, skips the window
 * if the user closed it today unless forced, then builds the dialog and stores today's date. The
 * dialog's buttons dismiss it and navigate to a fragment, and finished tasks are shown greyed and
 * unclickable. updateDailyTaskRequest sends an UpdateDailyTaskStatusRequest through the calling
 * fragment unless the task is already recorded as finished for today. The manager is a
 * process-wide singleton that tracks at most one dialog.
 */
package com.meltelix.agent.business.dailyTask;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.MainFragment;
import com.meltelix.agent.business.im.utils.DailyTaskPrefManager;
import com.meltelix.agent.business.information.InformationMainFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.base.UpdateDailyTaskStatusRequest;
import com.meltelix.agent.model.mine.DailyTasksStatusResponse;
import com.meltelix.framework.util.DeviceUtil;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.LogUtil;
import com.meltelix.framework.util.TimeHelper;

import unnamed.DailyTaskRequestListener;

public class DailyTaskManager {
    /**
     * Declared volatile so that the double-checked creation in getInstance publishes a fully
     * constructed object to other threads.
     */
    private static volatile DailyTaskManager mInstance;
    /**
     * The dialog currently shown, or null. showTask replaces it and every dismiss path clears it,
     * so at most one task window is tracked at a time.
     */
    private Dialog dialog;

    private DailyTaskManager() {
    }

    public void dismiss() {
        dismissTaskWindow();
    }

    private void dismissTaskWindow() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 更新每日任务的状态
     * @param loadFragment 当前界面的fragment
     * @param missionType 任务类型
     * @param missionStatus 任务状态
     */
    public void updateDailyTaskRequest(final LFFragment loadFragment, final int missionType, final int missionStatus) {
        long currentTime = TimeHelper.getTimeInMillis();
        final DailyTaskPrefManager mDailyTaskPrefManager = DailyTaskPrefManager.getInstance(LFApplication.getInstance());
        // The request is skipped only when both conditions hold: prefs mark this mission type
        // finished, and the stored date equals today's formatted date. A finished flag left over
        // from an earlier day still lets the request go out.
        if (mDailyTaskPrefManager.getTaskFinihed(missionType)) {
            if (mDailyTaskPrefManager.getDailyTaskDate().equals(DateUtil.millis2String(currentTime))) {
                return;
            }
        }
        //调接口,修改状态
        UpdateDailyTaskStatusRequest request = new UpdateDailyTaskStatusRequest();
        request.missionType = missionType;
        request.missionStatus = missionStatus;
        // The response goes to DailyTaskRequestListener, which receives this manager, the
        // fragment's activity, the prefs and the fragment.
        loadFragment.loadData(request, DailyTasksStatusResponse.class, new DailyTaskRequestListener(this, loadFragment.getActivity(), mDailyTaskPrefManager, loadFragment));
    }

    /**
     * 显示每日任务提示窗口
     */
    public void ShowTaskWindow(FragmentActivity activity, boolean forceShow) {
        // Users who fail isVipAndVerified never see the window, even when forceShow is true.
        if (!isVipAndVerified()) {
            return;
        }
        LogUtil.d("tang", "ShowTaskWindow current activity is " + activity.getClass().getSimpleName());

        long currentTime = TimeHelper.getTimeInMillis();
        // Example: the user tapped close earlier today, so the closed flag is set and the stored
        // date is today; a later call with forceShow false returns here. On a new day the dates
        // differ and the window appears again.
        if (!forceShow && DailyTaskPrefManager.getInstance(LFApplication.getInstance()).getDailyTaskWindowClosed()) {
            if (DailyTaskPrefManager.getInstance(LFApplication.getInstance()).getDailyTaskDate().equals(DateUtil.millis2String(currentTime))) {
                return;
            }
        }
        showTask(activity);
        // Stores today's date after showing. This is the date that the same-day checks here and in
        // updateDailyTaskRequest compare against.
        resetTaskDate(currentTime);
    }

    public static DailyTaskManager getInstance() {
        // Double-checked locking. The unsynchronized test avoids taking the lock once the instance
        // exists, and the second test stops two threads that both saw null from building two
        // instances.
        if (mInstance == null) {
            synchronized (DailyTaskManager.class) {
                if (mInstance == null) {
                    mInstance = new DailyTaskManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 检查每日任务是否全部完成
     */
    public boolean allTaskFinished(DailyTasksStatusResponse response) {
        // Returns false at the first model whose status is TASK_NOT_COMPLETED. Any other status
        // counts as done, and an empty list yields true.
        for (DailyTasksStatusResponse.DailyTasksStatusdModel model : response.data) {
            if (model.missionStatus == DailyTaskConstants.TASK_NOT_COMPLETED) {
                return false;
            }
        }
        return true;
    }


    public boolean isVipAndVerified() {
        // visitorFlag is 0 only when agentType is 2 or 3. For example, agentType 1 gives 1 and the
        // method returns false.
        int visitorFlag = UserManager.getLoginData().agentType != 2 && UserManager.getLoginData().agentType != 3 ? 1 : 0;
        // Passing needs all three conditions: logged in, visitorFlag 0, and verifiedStatus exactly
        // 4.
        if (!UserManager.isUserLogin() || visitorFlag != 0 || UserManager.getLoginData().verifiedStatus != 4) {
            LogUtil.d("tang", "dailyTasksStatuService return,For UserManager.VISITOR or NO login or no verified");
            return false;
        }
        return true;
    }

    private void showTask(FragmentActivity activity) {
        // A destroyed activity cannot host a dialog window, so nothing is shown and the dialog
        // field is left unchanged.
        if (activity.isDestroyed()) {
            return;
        }
        // Closes any dialog still shown before the field is overwritten.
        dismissTaskWindow();
        dialog = new Dialog(activity, R.style.task_dialog);
        View dialogContentView = initTaskWindow(activity);
        dialog.setContentView(dialogContentView);
        dialog.show();
        // With cancelable set to false, the back key does not close the dialog; only the four
        // buttons do, through dismissTaskWindow.
        dialog.setCancelable(false);
        if (dialog.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        int[] screenSize = DeviceUtil.getScreenSize(activity.getResources());
        // Width is 90% of the first value from getScreenSize; for example, 1080 gives 972. The
        // attributes are changed after show(), so the window is resized once it exists.
        lp.width = (int) (0.9 * screenSize[0]);
        lp.alpha = 1.0f;
        dialog.getWindow().setAttributes(lp);
    }

    private void resetTaskDate(long currentTime) {
        //将当前的日期记录下来
        DailyTaskPrefManager.getInstance(LFApplication.getInstance()).setDailyTaskDate(DateUtil.millis2String(currentTime));
    }


    @NonNull
    private View initTaskWindow(final FragmentActivity activity) {
        // Inflated with a null parent; the Dialog supplies the window that hosts the view.
        final View dialogContentView = LayoutInflater.from(activity).inflate(R.layout.today_task_window, null);

        dialogContentView.findViewById(R.id.goto_task1_tv).setOnClickListener((v) -> {
            // Each go button dismisses first so the dialog does not stay over the fragment that is
            // added next.
            dismissTaskWindow();
            GoToTask1(activity);
        });

        dialogContentView.findViewById(R.id.goto_task2_tv).setOnClickListener((v) -> {
            dismissTaskWindow();
            GoToTask2(activity);
        });

        dialogContentView.findViewById(R.id.goto_task3_tv).setOnClickListener((v) -> {
            dismissTaskWindow();
            GoToTask3(activity);
        });

        dialogContentView.findViewById(R.id.close_task_window_bt).setOnClickListener((v) -> {
            dismissTaskWindow();
            // Setting the closed flag keeps ShowTaskWindow without forceShow silent for the rest
            // of the day. The go buttons do not set this flag.
            DailyTaskPrefManager.getInstance(LFApplication.getInstance()).setDailyTaskWindowClosed(true);
        });
        // Runs after the listeners are attached because setOnClickListener makes a view clickable
        // again. Calling it earlier would undo setClickable(false) on finished tasks.
        initTaskStatusView(dialogContentView);
        return dialogContentView;
    }

    public void GoToTask1(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        // Task 1 opens the personal shop with the comeFromDailyTask argument set, unlike
        // GoToTask3.
        GoToPersonalShopFragment(activity);
    }

    public void GoToTask2(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        GoToInformationMainFragment(activity);
    }

    public void GoToTask3(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        //跳转到个人店铺界面
        PersonalShopFragment personalShopFragment = GeneratedClassUtil.getInstance(PersonalShopFragment.class);
        LFFragmentManager.addFragment(activity.getSupportFragmentManager(), personalShopFragment);
    }

    private void initTaskStatusView(View dialogContentView) {
        //初始化三个任务状态
        if (DailyTaskPrefManager.getInstance(LFApplication.getInstance()).getTask1Finished()) {
            TextView task1 = (TextView) dialogContentView.findViewById(R.id.goto_task1_tv);
            task1.setText("已完成");
            task1.setTextColor(dialogContentView.getResources().getColor(R.color.color_757575));
            task1.setBackgroundResource(R.drawable.bg_small_txt_f5f5f5);
            task1.setClickable(false);
        }

        if (DailyTaskPrefManager.getInstance(LFApplication.getInstance()).getTask2Finihed()) {
            TextView task2 = (TextView) dialogContentView.findViewById(R.id.goto_task2_tv);
            task2.setText("已完成");
            task2.setTextColor(dialogContentView.getResources().getColor(R.color.color_757575));
            task2.setBackgroundResource(R.drawable.bg_small_txt_f5f5f5);
            task2.setClickable(false);
        }

        if (DailyTaskPrefManager.getInstance(LFApplication.getInstance()).getTask3Finihed()) {
            TextView task3 = (TextView) dialogContentView.findViewById(R.id.goto_task3_tv);
            task3.setText("已完成");
            task3.setTextColor(dialogContentView.getResources().getColor(R.color.color_757575));
            task3.setBackgroundResource(R.drawable.bg_small_txt_f5f5f5);
            task3.setClickable(false);
        }
    }

    private void GoToPersonalShopFragment(FragmentActivity activity) {
        //跳转到个人店铺界面
        PersonalShopFragment personalShopFragment = GeneratedClassUtil.getInstance(PersonalShopFragment.class);
        Bundle bundle = new Bundle();
        // Only this path puts comeFromDailyTask true into the fragment's arguments.
        bundle.putBoolean("comeFromDailyTask", true);
        personalShopFragment.setArguments(bundle);
        LFFragmentManager.addFragment(activity.getSupportFragmentManager(), personalShopFragment);
    }

    private void GoToInformationMainFragment(FragmentActivity activity) {
        //跳转到资讯界面
        if (activity != null) {
            // MainFragment is looked up with its canonical class name as the tag. When it is
            // present, the tab switch reuses it instead of stacking a new information fragment.
            Fragment mainFmt = activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getCanonicalName());
            if (mainFmt != null && mainFmt instanceof MainFragment) {
                //主界面已存在时直接切换标签页
                ((MainFragment) mainFmt).switchTabPage("tab_information");
            } else {
                InformationMainFragment informationMainFragment = GeneratedClassUtil.getInstance(InformationMainFragment.class);
                LFFragmentManager.addFragment(activity.getSupportFragmentManager(), informationMainFragment);
            }
        }
    }

}
