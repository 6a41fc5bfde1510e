package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Numbers the analytics records: each call gives the next number, kept across restarts.
 */
public class PageCounter {
    private static final String PREF_NAME = "analytics_page_counter";
    private static final String KEY_COUNT = "count";
    private static final PageCounter instance = new PageCounter();

    public static PageCounter getInstance() {
        return instance;
    }

    /**
     * The number of this record, 1 for the first one ever recorded.
     */
    public synchronized long getCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Example: 41 stored gives 42. Nothing stored gives 1.
        long count = prefs.getLong(KEY_COUNT, 0) + 1;
        // synchronized keeps two calls in this process from getting the same number. apply writes
        // in the background.
        prefs.edit().putLong(KEY_COUNT, count).apply();
        return count;
    }
}
