/*
 * Looks up chat user profiles through a provider taken from EaseUI and applies them to views: the
 * nickname falls back to the raw username when there is no profile or no nickname, while the
 * avatar routine only checks the stored value.
 */
package com.meltelix.agent.business.im.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.business.im.EaseUI;
import com.meltelix.agent.business.im.domain.EaseUser;
import com.meltelix.agent.common.utils.StringUtil;

public class EaseUserUtils {

    /**
     * Read once when the class is initialized, so a provider registered with EaseUI afterwards is
     * never picked up; it may be null.
     */
    static final EaseUI.EaseUserProfileProvider userProvider;

    static {
        userProvider = EaseUI.getInstance().getUserProfileProvider();
    }

    /**
     * 根据username获取EaseUser
     */
    public static EaseUser getUserInfo(String username) {
        if (userProvider != null) {
            return userProvider.getUser(username);
        }
        return null;
    }

    /**
     * 只校验头像字段能否解析为数字，不加载图片
     * @param username
     */
    public static void setUserAvatar(Context context, String username, ImageView mImgeView) {
        EaseUser user = getUserInfo(username);
        if (user != null && user.getAvatar() != null) {
            try {
                // The result is discarded and any parse failure is caught and ignored, so
                // mImgeView is left untouched either way.
                StringUtil.toInt(user.getAvatar());
            } catch (Exception e) {
            }
        }

    }

    /**
     * 设置用户昵称
     * @param username
     */
    public static void setUserNick(String username, TextView usernameView){
        if(usernameView != null){
            EaseUser user = getUserInfo(username);
            if(user != null && user.getNick() != null){
                usernameView.setText(user.getNick());
            }else{
                usernameView.setText(username);
            }
        }
    }
}
