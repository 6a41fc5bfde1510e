/*
 * Reads one IM message and, only for a system message (lfexttype 7) whose lfoption JSON holds a
 * type 13, 20 or 21 payload with status 1, stores it as a DispatchGuest row for the logged-in
 * agent. The outer JSON supplies the type and an inner data string, which is parsed a second time
 * as the order payload. Each failed check returns early, so nothing is stored or posted for other
 * messages.
 */
package com.meltelix.agent.business.im.utils;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.business.db.GreenDaoManager;
import com.meltelix.agent.business.db.dbmodel.DispatchGuest;
import com.meltelix.agent.business.im.model.CusConfirmSystemMsgModel;
import com.meltelix.agent.business.im.model.SystemMsgModel;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.preferences.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the customer orders that system messages dispatch to this agent (types 13, 20 and 21 with
 * status 1) as DispatchGuest rows, and tells the main screen to show the order popup.
 */
public class MicroUtil {

    public static void insertMicro(EMMessage message) {
        try {
            // A missing attribute yields "0", which fails the check below; a non-numeric value
            // throws NumberFormatException and ends in the catch.
            String extType = message.getStringAttribute("lfexttype", "0");
            if (TextUtils.isEmpty(extType) || Integer.parseInt(extType) != 7) {
                return;
            }
            ObjectMapper objectMapper = new ObjectMapper();
            // Fields the model classes do not declare are skipped instead of failing either parse.
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            SystemMsgModel systemMsgModel = objectMapper.readValue(message.getStringAttribute("lfoption"), SystemMsgModel.class);
            int type = systemMsgModel.systemMessageType;
            if (type != 13 && type != 20 && type != 21) {
                return;
            }
            // The data field is itself a JSON string, so the payload needs its own readValue.
            CusConfirmSystemMsgModel model = objectMapper.readValue(systemMsgModel.data, CusConfirmSystemMsgModel.class);
            if (model == null || model.status != 1) {
                return;
            }
            DispatchGuest dispatchGuest = new DispatchGuest();
            dispatchGuest.title = model.title;
            dispatchGuest.content = model.content;
            if (model.townIds != null && model.townIds.size() > 0) {
                StringBuilder townBuilder = new StringBuilder();
                for (Integer i : model.townIds) {
                    townBuilder.append(i).append(",");
                }
                // Each id is followed by a comma and the last comma is cut off: [3, 7] builds
                // "3,7," and stores "3,7". A null or empty list leaves townIds unset.
                dispatchGuest.townIds = townBuilder.substring(0, townBuilder.length() - 1);
            }
            // Type 13 payloads key the row by chatId; types 20 and 21 key it by orderId and also
            // carry platformType. Both id columns get the same value either way.
            if (type == 13) {
                dispatchGuest.orderId = model.chatId;
                dispatchGuest.chatId = model.chatId;
            } else {
                dispatchGuest.chatId = model.orderId;
                dispatchGuest.orderId = model.orderId;
                dispatchGuest.platformType = model.platformType;
            }
            dispatchGuest.status = model.status;
            dispatchGuest.time = model.time;
            dispatchGuest.messageType = type;
            dispatchGuest.agentId = UserManager.getLoginData().agentId;
            GreenDaoManager.getInstance().getSession().getDispatchGuestDao().insert(dispatchGuest);
            // Posted only after the insert returns, so a subscriber that reads the table sees the
            // new row.
            EventBus.getDefault().post(new ImEvent.CheckMicroEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
