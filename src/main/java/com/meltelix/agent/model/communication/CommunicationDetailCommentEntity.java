/*
 * One page of comments: the commentList entries plus a separate total count field.
 */
package com.meltelix.agent.model.communication;

import java.util.ArrayList;

public class CommunicationDetailCommentEntity {
    public ArrayList<CommunicationDetailCommentListEntity> commentList;
    public int commentNum; //评论总数

}
