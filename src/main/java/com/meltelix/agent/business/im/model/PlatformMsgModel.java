/*
 * Plain data holder for one platform message, with public mutable fields for its text, picture,
 * page link and share details. The int constants are paired code values (1 or 2, and 1 to 3); this
 * class attaches no logic to them.
 */
package com.meltelix.agent.business.im.model;

public class PlatformMsgModel {
    public static final int PIC_AND_TXT_TYPE=1;
    public static final int TXT__TYPE=2;
    public static final int PIC__TYPE=3;

    public static final int SHARE=2;
    public static final int UNSHARE=1;

    public static final int READ=2;
    public static final int UNREAD=1;

    public static final int IS_DINGDING_MSG=1;
    public static final int IS_NOT_DINGDING_MSG=2;

    public int ding;
    public long time;
    public String title;
    public String subTitle;
    public String picUrl;
    public String pageUrl;
    public int subType;
    public int status;
    public String content;

    public String sharedTitle;
    public String sharedContent;
    public String sharedPictureUrl;
    public String sharedPictureKey;
    public int isShared;
}
