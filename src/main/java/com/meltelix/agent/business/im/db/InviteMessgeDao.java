/*
 * Stores invitations in a SQLite table that the helper creates on first open, with an
 * auto-increment id, the sender's user name, a reason, a status and a time per row. deleteMessage
 * removes all rows of one sender.
 */
package com.meltelix.agent.business.im.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stored group and friend invitations, one row per invitation and sender.
 */
public class InviteMessgeDao {
    static final String TABLE_NAME = "new_friends_msgs";
    static final String COLUMN_NAME_FROM = "username";

    private final SQLiteOpenHelper helper;

    public InviteMessgeDao(Context context) {
        // The helper opens on the application context, so it does not hold an activity. The
        // database is at version 1 and onUpgrade is empty, so a version change leaves the table
        // untouched.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "invite_msgs.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + COLUMN_NAME_FROM + " TEXT, reason TEXT, status INTEGER, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Deletes the invitations from one sender. */
    public void deleteMessage(String from) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // The sender is bound as a ? argument and matched as a value. Every row of that sender
        // goes; a sender with no rows deletes nothing.
        db.delete(TABLE_NAME, COLUMN_NAME_FROM + " = ?", new String[]{from});
        // Each call opens and closes its own handle.
        db.close();
    }
}
