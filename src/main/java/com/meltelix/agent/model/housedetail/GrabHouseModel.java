/*
 * Carries house, estate and sub-estate ids and the sub-estate name, and can pass through an
 * Android Parcel. It is built from a HouseDetailResponse.Data through the factory, or read back
 * from a Parcel. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.meltelix.agent.model.housedetail;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GrabHouseModelCreator;

/**
 * 抢源用的房源基本信息
 */
public class GrabHouseModel implements Parcelable {

    public static final Creator<GrabHouseModel> CREATOR = new GrabHouseModelCreator();

    public int houseId, estateId, subEstateId;
    public String subEstateName;


    /**
     * Copies the four matching fields from the detail data; passing null throws
     * NullPointerException on the first field access.
     */
    public static GrabHouseModel createGrabHouseModel(HouseDetailResponse.Data data) {
        return new GrabHouseModel(data.houseId, data.estateId, data.subEstateId, data.subEstateName);
    }

    public GrabHouseModel(int houseId, int estateId, int subEstateId, String subEstateName) {
        this.houseId = houseId;
        this.estateId = estateId;
        this.subEstateId = subEstateId;
        this.subEstateName = subEstateName;
    }

    /**
     * Reads three ints and then the string, in the order writeToParcel writes them; changing the
     * order on one side alone shifts every later value.
     */
    public GrabHouseModel(Parcel in) {
        this.houseId = in.readInt();
        this.estateId = in.readInt();
        this.subEstateId = in.readInt();
        this.subEstateName = in.readString();
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.houseId);
        dest.writeInt(this.estateId);
        dest.writeInt(this.subEstateId);
        dest.writeString(this.subEstateName);
    }
}
