/*
 * Holds the list of strings recording which members were @-mentioned.
 */
package com.meltelix.agent.business.im.model;

import java.util.ArrayList;

/**
 * @循环通知消息，记录被@的的成员
 */

public class AtMemberList {
    public ArrayList<String> atList;
}
