/*
 * One stored image: its url, an int type code, and the imgKey that DeletHousePhotoRequest takes.
 */
package com.meltelix.agent.model.house.operating;

/** 照片信息
 */
public class PhotoImages {
    public String imgUrl;
    public int imgType;
    public String imgKey;
}
