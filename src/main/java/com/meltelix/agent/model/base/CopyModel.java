/*
 * Plain holder of title, URL, share texts and article id strings; unlike its neighbours it is not
 * Serializable.
 */
package com.meltelix.agent.model.base;

public class  CopyModel {
    public String title;
    public String url;
    public String shareTitle;
    public String shareContent;
    public String shareUrl;
    public String shareImageUrl;
    public String articleId;
}
