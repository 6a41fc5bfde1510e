/*
 * Holds one head media item, an image with its large version or a video, told apart by type.
 */
package com.meltelix.agent.model.housedetail;

public class NewHouseHeadImgs {
    public String imageUrl;
    public String bigImageUrl;
    public String videoUrl;
    /**
     * 1 is image,2 is video
     */
    public int type;
}
