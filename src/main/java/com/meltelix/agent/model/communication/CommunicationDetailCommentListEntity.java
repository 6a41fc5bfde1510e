/*
 * One comment record: the author's identity and avatar fields, the comment text, a preformatted
 * creation time string and a pkid.
 */
package com.meltelix.agent.model.communication;

public class CommunicationDetailCommentListEntity {
    public int agentId;
    public int pkid;
    public String comment;
    public String createTimeStr;
    public String userFavicon;
    public String userName;
    public String imId;
}
