/*
 * One row of the communication list, keyed by communicationId. It holds the author's fields, the
 * title, a numeric type and its string form, the publish time string, and the comment and browse
 * counts.
 */
package com.meltelix.agent.model.communication;

public class CommunicationListItemEntity {
    public String agentFavicon;
    public String agentName;
    public String imId;
    public String title;
    public String publishTimeStr;
    public String typeStr; //类型（标题）
    public int commentNum;//	评论数
    public int isGoodAgent;//Integer	是否优秀顾问。0：普通经纪人，1：优秀经纪人
    public int agentId;
    public int communicationId;
    public int browseNum;//Integer	浏览数
    public int type;
}
