/*
 * Keeps one process-wide list of the group members mentioned with @ in a message being composed.
 * Members are added as they are picked, checkAtMember drops those whose @name no longer appears in
 * the text, and clearAtMember resets the list.
 */
package com.meltelix.agent.business.im.utils;

import android.text.TextUtils;

import com.meltelix.agent.business.im.model.AtMemberModel;
import com.meltelix.agent.model.im.GroupInfo.AgentModel;

import java.util.ArrayList;

/**
 * 群@
 */
public class ImAtUtil {

    /**
     * Duplicates are allowed, and getAtMemberList returns this same list, so callers change the
     * shared state directly.
     */
    private final ArrayList<AtMemberModel> atMemberList = new ArrayList<>();

    private ImAtUtil() {
    }

    public static ImAtUtil getInstance() {
        return InstanceHolder.instance;
    }

    public void addAtMember(AgentModel agentModel) {
        AtMemberModel atMemberModel = new AtMemberModel();
        atMemberModel.imId = agentModel.imId;
        // The name wins over the masked mobile; if both are empty, atName keeps whatever value
        // AtMemberModel starts with.
        if (!TextUtils.isEmpty(agentModel.name)) {
            atMemberModel.atName = agentModel.name;
        } else if (!TextUtils.isEmpty(agentModel.mobile)) {
            atMemberModel.atName = ImCommonUtil.getHideMobile(agentModel.mobile);
        }
        atMemberList.add(atMemberModel);
    }

    public void clearAtMember(){
        atMemberList.clear();
    }

    public boolean containsAtMember(String content) {
        boolean isContains = false;
        for (AtMemberModel atData: atMemberList) {
            // This is a plain substring test: for a member named Li, the text "@Lia" also counts
            // as a match.
            if (content.contains("@" + atData.atName)) {
                isContains = true;
            }
        }
        return isContains;
    }

    /**
     * 移除内容中已不再@的成员
     */
    public void checkAtMember(String content) {
        ArrayList<AtMemberModel> deleteMembers = new ArrayList<>();
        for (AtMemberModel atData: atMemberList) {
            if (!content.contains("@" + atData.atName)) {
                deleteMembers.add(atData);
            }
        }
        atMemberList.removeAll(deleteMembers);
    }

    public ArrayList<AtMemberModel> getAtMemberList() {
        return atMemberList;
    }

    static class InstanceHolder {
        private final static ImAtUtil instance = new ImAtUtil();
    }
}
