package com.meltelix.agent.business.im.model;

import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.business.im.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the users picked for @ while a message is typed, and the groups where the current user
 * was mentioned and has not looked yet.
 */
public class EaseAtMessageHelper {
    private static EaseAtMessageHelper instance = null;

    private final List<String> toAtUserList = new ArrayList<String>();
    private final Set<String> atMeGroupList = new HashSet<String>();

    /**
     * The instance is created lazily on first use. The method is synchronized so two threads
     * cannot each create one.
     */
    public synchronized static EaseAtMessageHelper get() {
        if (instance == null) {
            instance = new EaseAtMessageHelper();
        }
        return instance;
    }

    public void addAtUser(String username) {
        // The contains check and the add run under one lock, so a name is listed only once.
        synchronized (toAtUserList) {
            if (!toAtUserList.contains(username)) {
                toAtUserList.add(username);
            }
        }
    }

    /**
     * A group message that mentions the current user marks its group.
     */
    public boolean isAtMeMsg(EMMessage message) {
        // Only group chats can mark a group; a single chat always returns false.
        if (message.getChatType() != EMMessage.ChatType.GroupChat) {
            return false;
        }
        boolean atMe = EaseCommonUtils.isAtLoginUser(message);
        if (atMe) {
            // The mark is keyed by group id, taken from the message's target. It stays until
            // removeAtMeGroup is called.
            atMeGroupList.add(message.getTo());
        }
        return atMe;
    }

    public void removeAtMeGroup(String groupId) {
        atMeGroupList.remove(groupId);
    }
}
