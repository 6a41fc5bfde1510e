/*
 * Public-field holder for a group invitation: inviter, group ids and name, content and a status
 * code.
 */
package com.meltelix.agent.business.im.model;

public class InviteMsgModel {
    public int agentId;
    public String imGroupId;
    public String groupId;

    public String groupName;

    public int status;//1:接受 2:拒绝

    public String content;

    public  String agentName;
    public String mobile;
}
