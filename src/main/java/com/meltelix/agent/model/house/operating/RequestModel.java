/*
 * Parcelable carrier for a house's ids and address parts (building, unit and room), so it can pass
 * between Android components.
 */
package com.meltelix.agent.model.house.operating;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RequestModelCreator;

public class RequestModel implements Parcelable {
    public int houseId;
    public int subEstateId;
    public String buildingName;
    public String unitName;
    public String room;
    public int isTopHouse;
    public int estateId;

    public RequestModel() {
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back in the same order.
     * A new field must be added at the same position in both places, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.houseId);
        dest.writeInt(this.subEstateId);
        dest.writeString(this.buildingName);
        dest.writeString(this.unitName);
        dest.writeString(this.room);
        dest.writeInt(this.isTopHouse);
        dest.writeInt(this.estateId);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RequestModel> CREATOR = new RequestModelCreator();

    /**
     * Reads in exactly the write order: houseId, subEstateId, three strings, isTopHouse, then
     * estateId. readString returns null wherever a null was written.
     */
    public RequestModel(Parcel in) {
        this.houseId = in.readInt();
        this.subEstateId = in.readInt();
        this.buildingName = in.readString();
        this.unitName = in.readString();
        this.room = in.readString();
        this.isTopHouse = in.readInt();
        this.estateId = in.readInt();
    }
}
