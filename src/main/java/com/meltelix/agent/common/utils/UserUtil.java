/*
 * Builds JSON extension objects for chat messages: one carrying the logged-in agent's details, and
 * one with a fixed push title and a nested "extern" object.
 */
package com.meltelix.agent.common.utils;

import android.content.Context;

import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;

import org.json.JSONObject;


public class UserUtil {
    private static final int WKZF_TYPE = 0;
    private static final int YFYK_TYPE = 1;
    private static final int SELF_TYPE = 2;

    /**
     * 会话时在业务扩展消息里添加接单人信息
     *
     * @return
     */
    public static JSONObject addAgentInfo(Context mContext) {
        JSONObject extObject = new JSONObject();
        // Any exception, such as a null LoginData, is printed and the object is returned with
        // whatever keys were added before it failed.
        try {
            // All values are read from the logged-in agent's LoginData.
            LoginData entity = UserManager.getLoginData();

            /**
             * 用户头像
             */
            extObject.put("userInfoAvatarUrl",
                    entity.headRoundImgUrl);
            /**
             * 接待人类型
             */
            extObject.put("identityType",
                    YFYK_TYPE);
            /********接单人信息***********/
            extObject.put("guestId",
                    entity.agentId + "");//接单人
            // guestId above is agentId turned into a String by appending "", and identityType is
            // always YFYK_TYPE, that is 1.
            extObject.put("guestTelPhone",
                    entity.mobile);

            extObject.put("imUserName",
                    entity.imId);


            extObject.put("agent_name",
                    entity.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return extObject;
    }


    /***
     *ios推送消息
     * @return
     */
    public static JSONObject addIOSInfo() {
        // A failing put is printed, and the object is returned as filled so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("em_push_title", "您收到了一条新的经纪人消息");
            JSONObject extObject = new JSONObject();
            extObject.put("t", 1);
            jsonObject.put("extern", extObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
