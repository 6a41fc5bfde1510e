/*
 * Stores the app's small persistent flags, timestamps and one integer id in a single private
 * SharedPreferences file named by FILE_NAME, and exposes each value as a static write/read pair.
 * Every method first checks the Context for null. On null, writers do nothing and readers return
 * the same default a missing key gives (false or 0), so callers cannot tell a null context from a
 * value never saved. Writes use apply(), which updates the in-memory copy at once and saves to
 * disk in the background, so a read right after a write in the same process already sees the new
 * value.
 */
package com.meltelix.agent.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.support.annotation.NonNull;

import com.meltelix.framework.util.TimeHelper;

public class AppPreference {

    /**
     * Every key below lives in this one file, so each key string must stay distinct. Changing a
     * key string leaves values stored under the old string unreadable through these methods.
     */
    private static final String FILE_NAME = "app_preference";
    private static final String CHECK_NOTIFICATION_TIME = "check_notification_time";
    private static final String IS_HOT_FIX = "is_hot_fix";
    private static final String IS_CLICK_PUBLISH = "is_click_publish";
    private static final String IS_SHOW_INFORMATION_GUIDE = "is_show_information_guide";
    private static final String IS_SHOW_SHOP = "is_show_shop";
    private static final String IS_SHOW_COMMENT_GUIDE = "is_show_comment_guide";
    private static final String IS_SHOW_COMMUNICATION_GUIDE = "is_show_communication_guide";
    private static final String IS_SHOW_PUBLISH_COMMUNICATION = "is_show_publish_ommunication";
    private static final String IS_SHOW_ARTICLEDETAIL = "is_show_articledetail";
    private static final String IS_SHOW_PASSENGERDEL = "is_show_passengerdel";
    private static final String IS_SHOW_MINE_RANK = "is_show_mine_rank";
    private static final String IS_SHOW_PUBLISHINFO = "is_show_publishinfo";
    private static final String LATEST_COMMUNICATION_ID = "latested_ommunication_id";
    private static final String LAST_PROMPT_CUSTOMER_TIME = "last_prompt_customer_time";
    private static final String LAST_PROMPT_PLAY_TIME = "last_prompt_play_time";
    private static final String LAST_PROMPT_PURCHASE_PLAY_TIME = "last_prompt_purchase_play_time";
    /**
     * Stored as a long. readLoginCoinTime returns 0 when nothing was written, and
     * cleanAppPreference writes 0 back, so 0 stands for both "never set" and "cleared".
     */
    private static final String check_login_coin_time="check_login_coin_time";
    /**
     * Holds the reference time that getDispatchProcessTimeGap subtracts from the current time;
     * only setDispatchProcessTime writes it.
     */
    private static final String GRAP_GUEST_IM_TIME = "grap_guest_im_time";

    /**
     * The private constructor keeps the class static-only, because all state lives in the
     * preferences file rather than in instances.
     */
    private AppPreference() {

    }

