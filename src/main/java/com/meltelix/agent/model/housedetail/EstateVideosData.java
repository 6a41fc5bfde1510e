/*
 * One estate video with its type, full and short video URLs, and large and small images.
 */
package com.meltelix.agent.model.housedetail;

public class EstateVideosData {
    public int videoType;        //1 小区介绍, 2实景（包含经纪人）
    public String videoUrl;
    public String videoBigImage;
    public String videoSmallImage;
    public String smallVideoUrl;//小视频地址
}
