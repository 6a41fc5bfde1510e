/*
 * Floor-plan image record that can cross a Parcel. writeToParcel and the Parcel constructor share
 * one field order, the declaration order, and mix ints, strings, serialized BigDecimal values and
 * raw bytes. The reader must use the same type at each position, since Parcel values carry no
 * field names.
 */
package com.meltelix.agent.model.housedetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 户型图信息
 */
public class HouseTypeImagesData implements Parcelable{
    public int id;
    public int subEstateId;
    public String imgKey;
    public String thumbnail;
    public String img_574_1025;
    public String img_640_776;
    public String name;
    /**
     * 价格
     */
    public BigDecimal price;
    /**
     * 面积
     */
    public BigDecimal spaceArea;
    /**
     * 朝向: 1-东 2-南 3-西 4-北
     */
    public int orientation;
    /**
     * 阳台数
     */
    public int balconySum;
    /**
     * 卧室数
     */
    public int bedRoomSum;
    /**
     * 客厅数
     */
    public int livingRoomSum;
    /**
     * 卫生间数
     */
    public int wcSum;
    /**
     * 说明
     */
    public String memo;
    /**
     * 物业类型
     */
    public byte propertyType;
    /**
     * 装修情况
     */
    public byte renovation;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(subEstateId);
        dest.writeString(imgKey);
        dest.writeString(thumbnail);
        dest.writeString(img_574_1025);
        dest.writeString(img_640_776);
        dest.writeString(name);

        // BigDecimal is written through Java serialization, which keeps its exact scale, so
        // 1250.50 stays 1250.50; a null price or area is written as null too.
        dest.writeSerializable(price);
        dest.writeSerializable(spaceArea);

        dest.writeInt(orientation);
        dest.writeInt(balconySum);
        dest.writeInt(bedRoomSum);
        dest.writeInt(livingRoomSum);
        dest.writeInt(wcSum);
        dest.writeString(memo);
        // Both fields are Java bytes, so each takes one Parcel byte and stays within -128 to 127.
        dest.writeByte(propertyType);
        dest.writeByte(renovation);
    }


    public HouseTypeImagesData() {
    }

    /**
     * Reads the 17 values back in declaration order.
     */
    public HouseTypeImagesData(Parcel in) {
        this.id = in.readInt();
        this.subEstateId = in.readInt();
        this.imgKey = in.readString();
        this.thumbnail = in.readString();
        this.img_574_1025 = in.readString();
        this.img_640_776 = in.readString();
        this.name = in.readString();
        // The cast must match what was written; readSerializable returns null for a null write.
        this.price = (BigDecimal) in.readSerializable();
        this.spaceArea = (BigDecimal) in.readSerializable();
        this.orientation = in.readInt();
        this.balconySum = in.readInt();
        this.bedRoomSum = in.readInt();
        this.livingRoomSum = in.readInt();
        this.wcSum = in.readInt();
        this.memo = in.readString();
        this.propertyType = in.readByte();
        this.renovation = in.readByte();
    }

    /**
     * Android uses this to rebuild instances and arrays; newArray(2) returns two null slots.
     */
    public static final Creator<HouseTypeImagesData> CREATOR = new Creator<HouseTypeImagesData>() {
        public HouseTypeImagesData createFromParcel(Parcel source) {
            return new HouseTypeImagesData(source);
        }

        public HouseTypeImagesData[] newArray(int size) {
            return new HouseTypeImagesData[size];
        }
    };
}