    /**
     * Saves the caller's value unchanged, with no unit or clock imposed here, so readers must
     * compare it only against values from the same source.
     */
    public static void writeLoginCoinTime(Context context,long loginTime){
        if (context != null) {
            // getSharedPreferences returns the same shared instance for the same name within a
            // process, so every method here reads and writes one common store.
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putLong(check_login_coin_time,loginTime);
            editor.apply();
        }
    }
    public static long readLoginCoinTime(Context context){
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return  sp.getLong(check_login_coin_time,0);
        }
        return 0;
    }



    /** 保存app是否热更新 */
    public static void setIsHotFix(Context context,boolean isPublish){
        // Despite the parameter name, the value goes to IS_HOT_FIX and is read back only by
        // isHotFix, not by getPublish.
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_HOT_FIX, isPublish);
            editor.apply();
        }
    }

    public static boolean isHotFix(Context context){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            // Defaults to false, so this reads false until setIsHotFix stores true.
            return sp.getBoolean(IS_HOT_FIX, false);
        }
        return false;
    }
    
    /**
     * Writes the same IS_CLICK_PUBLISH key that cleanAppPreference later resets to false.
     */
    public static void savePublish(Context context, boolean isPublish){

        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_CLICK_PUBLISH, isPublish);
            editor.apply();
        }
    }
    public static boolean getPublish(final Context context){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(IS_CLICK_PUBLISH, false);
        }
        return false;
    }

    /**
     * Resets exactly two entries by writing their default values rather than removing them.
     * Afterwards getPublish returns false and readLoginCoinTime returns 0, while the guide flags,
     * prompt times, latest id and dispatch time all keep their values.
     */
    public static void cleanAppPreference(final Context context){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_CLICK_PUBLISH,false);
            editor.putLong(check_login_coin_time,0);
            editor.apply();
        }
    }


    /**
     *最近头条新手引导 
     */
    public static  boolean isShowInformationGuide(Context context){
        // Every guide flag in this class defaults to false, so each reads false until its matching
        // save method stores true.
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(IS_SHOW_INFORMATION_GUIDE, false);
        }
        return false;
    }
    /**
     * Overwrites any earlier value. Saving false makes the next read identical to one on a store
     * where nothing was ever saved.
     */
    public static void saveInformationGuide(Context context,boolean isShowInformationGuide){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_SHOW_INFORMATION_GUIDE, isShowInformationGuide);
            editor.apply();
        }
    }

    /**
     *口碑商铺附近二手房新手引导
     */
    public static  boolean isShowShopGuide(Context context){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(IS_SHOW_SHOP, false);
        }
        return false;
    }
    public static void saveShopGuide(Context context,boolean isShowShopGuide){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_SHOW_SHOP, isShowShopGuide);
            editor.apply();
        }
    }

    /**
     *点评新手引导
     */
    public static  boolean isShowCommentGuide(Context context){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(IS_SHOW_COMMENT_GUIDE, false);
        }
        return false;
    }
    public static void saveCommentGuide(Context context,boolean isShowCommentGuide){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_SHOW_COMMENT_GUIDE, isShowCommentGuide);
            editor.apply();
        }
    }

    /**
     *头条详情新手引导
     */
    public static  boolean isShowArticleDetail(Context context){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(IS_SHOW_ARTICLEDETAIL, false);
        }
        return false;
    }
    public static void saveArticleDetail(Context context,boolean isShowArticleDetail){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_SHOW_ARTICLEDETAIL, isShowArticleDetail);
            editor.apply();
        }
    }

    /**
     *删除乘客新手引导
     */
    public static  boolean isShowPassengerDel(Context context){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(IS_SHOW_PASSENGERDEL, false);
        }
        return false;
    }
    public static void savePassengerDel(Context context,boolean isShowPassengerDel){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_SHOW_PASSENGERDEL, isShowPassengerDel);
            editor.apply();
        }
    }

    /**
     *发布头条输入框新手引导
     */
    public static  boolean isShowPublishInfo(Context context){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(IS_SHOW_PUBLISHINFO, false);
        }
        return false;
    }
    public static void savePublishInfo(Context context,boolean isShowPublishInfo){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_SHOW_PUBLISHINFO, isShowPublishInfo);
            editor.apply();
        }
    }

    /**
     *头像和竞争力新手引导
     */
    public static  boolean isShowCommunicationGuide(Context context){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(IS_SHOW_COMMUNICATION_GUIDE, false);
        }
        return false;
    }
    public static void saveCommunicationGuide(Context context,boolean isShowCommunicationGuide){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_SHOW_COMMUNICATION_GUIDE, isShowCommunicationGuide);
            editor.apply();
        }
    }

    /**
     *头像发表圈子新手引导
     */
    public static  boolean isShowPublishCommunication(Context context){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(IS_SHOW_PUBLISH_COMMUNICATION, false);
        }
        return false;
    }
    public static void savePublishCommunication(Context context,boolean isShowPublishCommunication){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_SHOW_PUBLISH_COMMUNICATION, isShowPublishCommunication);
            editor.apply();
        }
    }

    /**
     *最新圈子Id
     */
    public static int getLatestCommunicationId(Context context){
        // Returns 0 when no id has been saved, so a stored id of 0 cannot be told apart from no
        // id.
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getInt(LATEST_COMMUNICATION_ID, 0);
        }
        return 0;
    }
    /**
     * The int parameter named api is stored as the latest id under LATEST_COMMUNICATION_ID, the
     * key getLatestCommunicationId reads.
     */
    public static void saveLatestCommunicationId(Context context, int api){
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putInt(LATEST_COMMUNICATION_ID, api);
            editor.apply();
        }
    }

    /**
     *是否显示我的排行弹框
     */
    public static boolean isShowMineRank(Context context){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(IS_SHOW_MINE_RANK, false);
        }
        return false;
    }
    public static void saveMineRank(Context context,boolean isShowMineRank){
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(IS_SHOW_MINE_RANK, isShowMineRank);
            editor.apply();
        }
    }

    /**
     * 通知上一次检测时间  检查检测一次
     */
    public static long getCheckNotification(Context context) {
        // Returns 0 both for a null context and when no check time was saved. A caller that
        // subtracts this from a current timestamp therefore gets the whole timestamp as the
        // elapsed span.
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getLong(CHECK_NOTIFICATION_TIME, 0);
        }
        return 0;
    }
    public static void saveCheckNotification(Context context, long time) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putLong(CHECK_NOTIFICATION_TIME, time);
            editor.apply();
        }
    }

    /**
     * 上一次弹出动画弹出框时间 , 使用后缀用于区分动画id
     */
    public static long lastPromptCustomer(@NonNull Context context, @NonNull String api){
        // Starts at 0, so a null context and a null api both fall through to the same result as a
        // missing key.
        long time = 0;
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            if(api != null){
                // The key is the prefix with api appended. For example, api "12" reads
                // "last_prompt_customer_time12", so each distinct api string keeps its own
                // timestamp in the same file.
                time = sp.getLong(LAST_PROMPT_CUSTOMER_TIME+api, 0);
            }
        }
        return time;
    }
    /**
     * Pairs with lastPromptCustomer: the same api suffix must be passed to both, or the saved time
     * is stored under a key the reader never looks up.
     */
    public static void saveLastPromptTime(@NonNull Context context, long time,@NonNull String api) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            // The key is built the same way as in lastPromptCustomer. With a null api nothing is
            // put, and apply() then saves an empty edit.
            if(context != null && api != null){
                editor.putLong(LAST_PROMPT_CUSTOMER_TIME+api, time);
            }
            editor.apply();
        }
    }

    /**
     * 上一次弹出用途弹出框时间
     */
    public static long lastPromptPlayTime(@NonNull Context context){
        long time = 0;
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            time = sp.getLong(LAST_PROMPT_PLAY_TIME, 0);
        }
        return time;
    }
    /**
     * Unlike the customer prompt, this timestamp has one fixed key with no suffix, so there is a
     * single value for all callers.
     */
    public static void saveLastPromptPlayTime(@NonNull Context context,long time) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putLong(LAST_PROMPT_PLAY_TIME, time);
            editor.apply();
        }
    }

    /**
     * 上一次弹出购买用途弹出框时间
     */
    public static long lastPromptPurchasePlayTime(@NonNull Context context){
        long time = 0;
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            time = sp.getLong(LAST_PROMPT_PURCHASE_PLAY_TIME, 0);
        }
        return time;
    }
    /**
     * Kept under its own key, separate from LAST_PROMPT_PLAY_TIME, so the two prompts are timed
     * independently.
     */
    public static void saveLastPromptPurchasePlayTime(@NonNull Context context,long time) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putLong(LAST_PROMPT_PURCHASE_PLAY_TIME, time);
            editor.apply();
        }
    }

    /**
     * Returns the difference between TimeHelper.getTimeInMillis() and the time last saved by
     * setDispatchProcessTime. For example, a stored 1000 and a current 4500 give 3500. With
     * nothing stored the subtraction uses 0L, so the result is the full current value, while a
     * null context returns 0.
     */
    public static long getDispatchProcessTimeGap(@NonNull Context context) {
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return TimeHelper.getTimeInMillis() - sp.getLong(GRAP_GUEST_IM_TIME, 0L);
        }
        return 0;
    }
    /**
     * getDispatchProcessTimeGap subtracts this value from TimeHelper.getTimeInMillis(), so the gap
     * is only meaningful when this time comes from the same clock.
     */
    public static void setDispatchProcessTime(@NonNull Context context, long time) {
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putLong(GRAP_GUEST_IM_TIME, time);
            editor.apply();
        }
    }
}
