/*
 * Banner entry of a category page: banner id, image URL and banner URL.
 */
package com.meltelix.agent.model.information;

public class CategoryBannerListEntity {

    public long bannerId;
    public String imageUrl;
    public String bannerUrl;
}
