package com.meltelix.agent.common.utils;

import com.meltelix.agent.model.im.GroupInfo.AgentModel;

import java.util.Comparator;

/**
 * Orders group members in the @ list by their index letter: "@" first, "#" last, the rest
 * alphabetically.
 */
public class PinyinAtComparator implements Comparator<AgentModel> {

    @Override
    public int compare(AgentModel o1, AgentModel o2) {
        // Equal letters must return 0 before the @/# checks; otherwise two "@" entries would each
        // sort first and break the comparator contract.
        if (o1.sortLetters.equals(o2.sortLetters)) {
            return 0;
        } else if ("@".equals(o1.sortLetters) || "#".equals(o2.sortLetters)) {
            return -1;
        } else if ("#".equals(o1.sortLetters) || "@".equals(o2.sortLetters)) {
            return 1;
        }
        return o1.sortLetters.compareTo(o2.sortLetters);
    }
}
