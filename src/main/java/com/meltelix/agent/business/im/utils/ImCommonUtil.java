package com.meltelix.agent.business.im.utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.business.db.DingInfoDao;
import com.meltelix.agent.business.db.GreenDaoManager;
import com.meltelix.agent.business.db.UnreadSystemMsgDao;
import com.meltelix.agent.business.db.dbmodel.DingInfo;
import com.meltelix.agent.business.db.dbmodel.UnreadSystemMsg;
import com.meltelix.agent.business.im.model.BaseSubSystemMsgModel;
import com.meltelix.agent.business.im.model.ImBaseHouseModel;
import com.meltelix.agent.business.im.model.PlatformMsgModel;
import com.meltelix.agent.business.im.model.SystemMsgModel;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.UserUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

import java.util.List;

import org.json.JSONObject;


public class ImCommonUtil {

    /**
     * 获取隐藏数字的手机号
     */
    public static String getHideMobile(String mobile){
        if(TextUtils.isEmpty(mobile)){
            return "";
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length());
    }

    /**
     * 获取内存中的钉消息
     */
    public static PlatformMsgModel getDingMessageModel(String messageId){
        try{
            EMMessage dingMessage = EMClient.getInstance().chatManager().getMessage(messageId);
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            String option = dingMessage.getStringAttribute("lfoption");
            String extType = dingMessage.getStringAttribute("lfexttype", "0");
            // An empty type counts as 0; a non-numeric one throws and lands in the catch.
            int exttype = !TextUtils.isEmpty(extType) ? Integer.parseInt(extType) : 0;
            if(exttype == 8){
                PlatformMsgModel platformMsgModel = objectMapper.readValue(option, PlatformMsgModel.class);
                return platformMsgModel;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取数据库中钉id
     */
    public static String getDingMessageId(){
        QueryBuilder<DingInfo> queryBuilder = GreenDaoManager.getInstance().getSession().getDingInfoDao().queryBuilder();
        queryBuilder.where(DingInfoDao.Properties.AgentId.eq(UserManager.getLoginData().agentId));
        queryBuilder.orderDesc(DingInfoDao.Properties.Time);
        List<DingInfo> dingInfoList = queryBuilder.list();
        if(dingInfoList.size() > 0){
            return dingInfoList.get(0).messageId;
        }
        return null;
    }

    /**
     *删除钉消息
     */
    public static void deleteDingMessage(){
        DingInfoDao dingInfoDao = GreenDaoManager.getInstance().getSession().getDingInfoDao();
        QueryBuilder<DingInfo> queryBuilder = dingInfoDao.queryBuilder();
        queryBuilder.where(DingInfoDao.Properties.AgentId.eq(UserManager.getLoginData().agentId));
        List<DingInfo> dingInfoList = queryBuilder.list();
        if(dingInfoList.size() > 0){
            for (DingInfo dingInfo: dingInfoList){
                dingInfoDao.delete(dingInfo);
            }
        }
    }

    /**
     * 存储钉消息
     */
    public static void insertDingMessage(EMMessage emMessage){
        try{
            String mExtType = emMessage.getStringAttribute("lfexttype", "0");
            int exttype = !TextUtils.isEmpty(mExtType) ? Integer.parseInt(mExtType) : 0;
            String option = emMessage.getStringAttribute("lfoption");
            if(exttype == 8){
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                PlatformMsgModel model = objectMapper.readValue(option, PlatformMsgModel.class);
                if(model != null && model.ding == 1){
                    DingInfo dingInfo = new DingInfo();
                    dingInfo.messageId = emMessage.getMsgId();
                    dingInfo.time = emMessage.getMsgTime();
                    dingInfo.agentId = UserManager.getLoginData().agentId;
                    GreenDaoManager.getInstance().getSession().getDingInfoDao().insert(dingInfo);
                    EventBus.getDefault().post(new ImEvent.CheckDingEvent());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取未读系统消息数
     */
    public static int getUnreadSystemNum(){
        try{
            QueryBuilder<UnreadSystemMsg> queryBuilder = GreenDaoManager.getInstance().getSession().getUnreadSystemMsgDao().queryBuilder();
            queryBuilder.where(UnreadSystemMsgDao.Properties.AgentId.eq(UserManager.getLoginData().agentId));
            List<UnreadSystemMsg> dingInfos = queryBuilder.list();
            // The count is never negative, so this is the same as the plain size.
            return dingInfos.size() > 0 ? dingInfos.size() : 0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Counts type 7 messages whose nested data has status 1; one bad message ends the loop and
     * returns the count so far.
     */
    public static int getUnreadSystemMsgSum(EMConversation emConversation){
        int sum = 0;
        try{
            List<EMMessage> msgList = emConversation.getAllMessages();
            for(EMMessage message : msgList){
                String mExtType = message.getStringAttribute("lfexttype", "0");
                int exttype = !TextUtils.isEmpty(mExtType) ? Integer.parseInt(mExtType) : 0;
                String option = message.getStringAttribute("lfoption");
                if(exttype == 7){
                    ObjectMapper objectMapper = new ObjectMapper();
                    objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                    SystemMsgModel model = objectMapper.readValue(option, SystemMsgModel.class);
                    // The option is parsed twice: first the outer model, then its data string into
                    // the sub-model.
                    if(model != null && !TextUtils.isEmpty(model.data)){
                        BaseSubSystemMsgModel model1 = objectMapper.readValue(model.data, BaseSubSystemMsgModel.class);
                        if(model1.status == 1){
                            sum += 1;
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return sum;
    }

    /**
     * 存储未读系统消息
     */
    public static void insertUnreadSystemMessage(EMMessage mMessage){
        try{
            String mExtType = mMessage.getStringAttribute("lfexttype", "0");
            int exttype = !TextUtils.isEmpty(mExtType) ? Integer.parseInt(mExtType) : 0;
            String option = mMessage.getStringAttribute("lfoption");
            if(exttype == 7){
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                SystemMsgModel systemMsgModel = objectMapper.readValue(option, SystemMsgModel.class);
                if(systemMsgModel != null){
                    // Reads the same option string again as the sub-model to take its time.
                    BaseSubSystemMsgModel model = objectMapper.readValue(option, BaseSubSystemMsgModel.class);
                    UnreadSystemMsg systemMsg = new UnreadSystemMsg();
                    systemMsg.messageId = mMessage.getMsgId();
                    systemMsg.time = model.time;
                    systemMsg.agentId = UserManager.getLoginData().agentId;
                    GreenDaoManager.getInstance().getSession().getUnreadSystemMsgDao().insert(systemMsg);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 删除未读系统消息
     */
    public static  void deleteUnreadSystemMessage(String messageId){
        UnreadSystemMsgDao unreadSystemMsgDao = GreenDaoManager.getInstance().getSession().getUnreadSystemMsgDao();
        QueryBuilder<UnreadSystemMsg> queryBuilder = unreadSystemMsgDao.queryBuilder();
        queryBuilder.where(UnreadSystemMsgDao.Properties.MessageId.eq(messageId));
        queryBuilder.where(UnreadSystemMsgDao.Properties.AgentId.eq(UserManager.getLoginData().agentId));
        List<UnreadSystemMsg> dingInfos = queryBuilder.list();
        if(dingInfos.size() > 0){
            unreadSystemMsgDao.delete(dingInfos.get(0));
        }
    }

    /**
     * Sends a type 1 house card; the house fields travel as JSON in lfoption with autoReply 0, so
     * the receiver does not reply automatically.
     */
    public static void sendSecondaryHouse(String toChatUsername, BaseHouseListModel model, String content) {
        try{
            EMMessage message = EMMessage.createTxtSendMessage("推荐房源", toChatUsername);
            message.setAttribute("lfexttype", String.valueOf(1));
            //将发送的房源信息扔进环信扩展
            JSONObject houseEntity = new JSONObject();
            houseEntity.put("houseId", model.getHouseId());
            //做兼容，依次取estateName、subEstateName、estateSubName
            String estateName = "";
            if(!TextUtils.isEmpty(model.getEstateName())){
                estateName = model.getEstateName();
            }else if(!TextUtils.isEmpty(model.getSubEstateName())){
                estateName = model.getSubEstateName();
            }else if(!TextUtils.isEmpty(model.getEstateSubName())){
                estateName = model.getEstateSubName();
            }
            houseEntity.put("estateName", estateName);
            houseEntity.put("houseTypeStr", model.getHouseTypeStr());
            // Area and price fall back to the number 0 while a present price is sent as a string,
            // so the receiver sees both types.
            if (model.getSpaceArea() != null) {
                houseEntity.put("coveredArea", model.getSpaceArea());
            } else {
                houseEntity.put("coveredArea", 0);
            }

            if (!TextUtils.isEmpty(model.getSellPrice())) {
                houseEntity.put("sellPrice", String.valueOf(model.getSellPrice()));
            } else {
                houseEntity.put("sellPrice", 0);
            }

            houseEntity.put("unitPrice", model.getUnitPrice());
            houseEntity.put("systemHouseType", 1);
            houseEntity.put("orientation", model.getOrientationStr());
            houseEntity.put("renovationStr", model.getRenovationStr());
            houseEntity.put("imageUrl", model.getFirstImageUrl() == null ? "" : model.getFirstImageUrl());
            houseEntity.put("autoReply", 0);
            houseEntity.put("houseDescription", content);
            message.setAttribute("lfoption", houseEntity.toString());
            // A failure on the push attribute is logged but the message is still sent.
            try {
                message.setAttribute("em_apns_ext", UserUtil.addIOSInfo());
            } catch (Exception e) {
                e.printStackTrace();
            }
            EMClient.getInstance().chatManager().sendMessage(message);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 处理房源消息的自动回复
     */
    public static void checkSecondHouseMessage(Context context, EMMessage mMessage){
        try{
            String mExtType = mMessage.getStringAttribute("lfexttype", "0");
            int exttype = !TextUtils.isEmpty(mExtType) ? Integer.parseInt(mExtType) : 0;
            String option = mMessage.getStringAttribute("lfoption");
            if(exttype == 1 || exttype == 3 ||
                    exttype == 4){
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                ImBaseHouseModel model = objectMapper.readValue(option, ImBaseHouseModel.class);
                if(model != null && model.autoReply == 1){ //消息要求自动回复时，给发送方自动回复
                    autoReplyMesage(context, mMessage.getFrom());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void autoReplyMesage(Context context, String chatUserName){
        String agentName = UserManager.getLoginData().name;
        String autoReply;
        // Picks the named greeting when the agent has a name, otherwise the generic one.
        if (!TextUtils.isEmpty(agentName)) {
            autoReply = context.getString(R.string.confirm_appoint_content1, agentName);
        } else {
            autoReply = context.getString(R.string.confirm_appoint_content2);
        }
        EMMessage msg = EMMessage.createTxtSendMessage(autoReply, chatUserName);
        msg.setChatType(EMMessage.ChatType.Chat);
        msg.setAttribute("userInfo",
                UserUtil.addAgentInfo(context).toString());
        try {
            msg.setAttribute("em_apns_ext", UserUtil.addIOSInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }
        EMClient.getInstance().chatManager().sendMessage(msg);
    }

    public static void autoReplyMesage(FragmentActivity mActivity, String chatUserName, int stringId){
        // Skips sending when the activity is null or finishing, since the text comes from its
        // resources.
        if (mActivity != null && !mActivity.isFinishing()) {
            EMMessage msg = EMMessage.createTxtSendMessage(
                    mActivity.getString(stringId), chatUserName);
            msg.setChatType(EMMessage.ChatType.Chat);
            msg.setAttribute("userInfo",
                    UserUtil.addAgentInfo(mActivity).toString());
            try {
                msg.setAttribute("em_apns_ext", UserUtil.addIOSInfo());
            } catch (Exception e) {
                e.printStackTrace();
            }
            EMClient.getInstance().chatManager().sendMessage(msg);
        }
    }
}
