/*
 * Remembers in a private SharedPreferences file whether the app has been launched before;
 * isFirstTimeLaunch reads true until setFirstTimeLaunch stores false.
 */
package com.meltelix.agent.business.welcome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    final SharedPreferences pref;
    final Context _context;
    final SharedPreferences.Editor editor;
    final int PRIVATE_MODE = 0;
    private static final String PREF_NAME = "yfyk_slider";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    /**
     * One editor is obtained here and reused by every write, so the lint check for an uncommitted
     * edit() is suppressed.
     */
    @SuppressLint("CommitPrefEdits")
    public PrefManager(Context context) {
        this._context = context;
        pref = this._context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit() writes synchronously, so the flag is stored before the caller moves on.
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
