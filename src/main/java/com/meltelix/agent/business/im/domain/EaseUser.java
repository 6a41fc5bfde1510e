/*
 * Holds a chat user's name, nick, avatar and sort letter, and carries them through a Parcel.
 * writeToParcel and the Parcel constructor handle the four strings in one fixed order: username,
 * nick, avatar, initialLetter. Changing the order in only one of them makes every later field read
 * back into the wrong member.
 */
package com.meltelix.agent.business.im.domain;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EaseUserParcelCreator;

/**
 * A chat user: IM user name, nick, avatar and the initial letter the contact list sorts by.
 */
public class EaseUser implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new EaseUserParcelCreator();

    protected String username;
    protected String nick;
    protected String avatar;
    protected String initialLetter;

    public EaseUser(String username) {
        this.username = username;
    }

    /**
     * Reads the strings in the same order writeToParcel writes them; RobotUser reuses this
     * constructor.
     */
    public EaseUser(Parcel in) {
        username = in.readString();
        nick = in.readString();
        avatar = in.readString();
        initialLetter = in.readString();
    }

    public String getUsername() {
        return username;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeString(initialLetter);
    }
}
