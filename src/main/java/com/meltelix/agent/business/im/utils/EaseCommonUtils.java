/*
 * Static helpers for the chat layer built on the Hyphenate EMMessage API. The main path is
 * getMessageDigest, which turns a message into a one-line preview. Non-text message types map to
 * string resources. Text messages are routed on the "lfexttype" attribute to private deal*
 * methods. These parse the JSON in the "lfoption" attribute with a Jackson ObjectMapper into house
 * or notice models and format them through getNewHosueInfo, getRentHouseInfo or
 * getHouseInfoString. Each deal* method catches its own exceptions and returns the digest it had
 * reached, usually the empty initial value, so a bad payload gives an empty preview instead of a
 * crash. The other helpers check network and storage state, build big-expression messages, test
 * for @-mentions of the logged-in user, set contact initials and map integer codes to conversation
 * types.
 */
package com.meltelix.agent.business.im.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.EMLog;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.domain.EaseUser;
import com.meltelix.agent.business.im.model.BaseSubSystemMsgModel;
import com.meltelix.agent.business.im.model.ImNewHouseModel;
import com.meltelix.agent.business.im.model.ImRentHouseModel;
import com.meltelix.agent.business.im.model.ImSecondaryHouseModel;
import com.meltelix.agent.business.im.model.PlatformMsgModel;
import com.meltelix.agent.business.im.model.SystemMsgModel;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.DecimalUtil;
import com.meltelix.agent.common.utils.HouseInfoUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.InitialLetterHelper;

public class EaseCommonUtils {
    /**
     * Log tag; getMessageDigest uses it when it meets a message type it does not handle.
     */
    private static final String TAG = "KeyBoardUtil";

