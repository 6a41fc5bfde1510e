/*
 * Follow-up entry that can cross a Parcel; writeToParcel and the Parcel constructor use the same
 * four-slot order, with the date flattened to epoch milliseconds.
 */
package com.meltelix.agent.model.housedetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class HouseFollowsModel implements Parcelable{
    public int agentId;
    public int houseId;
    public String content;
    public Date createTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(agentId);
        dest.writeInt(houseId);
        dest.writeString(content);
        // A null date is written as -1 so the reader can restore null; otherwise the value is
        // Date.getTime() in milliseconds, so the epoch start is written as 0.
        dest.writeLong(createTime != null ? createTime.getTime() : -1);
    }

    public HouseFollowsModel(){}

    public HouseFollowsModel(Parcel in) {
        agentId = in.readInt();
        houseId = in.readInt();
        content = in.readString();
        long tmpCreateTime = in.readLong();
        // Mirrors the -1 marker: -1 gives null, and any other long becomes a Date.
        createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
    }

    /**
     * Used by createTypedArrayList in HouseDetailResponse.Data to rebuild the houseFollows
     * elements.
     */
    public static final Creator<HouseFollowsModel> CREATOR = new Creator<HouseFollowsModel>() {
        @Override
        public HouseFollowsModel createFromParcel(Parcel in) {
            return new HouseFollowsModel(in);
        }

        @Override
        public HouseFollowsModel[] newArray(int size) {
            return new HouseFollowsModel[size];
        }
    };



}
