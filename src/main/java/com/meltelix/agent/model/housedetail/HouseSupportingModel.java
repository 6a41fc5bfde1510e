/*
 * Set of furnishing and facility flags that can cross a Parcel as one byte per flag. writeToParcel
 * and the Parcel constructor walk the 19 flags in the same order, starting with hasBad, hasSofa
 * and hasDesk, which is not the declaration order. HouseDetailResponse.Data nests this model
 * through writeParcelable and readParcelable.
 */
package com.meltelix.agent.model.housedetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every flag defaults to false, so a model built with the no-arg constructor reports no
 * facilities.
 */
public class HouseSupportingModel implements Parcelable {
    public boolean hasSofa;
    public boolean hasWashMachine;
    public boolean hasTV;
    public boolean hasInternet;
    public boolean hasHeating;
    public boolean hasAirConditioning;
    public boolean hasCookerHood;
    public boolean hasMicrowave;
    public boolean hasGas;
    public boolean hasBad;
    public boolean hasDesk;
    public boolean hasWaterHeater;
    public boolean hasBalcony;
    public boolean hasWardrobe;
    public boolean hasFridge;
    public boolean hasToilt;
    public boolean hasKitchen;
    public boolean hasTablesChairs;
    public boolean hasCarport;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is stored as byte 1 for true or 0 for false; the order of these 19 writes is
        // the format, so the reads in the Parcel constructor must follow it line for line.
        dest.writeByte(this.hasBad ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasSofa ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasDesk ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasTV ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasInternet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasAirConditioning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasWashMachine ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasWardrobe ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasCookerHood ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasWaterHeater ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasHeating ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBalcony ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasGas ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasMicrowave ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasFridge ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasKitchen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasToilt ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasTablesChairs ? (byte) 1 : (byte) 0);
        // Last of the 19 bytes; a new flag goes after this write and after the hasCarport read.
        dest.writeByte(this.hasCarport ? (byte) 1 : (byte) 0);
    }

    /**
     * Builds an all-false model.
     */
    public HouseSupportingModel() {
    }

    /**
     * Any nonzero byte reads as true; bytes 1 and 0 at the start give hasBad true and hasSofa
     * false.
     */
    public HouseSupportingModel(Parcel in) {
        this.hasBad = in.readByte() != 0;
        this.hasSofa = in.readByte() != 0;
        this.hasDesk = in.readByte() != 0;
        this.hasTV = in.readByte() != 0;
        this.hasInternet = in.readByte() != 0;
        this.hasAirConditioning = in.readByte() != 0;
        this.hasWashMachine = in.readByte() != 0;
        this.hasWardrobe = in.readByte() != 0;
        this.hasCookerHood = in.readByte() != 0;
        this.hasWaterHeater = in.readByte() != 0;
        this.hasHeating = in.readByte() != 0;
        this.hasBalcony = in.readByte() != 0;
        this.hasGas = in.readByte() != 0;
        this.hasMicrowave = in.readByte() != 0;
        this.hasFridge = in.readByte() != 0;
        this.hasKitchen = in.readByte() != 0;
        this.hasToilt = in.readByte() != 0;
        this.hasTablesChairs = in.readByte() != 0;
        this.hasCarport = in.readByte() != 0;
    }

    /**
     * Found by readParcelable, through the class loader, when a Data is rebuilt; newArray(n) gives
     * n null slots.
     */
    public static final Creator<HouseSupportingModel> CREATOR = new Creator<HouseSupportingModel>() {
        @Override
        public HouseSupportingModel createFromParcel(Parcel source) {
            return new HouseSupportingModel(source);
        }

        @Override
        public HouseSupportingModel[] newArray(int size) {
            return new HouseSupportingModel[size];
        }
    };
}
