/*
 * Keeps passenger-screen state in a private SharedPreferences file: four integer markers, a
 * boolean that is only ever set to true, and a count. Readers return 0 or false when the key is
 * missing or the Context is null, and writers do nothing for a null Context. The first four
 * writers use apply(), which saves in the background. writeFirstInGrabHouseList and
 * writePassengerSourceCount use commit(), which writes to disk on the calling thread before
 * returning.
 */
package com.meltelix.agent.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PassengerPreference {
	private final static String FILE_NAME = "passenger_preference";
	private final static String PASSENGER_ISFIRST = "passenger_isfirst";
	private final static String GOOD_BROKER_ISFIRST = "good_broker_isfirst";
	private final static String PASS_DELETE_HINT = "passenger_delete_hint";
	private final static String HAVE_NEW_PASSENGER = "passenger_is_have_new";
	private static final String FIRST_IN_GRAP_HOUSE_LIST = "first_in_grap_house_list";
	private static final String PASSENGER_SOURCE_COUNT = "passenger_source_count";
	
	/**
	 * The int is stored as given, and callers decide what each value means. 0 is also what an
	 * unwritten key returns, so 0 cannot be told apart from "never written".
	 */
	public static void writePassengerIsFirst(Context context, int num) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putInt(PASSENGER_ISFIRST, num);
			editor.apply();
		}
	}

	public static int getPassengerIsFirst(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			return sp.getInt(PASSENGER_ISFIRST, 0);
		}
		return 0;
	}

	/**
	 * Stored under its own key, independent of the other markers, so writing one never changes
	 * another.
	 */
	public static void writePassengerDelHint(Context context, int num) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putInt(PASS_DELETE_HINT, num);
			editor.apply();
		}
	}

	public static int getPassengerDelHint(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			return sp.getInt(PASS_DELETE_HINT, 0);
		}
		return 0;
	}
	
	public static void writeGoodBrokerFragmentIsFirst(Context context, int num) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putInt(GOOD_BROKER_ISFIRST, num);
			editor.apply();
		}
	}

	public static int getGoodBrokerFragmentIsFirst(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			return sp.getInt(GOOD_BROKER_ISFIRST, 0);
		}
		return 0;
	}
	
	/**
	 * Stored as an int rather than a boolean; getPassengerIsNew returns 0 until some value is
	 * written.
	 */
	public static void writePassengerIsNew(Context context, int isNew) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putInt(HAVE_NEW_PASSENGER, isNew);
			editor.apply();
		}
	}

	public static int getPassengerIsNew(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			return sp.getInt(HAVE_NEW_PASSENGER, 0);
		}
		return 0;
	}

    /**
     * Takes no value and always stores true. No method here sets it back to false, so once
     * written, getFirstInGrabHouseList keeps returning true for as long as the file exists.
     */
    public static void writeFirstInGrabHouseList(Context context) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                    Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(FIRST_IN_GRAP_HOUSE_LIST, true);
            // commit() blocks until the write finishes and returns whether it succeeded; that
            // result is not used here.
            editor.commit();
        }
    }

    public static boolean getFirstInGrabHouseList(Context context) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                    Context.MODE_PRIVATE);
            return sp.getBoolean(FIRST_IN_GRAP_HOUSE_LIST, false);
        }
        return false;
    }


    /**
     * Replaces the stored count rather than adding to it. For example, writing 5 and then 3 leaves
     * 3.
     */
    public static void writePassengerSourceCount(Context context, int count) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                    Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putInt(PASSENGER_SOURCE_COUNT, count);
            editor.commit();
        }
    }


    /**
     * Returns 0 for a null context or an unwritten key, the same as a stored count of 0.
     */
    public static int getPassengerSourceCount(Context context) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                    Context.MODE_PRIVATE);
            return sp.getInt(PASSENGER_SOURCE_COUNT, 0);
        }
        return 0;
    }

}
