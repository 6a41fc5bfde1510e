package com.meltelix.agent.business.multiplex.selectinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectModelCreator;

/**
 * What the select panel offers: its title, the options, and type 0 (pick one) or any other type
 * (pick several).
 */
public class SelectModel implements Parcelable {
    public static final Creator CREATOR = new SelectModelCreator();

    public String title;
    public int type;
    public List<String> data = new ArrayList<>();

    public SelectModel() {
    }

    /**
     * Must read in the order writeToParcel writes: title, type, data.
     */
    public SelectModel(Parcel in) {
        title = in.readString();
        type = in.readInt();
        // A null list written to the parcel comes back null, replacing the empty default.
        data = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeStringList(data);
    }
}
