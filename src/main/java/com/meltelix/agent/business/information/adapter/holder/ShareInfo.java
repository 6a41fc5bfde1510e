/*
 * Plain holder of share data: a flag and drawable, several titles, text content, a link, a picture
 * URL, and the article intro and title.
 */
package com.meltelix.agent.business.information.adapter.holder;

public class ShareInfo {
    public int flag;
    public int drawable;
    public String title;
    public String shareInnerUrl;
    public String categoryTitle;
    public String content;
    public String linkUrl;
    public String picUrl;
    public String articleIntro;
    public String articleTitle;
}
