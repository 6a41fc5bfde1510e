/*
 * Serializable holder for the same share fields that PlatformMsgModel carries, with no behaviour.
 */
package com.meltelix.agent.business.im.model;

import java.io.Serializable;

public class PlatformShareModel implements Serializable{
    public String sharedTitle;
    public String sharedContent;
    public String sharedPictureUrl;
    public String sharedPictureKey;
    public int isShared;
}
