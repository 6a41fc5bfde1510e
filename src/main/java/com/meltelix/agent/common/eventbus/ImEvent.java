/*
 * Mutable event holders for chat and messaging state, built with default constructors and filled
 * through public fields. Several have no fields, so their class alone is the message.
 */
package com.meltelix.agent.common.eventbus;

import com.hyphenate.chat.EMConversation;

public class ImEvent {

    public static class ShowChatEvent {
        /**
         * Holds an EMConversation from the Hyphenate chat SDK.
         */
        public EMConversation conversation;
    }

    public static class RefreshEvent {
        public String conversationId;
    }

    /**
     * Empty marker class, like the other field-less events below.
     */
    public static class CheckMicroEvent {
    }

    public static class CheckBillMicroEvent {

    }

    public static class CheckBillPhoneEvent {

    }

    public static class CheckDingEvent {

    }

    public static class CheckNewSunPassgerEvent {
        public int msgType;
    }

    public static class DeleteConversationEvent {
        public String conversationId;
    }

    public static class GroupChangeEvent {
        public String groupId;
        public String groupName;
        public int type;
    }

    /**
     * Groups a connection status with an error code and text, all 0 or null until assigned.
     */
    public static class ImConnectEvent {
        public int connectStatus;
        public int errorCode;
        public String error;
    }

    public static class ImAtEvent {
        public String imId;
    }

    public static class HasUnreadCommunicationEvent {
        public boolean isShowUnread;
    }

    public static class DismissInformationPointEvent {

    }
    public static class DismissPassengerPointEvent {

        public int passengerSize;
    }
}
