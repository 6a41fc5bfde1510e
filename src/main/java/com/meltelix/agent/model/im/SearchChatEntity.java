/*
 * Holds search results in three separate lists for groups, agents and customers; each is null
 * until assigned.
 */
package com.meltelix.agent.model.im;

import java.util.ArrayList;

public class SearchChatEntity {
    public ArrayList<GroupInfoEntity> groupList;
    public ArrayList<AgentInfoEntity> agentList;
    public ArrayList<CustomerInfoEntity> customerList;
}
