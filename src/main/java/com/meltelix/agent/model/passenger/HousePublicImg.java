/*
 * Bean pairing a status and a house id, both starting at -1, with a list of image items.
 */
package com.meltelix.agent.model.passenger;

import com.meltelix.agent.business.passenger.signature.HouseImgItem;

import java.util.ArrayList;

public class HousePublicImg {

    private int status = -1;
    private long houseId = -1;
    /**
     * Starts as an empty list rather than null; the getter returns this same list and the setter
     * replaces it by reference, accepting null.
     */
    private ArrayList<HouseImgItem> houseImgS = new ArrayList<HouseImgItem>();


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public ArrayList<HouseImgItem> getHouseImgs() {
        return houseImgS;
    }

    public void setHouseImgs(ArrayList<HouseImgItem> houseImgS) {
        this.houseImgS = houseImgS;
    }

}
