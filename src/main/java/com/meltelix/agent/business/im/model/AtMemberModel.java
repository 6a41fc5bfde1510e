/*
 * Pairs a member's IM id with the name used to @-mention them.
 */
package com.meltelix.agent.business.im.model;

/**
 * 记录被@的用户
 */

public class AtMemberModel {
    public String imId;
    public String atName;
}
