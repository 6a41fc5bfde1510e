/*
 * Describes one video by its URL, small image, key and integer type and status codes.
 */
package com.meltelix.agent.model.house.operating;

public class Video {
    public String videoUrl;
    public String videoSmallImage;
    public int videoType;
    public int videoStatus;
    public String videoKey;
}
