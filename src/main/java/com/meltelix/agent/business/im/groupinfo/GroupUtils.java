/*
 * Static helpers for the group screens. Two of them read the default display's pixel width or
 * height through WindowManager metrics. One checks that a group name is allowed. Two map a
 * share-type code to a Chinese label: a short tag or a longer description.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GroupUtils {

    /**
     * Share-type codes compared against mGroupType elsewhere. ALL_DONT_SHARE_TYPE has no case of
     * its own in the switches below, so it shares the default branch with every unknown value.
     */
    public final static int ALL_SHARE_TYPE = 1;
    public final static int ROOM_SHARE_TYPE = 2;
    public final static int ALL_DONT_SHARE_TYPE = 3;

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        return screenWidth;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        return screenHeight;
    }

    public static boolean isGroupNameRule(String text) {
        // The name must be 1 to 16 characters, each an ASCII letter, a digit or a CJK ideograph in
        // U+4E00–U+9FA5. For example "abc中文" passes, while "a b" fails on the space and an empty
        // string fails the minimum. The pattern is recompiled on every call.
        String regex = "^[a-zA-Z0-9\u4E00-\u9FA5]{1,16}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        boolean b = matcher.matches();
        return b;
    }

    public static String getGroupFlag(int type){
        switch (type){
            case ALL_SHARE_TYPE:
                return "共享";
            case ROOM_SHARE_TYPE:
                return "室号共享";
            default:
                return "不共享";
        }
    }

    /**
     * This longer description ends the invite text built in InviteMemberFragment.sendInvite.
     */
    public static String getGroupType(int type){
        switch (type){
            case ALL_SHARE_TYPE:
                return "室号、房东联系方式共享";
            case ROOM_SHARE_TYPE:
                return "室号共享";
            default:
                return "均不共享";
        }
    }


}
