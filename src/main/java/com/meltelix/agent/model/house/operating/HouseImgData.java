/*
 * Media for one house: separate house and estate videos plus a list of images.
 */
package com.meltelix.agent.model.house.operating;

import java.util.ArrayList;

public class HouseImgData {
    public int houseId;
    public Video houseVideo;
    public ArrayList<PhotoImages> imageList;
    public Video estateVideo;
}
