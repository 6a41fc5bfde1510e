package unnamed;

import android.util.Log;

import com.meltelix.framework.network.LogTask;

/**
 * Writes one long log text on LogTask's pool, in pieces that fit the platform log line limit.
 */
public class LogRunnable implements Runnable {
    private static final int MAX_LENGTH = 3000;
    final LogTask task;
    final String content;
    final String tag;

    public LogRunnable(LogTask task, String content, String tag) {
        this.task = task;
        this.content = content;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (content == null) {
            return;
        }
        // Example: 7000 chars are logged as 0 to 3000, 3000 to 6000 and 6000 to 7000. An empty
        // text logs nothing.
        for (int start = 0; start < content.length(); start += MAX_LENGTH) {
            Log.d(tag, content.substring(start, Math.min(content.length(), start + MAX_LENGTH)));
        }
    }
}
