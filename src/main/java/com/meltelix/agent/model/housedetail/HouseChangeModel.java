/*
 * One event in a house's price or publish history, parcelable for Android. The change type is
 * stored as a private int and is read back only as a Chinese label through getType, while the
 * other three fields are public.
 */
package com.meltelix.agent.model.housedetail;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HouseChangeModelCreator;

public class HouseChangeModel implements Parcelable {
    public static final Creator<HouseChangeModel> CREATOR = new HouseChangeModelCreator();

    private int type;//变动类型:1: 发布 2：降价 其他：升价
    public String eventName;//事件名称
    public String houseEventDetail;//事件详情
    public long createTime;  //日期


    /**
     * Maps 1 to the publish label and 2 to the price-cut label; any other value, including 0 from
     * a default-constructed object, yields the price-rise label.
     */
    public String getType() {
        if (type == 1) {
            return "发布";
        } else if (type == 2) {
            return "降价";
        }
        return "升价";
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.eventName);
        dest.writeString(this.houseEventDetail);
        dest.writeLong(this.createTime);
    }

    public HouseChangeModel() {
    }

    /**
     * Reads the int, two strings and long in exactly the order writeToParcel writes them.
     */
    public HouseChangeModel(Parcel in) {
        this.type = in.readInt();
        this.eventName = in.readString();
        this.houseEventDetail = in.readString();
        this.createTime = in.readLong();
    }

}
