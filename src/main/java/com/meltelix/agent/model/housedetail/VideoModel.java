/*
 * Parcelable holder for a video's URL, two preview images and a key, with CREATOR supplied by
 * VideoModelCreator for rebuilding instances.
 */
package com.meltelix.agent.model.housedetail;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.VideoModelCreator;

public class VideoModel implements Parcelable {
    public String videoBigImage;
    public String videoSmallImage;
    public String videoUrl;
    public String videoSmallKey;

    public static final Creator<VideoModel> CREATOR = new VideoModelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(videoBigImage);
        parcel.writeString(videoSmallImage);
        parcel.writeString(videoUrl);
        parcel.writeString(videoSmallKey);
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them; any change to one order
     * must be made to the other or the fields come back shifted.
     */
    public VideoModel(Parcel parcel) {
        videoBigImage = parcel.readString();
        videoSmallImage = parcel.readString();
        videoUrl = parcel.readString();
        videoSmallKey = parcel.readString();
    }

    /**
     * No-argument constructor for building an instance in code and filling the public fields
     * directly.
     */
    public VideoModel() {

    }
}
