/*
 * Carries an owner's name and mobile between screens as a Parcelable. writeToParcel writes the
 * name and then the mobile, and the Parcel constructor must read them back in that same order.
 */
package com.meltelix.agent.model.housedetail;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HouseHostModelCreator;

/**
 * One owner contact of a house (name and mobile), carried in the house detail.
 */
public class HouseHostModel implements Parcelable {
    public String hostName;
    public String hostMobile;

    /**
     * Android looks up this field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<HouseHostModel> CREATOR = new HouseHostModelCreator();

    public HouseHostModel() {
    }

    public HouseHostModel(Parcel in) {
        hostName = in.readString();
        hostMobile = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hostName);
        dest.writeString(hostMobile);
    }
}
