/*
 * Serializable share description: title, content, picture and link URLs, an int flag and a
 * drawable resource id.
 */
package com.meltelix.agent.model.information;

import java.io.Serializable;

public class ShareInfoEntity implements Serializable {
    public String title;
    public String content;
    public String picUrl;
    public String linkUrl;
    public int flag;

    //微信的  一张图片
    public int drawable;
}
