/*
 * Content for sharing a shop: title, description, about-me text, share and preview links, name and
 * image url.
 */
package com.meltelix.agent.model.mine.shop;

/**
 * 分享我的商圈
 */
public class ShareMyShopData {

    public String aboutMe;
    public String describe;
    public String urlLink;
    public String title;
    public String previewLink;
    public String name;
    public String imgUrl;

}
