/*
 * Turns a message into the typed object the chat UI renders, chosen by the "lfexttype" attribute.
 * Type 0 gives the text body as a Spannable passed through EaseSmileUtils.getSmiledText. Each
 * other listed type gives a Jackson model parsed from the "lfoption" JSON with unknown properties
 * ignored. An unlisted type returns null, and any exception, including a parse failure, is printed
 * and also returns null. The private helpers declare throws Exception so that every failure ends
 * in the single catch of getMessageEntity.
 */
package com.meltelix.agent.business.im.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.meltelix.agent.business.im.model.AddCustomerMsgModel;
import com.meltelix.agent.business.im.model.AddHouseMsgModel;
import com.meltelix.agent.business.im.model.BaseSubSystemMsgModel;
import com.meltelix.agent.business.im.model.EvaluationMsgModel;
import com.meltelix.agent.business.im.model.ImNewHouseModel;
import com.meltelix.agent.business.im.model.ImRentHouseModel;
import com.meltelix.agent.business.im.model.ImSecondaryHouseModel;
import com.meltelix.agent.business.im.model.InviteMsgModel;
import com.meltelix.agent.business.im.model.PlatformMsgModel;
import com.meltelix.agent.business.im.model.SysMsgCommonUtil;
import com.meltelix.agent.business.im.model.SystemMsgModel;


public class EaseMessageParserUtil {
    public static Object getMessageEntity(Context context, EMMessage message) {
        Object entity = null;
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

            String extType = message.getStringAttribute("lfexttype", "0");
            int type = 0;
            if (!TextUtils.isEmpty(extType)) {
                // A non-numeric lfexttype is not treated as type 0 here: parseInt throws, and the
                // whole method returns null.
                type = Integer.parseInt(extType);
            }

            // An absent lfoption becomes "" and is passed to the model parsers unchanged. Type 0
            // never reads it.
            String data = message.getStringAttribute("lfoption", "");
            // Types 5, 6, 11, and anything above 13, match no case and leave the entity null.
            switch (type) {
                case 0:
                    entity = normalText(context, message);
                    break;
                case 1:
                    // Types 1 and 2 share ImSecondaryHouseModel, so callers must tell them apart
                    // by lfexttype, not by the class of the returned entity.
                    entity = secondaryHouseModel(objectMapper, data);
                    break;
                case 2:
                    entity = secondaryHouseModel(objectMapper, data);
                    break;
                case 3:
                    entity = newHouseModel(objectMapper, data);
                    break;
                case 4:
                    entity = rentHouseModel(objectMapper, data);
                    break;
                case 7:
                    entity = systemMessageTotal(objectMapper, data);
                    break;
                case 8:
                    entity = platformMsgModel(objectMapper, data);
                    break;
                case 9:
                    entity = inviteMsgModel(objectMapper, data);
                    break;
                case 10:
                    entity = evaluationMsgModel(objectMapper, data);
                    break;
                case 12:
                    entity = addCustomerMsgModel(objectMapper, data);
                    break;
                case 13:
                    entity = addHouseMsgModel(objectMapper, data);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return entity;
    }

    private static Spannable normalText(Context context, EMMessage message) {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        return EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
    }

    private static ImSecondaryHouseModel secondaryHouseModel(ObjectMapper objectMapper, String data) throws Exception {
        ImSecondaryHouseModel secondaryHouseModel = objectMapper.readValue(data, ImSecondaryHouseModel.class);
        return secondaryHouseModel;
    }

    private static ImNewHouseModel newHouseModel(ObjectMapper objectMapper, String data) throws Exception {
        ImNewHouseModel model = objectMapper.readValue(data, ImNewHouseModel.class);
        return model;
    }

    private static ImRentHouseModel rentHouseModel(ObjectMapper objectMapper, String data) throws Exception {
        ImRentHouseModel model = objectMapper.readValue(data, ImRentHouseModel.class);
        return model;
    }

    /**
     * Bundles the outer SystemMsgModel with the sub-model that SysMsgCommonUtil.getSubMsgModel
     * derives from it, so the caller gets both in one object.
     */
    private static SystemMessageTotal systemMessageTotal(ObjectMapper objectMapper, String data) throws Exception {
        SystemMessageTotal systemMessageTotal = new SystemMessageTotal();
        SystemMsgModel systemMsgModel = objectMapper.readValue(data, SystemMsgModel.class);
        BaseSubSystemMsgModel baseSubSystemMsgModel = SysMsgCommonUtil
                .getSubMsgModel(systemMsgModel);
        systemMessageTotal.systemMsgModel = systemMsgModel;
        systemMessageTotal.baseSubSystemMsgModel = baseSubSystemMsgModel;
        return systemMessageTotal;
    }

    private static PlatformMsgModel platformMsgModel(ObjectMapper objectMapper, String data) throws Exception {
        PlatformMsgModel model = objectMapper.readValue(data, PlatformMsgModel.class);
        return model;
    }

    private static InviteMsgModel inviteMsgModel(ObjectMapper objectMapper, String data) throws Exception {
        InviteMsgModel model = objectMapper.readValue(data, InviteMsgModel.class);
        return model;
    }

    private static EvaluationMsgModel evaluationMsgModel(ObjectMapper objectMapper, String data) throws Exception {
        EvaluationMsgModel model = objectMapper.readValue(data, EvaluationMsgModel.class);
        return model;
    }

    private static AddCustomerMsgModel addCustomerMsgModel(ObjectMapper objectMapper, String data) throws Exception {
        AddCustomerMsgModel model = objectMapper.readValue(data, AddCustomerMsgModel.class);
        return model;
    }

    private static AddHouseMsgModel addHouseMsgModel(ObjectMapper objectMapper, String data) throws Exception {
        AddHouseMsgModel model = objectMapper.readValue(data, AddHouseMsgModel.class);
        return model;
    }
}
