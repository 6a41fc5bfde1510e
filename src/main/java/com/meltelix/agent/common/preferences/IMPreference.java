/*
 * Keeps chat-related state in its own private SharedPreferences file, separate from the app and
 * login files: a price integer, two boolean existence flags, and the latest connection status,
 * error text and error code. Each value has one writer and one reader. Writers skip the write and
 * readers return 0, false or "" when the Context is null, which is also what a missing key yields.
 * Writes use apply(), so readers in the same process see them at once while the disk save happens
 * in the background.
 */
package com.meltelix.agent.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class IMPreference {
    /**
     * Key strings only need to be unique inside this file, because keys in different preferences
     * files do not collide.
     */
    private static final String FILE_NAME = "im_preference";
    private static final String IS_EASE_CHAT_EXSIT = "is_ease_chat_exsit";

    private static final String IS_CONFIRM_APPOINT_EXSIT = "is_confirm_appoint_exsit";
    private static final String CONNECT_STATUS = "connect_status";//网络状态
    private static final String CONNECT_ERROR = "connect_error";//连接错误详情
    private static final String CONNECT_ERROr_CODE = "connect_error_code";//连接错误code

    private static final String POTENTIAL_PRICE = "potential_price";

    /**
     * Stores the value as given. getPotentialPrice returns 0 when nothing was saved, so a stored 0
     * and "never saved" look the same.
     */
    public static void writePotentialPrice(Context context, int price){
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putInt(POTENTIAL_PRICE, price);
            editor.apply();
        }
    }
    public static int getPotentialPrice(Context context){
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getInt(POTENTIAL_PRICE, 0);
        }
        return 0;
    }

    /**
     * The flag is file-backed, so a true written earlier still reads true after the process
     * restarts until false is written.
     */
    public static void writeEaseChat(Context context, boolean exsit){
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_EASE_CHAT_EXSIT, exsit);
            editor.apply();
        }
    }
    public static boolean getEaseChat(Context context){
        if (context != null) {
           SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(IS_EASE_CHAT_EXSIT, false);
        }
        return false;
    }
    //确认约看界面是否存在
    public static void writeConfirmAppoint(Context context, boolean exsit){
        // Works like the chat flag: a plain boolean that keeps its last written value, and it is
        // not reset by anything in this class.
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_CONFIRM_APPOINT_EXSIT, exsit);
            editor.apply();
        }
    }
    public static boolean getConfirmAppoint(Context context){
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(IS_CONFIRM_APPOINT_EXSIT, false);
        }
        return false;
    }

    //网络状态
    public static void writeConnectStatus(Context context, int status){
        // The status, error text and error code are each written in their own edit, so a reader
        // can see a new status next to an error text and code from an earlier write.
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putInt(CONNECT_STATUS, status);
            editor.apply();
        }
    }
    public static int getConnetStatus(Context context){
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getInt(CONNECT_STATUS, 0);
        }
        return 0;
    }

    //网络状态  连接错误详情
    public static void writeConnectError(Context context, String error){
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            // Passing a null error to putString removes the key, after which getConnetError
            // returns "".
            editor.putString(CONNECT_ERROR, error);
            editor.apply();
        }
    }
    public static String getConnetError(Context context){
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getString(CONNECT_ERROR, "");
        }
        return "";
    }

    //网络状态  连接错误code
    public static void writeConnectErrorCode(Context context, int errorCode){
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putInt(CONNECT_ERROr_CODE, errorCode);
            editor.apply();
        }
    }
    /**
     * Reads the key written by writeConnectErrorCode and returns 0 if no code was ever stored.
     */
    public static int getConnetErroeCode(Context context){
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getInt(CONNECT_ERROr_CODE, 0);
        }
        return 0;
    }
}
