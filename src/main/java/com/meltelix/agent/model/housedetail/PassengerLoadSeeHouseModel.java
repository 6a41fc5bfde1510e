/*
 * Carries a house id, a sub-estate name and a building name through an Android Parcel so the model
 * can move between screens. The Parcel constructor reads the fields in the order writeToParcel
 * writes them, the int first and then the two strings, and CREATOR, built by
 * PassengerLoadSeeHouseModelCreator, is the static entry the platform looks up to rebuild
 * instances. createModel builds one straight from a house detail reply.
 */
package com.meltelix.agent.model.housedetail;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PassengerLoadSeeHouseModelCreator;

public class PassengerLoadSeeHouseModel implements Parcelable {
    public int houseId;
    public String subEstateName;
    public String buildingName;
    public static final Creator<PassengerLoadSeeHouseModel> CREATOR = new PassengerLoadSeeHouseModelCreator();

    public PassengerLoadSeeHouseModel(int houseId, String subEstateName, String buildingName) {
        this.houseId = houseId;
        this.subEstateName = subEstateName;
        this.buildingName = buildingName;
    }

    /**
     * The reads must follow the write order exactly; swapping the two readString calls would
     * exchange the sub-estate name and the building name.
     */
    public PassengerLoadSeeHouseModel(Parcel parcel) {
        this.houseId = parcel.readInt();
        this.subEstateName = parcel.readString();
        this.buildingName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(houseId);
        parcel.writeString(subEstateName);
        parcel.writeString(buildingName);
    }


    /**
     * Copies the three fields from a HouseDetailResponse.Data and returns the result typed as
     * Parcelable, ready to be put into a parcel-typed slot.
     */
    public static Parcelable createModel(HouseDetailResponse.Data data) {
        return new PassengerLoadSeeHouseModel(data.houseId, data.subEstateName, data.buildingName);
    }
}
