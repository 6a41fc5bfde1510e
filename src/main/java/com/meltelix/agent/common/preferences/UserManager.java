/*
 * Keeps the signed-in agent's login data in one static field that the whole app shares, loading it
 * from LoginPreference and writing changes back there. isUserLogin and hasCityId read that field.
 * The two recordUserInfo overloads fill it after a full login or an automatic login. doLogout
 * wipes it along with other local state and then restarts MainActivity in a fresh task.
 */
package com.meltelix.agent.common.preferences;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.hyphenate.chat.EMClient;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.house.search.estate.dbutil.EstateHistoryDBUtil;
import com.meltelix.agent.business.im.utils.DailyTaskPrefManager;
import com.meltelix.agent.common.AppInfo;
import com.meltelix.agent.common.utils.ImLoginUtil;
import com.meltelix.agent.model.login.AutoLoginData;
import com.meltelix.agent.model.login.LoginData;

import unnamed.ImLogoutCallback;

public class UserManager {
    /**
     * Starts as an empty LoginData rather than null; getLoginData hands out this same mutable
     * object to every caller.
     */
    private static LoginData loginData = new LoginData();

    private UserManager() {
    }

    public static boolean isUserLogin() {
        // Logged in needs both a positive agentId and a non-empty uuid; for example agentId 0 with
        // a uuid present still counts as logged out.
        return loginData != null && loginData.agentId > 0 && !TextUtils.isEmpty(loginData.uuid);
    }

    public static boolean hasCityId() {
        return isUserLogin() && loginData.cityId > 0;
    }

    public static LoginData getLoginData() {
        return loginData;
    }

    public static void loadLoginData(Context context) {
        // Falls back to an empty LoginData when nothing is stored, so loading never leaves the
        // field null.
        loginData = LoginPreference.readLoginResponse(context);
        if (loginData == null)
            loginData = new LoginData();
    }

    public static void recordUserInfo(Context context, LoginData data) {
        // Mirrors mobile, agentId and uuid into AppInfo before replacing the shared object and
        // persisting it.
        AppInfo.mobile = data.mobile;
        AppInfo.agentId = data.agentId;
        AppInfo.uuid = data.uuid;
        loginData = data;
        LoginPreference.writeLoginResponse(context, data);
    }

    public static void recordUserInfo(Context context, AutoLoginData data) {
        // Copies auto-login fields into the existing object instead of replacing it. uuid is not
        // copied, so isUserLogin keeps depending on the uuid already held. AppInfo is not updated
        // on this path.
        loginData.agentId = data.agentId;
        loginData.agentType = data.agentType;
        loginData.cityId = data.cityId;
        loginData.cityType = data.cityType;
        loginData.verifiedStatus = data.verifiedStatus;
        loginData.mobile = data.mobile;
        loginData.headRoundImgUrl = data.headRoundImgUrl;
        loginData.imId = data.imId;
        loginData.imPassword = data.imPassword;
        loginData.name = data.name;
        loginData.cityName = data.cityName;
        LoginPreference.writeLoginResponse(context, loginData);

        //更新crash数据
        Crashlytics.setInt("loginData_agentId", loginData.agentId);
        Crashlytics.setString("loginData_name", loginData.name);
    }

    public static void cleanUserInfo(Context context) {
        LoginPreference.cleanLoginResponse(context);
        loginData = new LoginData();
    }

    /**
     * 登出操作
     */
    public static void doLogout(FragmentActivity activity) {
        // Clears search history, stored login, app preferences, daily task state and the IM login
        // event, and signs out of IM, all before MainActivity is started.
        EstateHistoryDBUtil.getInstance().cleanAll();
        UserManager.cleanUserInfo(activity);
        AppPreference.cleanAppPreference(activity);
        DailyTaskPrefManager.reset();
        ImLoginUtil.clearImLoginEvent(activity);
        logoutIm();
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so Back cannot
        // return to the logged-out user's screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    private static void logoutIm() {
        EMClient.getInstance().logout(true, new ImLogoutCallback());
    }
}
