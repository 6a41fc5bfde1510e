/*
 * Image entry of a house that can cross a Parcel. writeToParcel and the Parcel constructor share
 * one order, which starts with imgType and differs from the declaration order, and both turn the
 * two dates into epoch milliseconds.
 */
package com.meltelix.agent.model.housedetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class HouseImage implements Parcelable {
    public String bigImage;
    public String cutBigImage;
    public String thumbnail;
    /**
     * 图片类型 1:房源相片 2:钥匙 3:实勘
     */
    public int imgType;
    /**
     * 图片描述
     */
    public String imageDesc;
    public String imgKey;
    /**
     * 图片类型描述
     */
    public String imgTypeDesc;
    public int status;
    public int type;

    public Date createTime;
    public Date updateTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position 1 of 11; the reader's first readInt must stay imgType.
        dest.writeInt(imgType);
        dest.writeString(imgTypeDesc);
        dest.writeString(thumbnail);
        dest.writeString(bigImage);
        dest.writeString(cutBigImage);
        dest.writeString(imageDesc);
        dest.writeString(imgKey);
        dest.writeInt(status);
        dest.writeInt(type);
        // Null dates become -1 so they can be told apart on reading; a Date at 1000 ms is written
        // as 1000.
        dest.writeLong(createTime != null ? createTime.getTime() : -1);
        dest.writeLong(updateTime != null ? updateTime.getTime() : -1);
    }

    public HouseImage() {

    }

    public HouseImage(Parcel in) {
        imgType = in.readInt();
        imgTypeDesc = in.readString();
        thumbnail = in.readString();
        bigImage = in.readString();
        cutBigImage = in.readString();
        imageDesc = in.readString();
        imgKey = in.readString();
        status = in.readInt();
        type = in.readInt();
        long tmpCreateTime = in.readLong();
        // -1 restores null; any other value becomes a Date with that many milliseconds.
        createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        long tmpUpdateTime = in.readLong();
        updateTime = tmpUpdateTime == -1 ? null : new Date(tmpUpdateTime);
    }

    /**
     * Used by createTypedArrayList in HouseDetailResponse.Data to rebuild the agentImageList
     * elements.
     */
    public static final Creator<HouseImage> CREATOR = new Creator<HouseImage>() {
        @Override
        public HouseImage createFromParcel(Parcel in) {
            return new HouseImage(in);
        }

        @Override
        public HouseImage[] newArray(int size) {
            return new HouseImage[size];
        }
    };

}