    /**
     * check if network available
     */
    public static boolean isNetWorkConnected(Context context) {
        // A null context returns false without touching any system service.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, which is treated
            // as offline.
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null) {
                return false;
            } else {
                // Both checks must pass, so a network that is available but still connecting
                // counts as offline.
                return info.isAvailable() && info.isConnected();
            }
        }
        return false;
    }

    /**
     * check if external storage is available
     *
     * @return boolean
     */
    public static boolean isSdcardExist() {
        // Only MEDIA_MOUNTED counts, so storage mounted read-only also returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 创建一个表情消息
     *
     * @param username
     * @param emojicon
     * @param emojiconIdentityCode 大表情的id
     */
    public static EMMessage createExpressionMessage(String username, String emojicon, String emojiconIdentityCode) {
        // The text body is the emoji name in square brackets, so emojicon "smile" sends "[smile]".
        // getMessageDigest shows this text back as the preview for big expressions.
        EMMessage message = EMMessage.createTxtSendMessage("[" + emojicon + "]", username);
        // The id attribute is optional, and a null id leaves it unset. The big-expression flag
        // below is set in every case.
        if (emojiconIdentityCode != null) {
            message.setAttribute("em_expression_id", emojiconIdentityCode);
        }

        message.setAttribute("em_is_big_expression", true);
        return message;
    }

    /**
     * get message digest
     */
    public static String getMessageDigest(EMMessage message, Context context) {
        String digest = "";
        switch (message.getType()) {
            case LOCATION: // 位置消息
                // A received location returns early with the sender id formatted into the
                // location_recv pattern. An outgoing one only gets the plain prefix.
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    digest = getString(context, R.string.location_recv);
                    digest = String.format(digest, message.getFrom());
                    return digest;
                } else {
                    digest = getString(context, R.string.location_prefix);
                }
                break;
            case IMAGE: // 图片消息
                digest = getString(context, R.string.picture);
                break;
            case VOICE:// 语音消息
                digest = getString(context, R.string.voice_prefix);
                break;
            case VIDEO: // 视频消息
                digest = getString(context, R.string.video);
                break;
            case TXT: // 文本消息
                EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
                // The checks run in a fixed order: voice call, then video call, then big
                // expression, and only then lfexttype. A message that has a call flag never
                // reaches the lfexttype branch.
                if (message.getBooleanAttribute("is_voice_call", false)) {
                    digest = getString(context, R.string.voice_call) + txtBody.getMessage();
                } else if (message.getBooleanAttribute("is_video_call", false)) {
                    digest = getString(context, R.string.video_call) + txtBody.getMessage();
                } else if (message.getBooleanAttribute("em_is_big_expression", false)) {
                    // A big expression with an empty body falls back to the dynamic_expression
                    // resource.
                    digest = TextUtils.isEmpty(txtBody.getMessage()) ? getString(context,
                            R.string.dynamic_expression) : txtBody.getMessage();
                } else {
                    // "lfexttype" should be a decimal integer string. A value that does not
                    // parse counts as type 0.
                    String extType = message.getStringAttribute("lfexttype", "0");
                    int type = 0;
                    if (!TextUtils.isEmpty(extType)) {
                        try {
                            type = Integer.parseInt(extType);
                        } catch (NumberFormatException e) {
                            type = 0;
                        }
                    }
                    // Type 0 (missing, empty or unparsable) shows the raw text body.
                    if (type != 0) {
                        try {
                            // For example, lfexttype "3" goes to dealNewHouse. Types 9 and 10 get
                            // fixed labels without reading lfoption. Any type not listed, such as
                            // 5, 6 or 12, shows the raw body text.
                            switch (type) {
                                case 1:
                                    digest = dealSeconaryHouse(message, context);
                                    break;
                                case 2:
                                    digest = dealCustomerDemand(message);
                                    break;
                                case 3:
                                    digest = dealNewHouse(message);
                                    break;
                                case 4:
                                    digest = dealRentHouse(message);
                                    break;
                                case 7:
                                    digest = dealSystemInfo(message);
                                    break;
                                case 8:
                                    digest = dealPlatformInfo(message);
                                    break;
                                case 9:
                                    digest = "[邀请加圈]";
                                    break;
                                case 10:
                                    digest = "[邀请评价]";
                                    break;
                                default:
                                    digest = txtBody.getMessage();
                                    break;
                            }
                        } catch (Exception e) {
                            // On failure the digest keeps the value it had before, which is ""
                            // unless a branch had already assigned it.
                            e.printStackTrace();
                        }
                    }
                    else {
                        digest = txtBody.getMessage();
                    }
                }
                break;
            case FILE: // 普通文件消息
                digest = getString(context, R.string.file);
                break;
            default:
                // Any other message type is logged and gives an empty preview, not the accumulated
                // digest.
                EMLog.e(TAG, "error, unknow type");
                return "";
        }
        return digest;
    }

    /**
     * whether the login user is in the message's at list
     */
    public static boolean isAtLoginUser(EMMessage message) {
        try {

            // A new ObjectMapper is built on each call. Unknown JSON properties are ignored.
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            // "em_at_list" is read as a JSON array of IM ids. A missing attribute gives "" and
            // therefore false.
            String atListJson = message.getStringAttribute("em_at_list", "");
            ArrayList<String> atList = null;
            if (!TextUtils.isEmpty(atListJson)) {
                // The array is read into a raw ArrayList, so elements keep their JSON types. A
                // non-string element fails the cast inside the loop, the exception is caught, and
                // the method returns false.
                atList = objectMapper.readValue(atListJson, ArrayList.class);
                boolean hasAtAll = false;
                // The loop does not stop at the first match. Any element equal to the logged-in
                // user's imId makes the result true. For example, ["a","b"] with imId "b" returns
                // true.
                for (String atName : atList) {
                    if (atName.equals(UserManager.getLoginData().imId)) {
                        hasAtAll = true;
                    }
                }
                return hasAtAll;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any failure while reading or comparing counts as not mentioned.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Two-stage parse: lfoption is read into a SystemMsgModel, then its data field is read again
     * as a BaseSubSystemMsgModel, whose content becomes the preview.
     */
    private static String dealSystemInfo(EMMessage message) {
        String digest = "";
        try {
            String optionContent = message.getStringAttribute("lfoption");
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            SystemMsgModel sysModel = objectMapper.readValue(optionContent, SystemMsgModel.class);
            if (sysModel != null) {
                // data holds JSON as a string nested inside the outer JSON, so it needs this
                // second readValue.
                BaseSubSystemMsgModel baseModel = objectMapper.readValue(sysModel.data, BaseSubSystemMsgModel.class);
                digest = baseModel.content;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return digest;
    }

    private static String dealPlatformInfo(EMMessage message) {
        String digest = "";
        try {
            String optionContent = message.getStringAttribute("lfoption");

            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

            PlatformMsgModel platformMsgModel = objectMapper.readValue(optionContent, PlatformMsgModel.class);
            if (platformMsgModel != null) {
                // subType 1 prefers title, then subTitle, then content. subType 2 prefers content,
                // then title. subType 3 uses a fixed image label. Any other subType leaves the
                // digest empty.
                switch (platformMsgModel.subType) {
                    case 1:
                        if (!TextUtils.isEmpty(platformMsgModel.title)) {
                            digest = platformMsgModel.title;
                        } else if (!TextUtils.isEmpty(platformMsgModel.subTitle)) {
                            digest = platformMsgModel.subTitle;
                        } else if (!TextUtils.isEmpty(platformMsgModel.content)) {
                            digest = platformMsgModel.content;
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(platformMsgModel.content)) {
                            digest = platformMsgModel.content;
                        } else if (!TextUtils.isEmpty(platformMsgModel.title)) {
                            digest = platformMsgModel.title;
                        }
                        break;
                    case 3:
                        digest = "[图片]";
                        break;
                }
                // A fixed fallback label replaces an empty result. For example, subType 2 with
                // empty content and title gets it, and so does any unknown subType, but only when
                // the model parsed.
                if (TextUtils.isEmpty(digest)){
                    digest="小妖精消息";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return digest;
    }

    private static String dealSeconaryHouse(EMMessage message, Context context) {
        String digest = "";
        try {
            String optionContent = message.getStringAttribute("lfoption");
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            ImSecondaryHouseModel model = objectMapper.readValue(optionContent, ImSecondaryHouseModel.class);
            // The format depends on the data. If houseTypeStr is empty, hx_recommend_house2 is
            // used with bedRoomSum; otherwise hx_recommend_house1 is used with houseTypeStr. The
            // area is coveredAreaStr when present, or else coveredArea run through
            // DecimalUtil.formatDouble plus "m²". The price is sellPrice with "万" appended, so 300
            // becomes "300万".
            digest = TextUtils.isEmpty(model.houseTypeStr) ? context.getString(R.string
                            .hx_recommend_house2,
                    model.estateName, model.bedRoomSum,
                    TextUtils.isEmpty(model.coveredAreaStr) ? DecimalUtil.formatDouble(model
                            .coveredArea) + "m²" : model.coveredAreaStr, model.sellPrice + "万") : context
                    .getString(R.string.hx_recommend_house1,
                            model.estateName, model.houseTypeStr, TextUtils.isEmpty(model.coveredAreaStr) ?
                                    DecimalUtil.formatDouble(model.coveredArea) + "m²" : model.coveredAreaStr, model
                                    .sellPrice + "万");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return digest;
    }

    /**
     * Type 2 payloads parse into the same ImSecondaryHouseModel as type 1 but are formatted as a
     * customer demand instead of a house listing.
     */
    private static String dealCustomerDemand(EMMessage message) {
        String digest = "";
        try {
            String optionContent = message.getStringAttribute("lfoption");
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            ImSecondaryHouseModel model = objectMapper.readValue(optionContent, ImSecondaryHouseModel.class);
            digest = getHouseInfoString(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return digest;
    }

    private static String dealNewHouse(EMMessage message) {
        String digest = "";
        try {
            String optionContent = message.getStringAttribute("lfoption");
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            ImNewHouseModel model = objectMapper.readValue(optionContent, ImNewHouseModel.class);
            digest = getNewHosueInfo(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return digest;
    }

    private static String dealRentHouse(EMMessage message) {
        String digest = "";
        try {
            String optionContent = message.getStringAttribute("lfoption");
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            ImRentHouseModel model = objectMapper.readValue(optionContent, ImRentHouseModel.class);
            digest = getRentHouseInfo(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return digest;
    }

    /**
     * District, town and estate are each added with a trailing space only when non-empty. The
     * space range is minSpace, then " - maxSpace" when a max exists. unitPrice is appended without
     * any check. For example, district "A", estate "B", min "80", max "120" and unitPrice X give
     * "A B 80 - 120 X".
     */
    static private String getNewHosueInfo(ImNewHouseModel newHouseModel) {
        StringBuilder houseStr = new StringBuilder();
        if (!TextUtils.isEmpty(newHouseModel.districtName)) {
            houseStr.append(newHouseModel.districtName);
            houseStr.append(" ");
        }
        if (!TextUtils.isEmpty(newHouseModel.townName)) {
            houseStr.append(newHouseModel.townName);
            houseStr.append(" ");
        }
        if (!TextUtils.isEmpty(newHouseModel.estateName)) {
            houseStr.append(newHouseModel.estateName);
            houseStr.append(" ");
        }
        if (!TextUtils.isEmpty(newHouseModel.minSpace)) {
            houseStr.append(newHouseModel.minSpace);
        }
        if (!TextUtils.isEmpty(newHouseModel.maxSpace)) {
            houseStr.append(" - ");
            houseStr.append(newHouseModel.maxSpace);
        }
        houseStr.append(" ");
        houseStr.append(newHouseModel.unitPrice);
        return houseStr.toString();
    }

    /**
     * Four fields are joined by single spaces in a fixed order, with no check for empty values.
     */
    static private String getRentHouseInfo(ImRentHouseModel rentHouseModel) {
        StringBuilder houseStr = new StringBuilder();
        houseStr.append(rentHouseModel.estateName);
        houseStr.append(" ");
        houseStr.append(rentHouseModel.houseRoom);
        houseStr.append(" ");
        houseStr.append(rentHouseModel.houseArea);
        houseStr.append(" ");
        houseStr.append(rentHouseModel.unitPrice);

        return houseStr.toString();
    }

    /**
     * Builds a demand summary: a fixed prefix, the district and town text from HouseInfoUtil, a
     * price range, then ", " and the bedroom part.
     */
    public static String getHouseInfoString(ImSecondaryHouseModel secondaryHouseModel) {
        StringBuilder houseStr = new StringBuilder();
        houseStr.append("客户需求：");
        houseStr.append(HouseInfoUtil.getDistrictStr(secondaryHouseModel.district, secondaryHouseModel.town));
        houseStr.append(" ");
        //添加价格
        if (secondaryHouseModel.priceStart == 0 && secondaryHouseModel.priceEnd == 0) {
            houseStr.append("价格不限");
        } else if (secondaryHouseModel.priceStart == 0) {
            houseStr.append(secondaryHouseModel.priceEnd);
            houseStr.append("万以下");
        } else if (secondaryHouseModel.priceEnd == 0) {
            houseStr.append(secondaryHouseModel.priceStart);
            houseStr.append("万以上");
        } else {
            houseStr.append(secondaryHouseModel.priceStart);
            houseStr.append("-");
            houseStr.append(secondaryHouseModel.priceEnd);
            houseStr.append("万");
        }
        houseStr.append(", ");
        //添加户型
        if (!secondaryHouseModel.bedRoomSum.contains(",")) {
            int bedroomSum = Integer.valueOf(secondaryHouseModel.bedRoomSum);
            if (bedroomSum > 0) {
                houseStr.append(secondaryHouseModel.bedRoomSum);
                houseStr.append("室");
            } else if (bedroomSum == 0) {
                houseStr.append("户型不限");
            } else {
                houseStr.append(Math.abs(bedroomSum));
                houseStr.append("室以上");
            }
        } else {
            houseStr.append(secondaryHouseModel.bedRoomSum);
            houseStr.append("室");
        }
        return houseStr.toString();
    }

    /**
     * 通过context的Resources读取字符串资源
     */
    static String getString(Context context, int rid) {
        return context.getResources().getString(rid);
    }

    /**
     * getRunningTasks(1) requests only the most recent task. The result is the class name of that
     * task's top activity, or "" when the list is null.
     */
    public static String getTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos != null)
            return (runningTaskInfos.get(0).topActivity).getClassName();
        else
            return "";
    }

    /**
     * 设置首字母
     */
    public static void setUserInitialLetter(EaseUser user) {
        // The nickname is preferred, then the username; the initial is computed by
        // InitialLetterHelper. "#" is used only when both are empty.
        final String DefaultLetter = "#";
        if (!TextUtils.isEmpty(user.getNick())) {
            InitialLetterHelper helper = new InitialLetterHelper();
            user.setInitialLetter(helper.getInitial(user.getNick()));
        } else {
            user.setInitialLetter(!TextUtils.isEmpty(user.getUsername()) ?
                    new InitialLetterHelper().getInitial(user.getUsername()) : DefaultLetter);
        }
    }

    public static EMConversation.EMConversationType getConversationType(int type) {
        // 1 maps to Chat and 2 to GroupChat. Every other value, including 0 or negatives, maps to
        // ChatRoom.
        switch (type) {
            case 1:
                return EMConversation.EMConversationType.Chat;
            case 2:
                return EMConversation.EMConversationType.GroupChat;
            default:
                return EMConversation.EMConversationType.ChatRoom;
        }
    }

    /**
     * 是否为不提醒通知的静默消息
     */
    public static boolean isSilentMessage(EMMessage message) {
        // A missing attribute counts as false, so messages notify by default.
        return message.getBooleanAttribute("em_ignore_notification", false);
    }
}
