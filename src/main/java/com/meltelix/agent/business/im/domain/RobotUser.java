package com.meltelix.agent.business.im.domain;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RobotUserParcelCreator;

/**
 * A robot chat account; parcelled the same way as EaseUser.
 */
public class RobotUser extends EaseUser {
    /**
     * RobotUser has its own CREATOR so that unparcelling gives back a RobotUser rather than an
     * EaseUser.
     */
    public static final Parcelable.Creator CREATOR = new RobotUserParcelCreator();

    public RobotUser(String username) {
        super(username);
    }

    public RobotUser(Parcel in) {
        super(in);
    }
}
