package com.meltelix.agent.business.multiplex.contact;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the phone numbers of the address book off the main thread and hands them to the listener:
 * every number with its contact's name in name order, and the first number of each contact by
 * contact id.
 */
public class MyAsyncQueryHandler extends AsyncQueryHandler {
    /**
     * The order matters: onQueryComplete reads the columns by index, with 0 as id, 1 as name and 2
     * as number.
     */
    public static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
    };

    private final QueryCompleteListener listener;

    public MyAsyncQueryHandler(ContentResolver cr, QueryCompleteListener listener) {
        super(cr);
        this.listener = listener;
    }

    /**
     * Starts reading the numbers; the listener hears the result on the thread that made this
     * handler.
     */
    public void startQuery() {
        // A null selection reads every phone row. The localized collation keeps the list in name
        // order. Token and cookie are not used.
        startQuery(0, null, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
        ArrayList<ContactEntity> list = new ArrayList<>();
        // A linked map keeps the contacts in first-seen order, which is name order.
        Map<Integer, ContactEntity> map = new LinkedHashMap<>();
        // A null cursor still reports an empty map and list to the listener.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String number = cursor.getString(2);
                    // A contact without a number can't be picked.
                    if (TextUtils.isEmpty(number)) {
                        continue;
                    }
                    ContactEntity entity = new ContactEntity();
                    entity.setContactId(cursor.getInt(0));
                    String name = cursor.getString(1);
                    // A missing name becomes "", so consumers never see a null name.
                    entity.setDisplayName(name == null ? "" : name);
                    entity.setPhoneNum(number);
                    list.add(entity);
                    // A contact with several numbers gets one list entry per number. Only its
                    // first row goes into the map. For example, two numbers for id 7 give two list
                    // entries but one map entry.
                    if (!map.containsKey(entity.getContactId())) {
                        map.put(entity.getContactId(), entity);
                    }
                }
            } finally {
                // The cursor is closed even if reading a row throws.
                cursor.close();
            }
        }
        if (listener != null) {
            listener.Complete(map, list);
        }
    }

    public interface QueryCompleteListener {
        void Complete(Map<Integer, ContactEntity> map, ArrayList<ContactEntity> list);
    }
}
