/*
 * Debounces text input in the same way: non-empty trimmed text schedules a DelayedSearchTask 500
 * ms later, and empty text calls sendSearchRequest(null) at once. A task that still matches
 * mNewText posts its search to the main-thread handler. onDestroy stops both the pool and the
 * handler queue before calling super.
 */
package com.meltelix.agent.business.house.search;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.meltelix.agent.base.ui.LFFragment;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class BaseSearchImpl<T> extends LFFragment<T> implements TextWatcher {
    private static final String TAG = "BaseSearchImpl";
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Bound to the main Looper, so sendSearchRequest runs on the UI thread whichever pool thread
     * posts it.
     */
    private final Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() > 0) {
            String newStr = s.toString().trim();
            // Edits that differ only in surrounding whitespace do not schedule a new search.
            if (!TextUtils.isEmpty(newStr) && newStr.equals(mNewText))
                return;

            mNewText = newStr;
            addSearchTask(mNewText);
        } else {
            mNewText = "";
            addSearchTask(mNewText);
        }
    }

    //发起搜索请求的方法
    protected abstract void sendSearchRequest(String searchstr);

    @Override
    public void afterTextChanged(Editable s) {
    }


    final private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(10);
    private String mNewText = "";

    @Override
    public void onDestroy() {
        scheduledExecutor.shutdownNow();
        // Drops searches already posted but not yet run, so none reach a destroyed fragment.
        handler_.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void addSearchTask(String str) {
        if (TextUtils.isEmpty(str)) {
            sendSearchRequest(null);
        } else {
            scheduledExecutor.schedule(new DelayedSearchTask(str), 500, TimeUnit.MILLISECONDS);
        }
    }

    public class DelayedSearchTask implements Runnable {
        final String text;

        DelayedSearchTask(String text) {
            this.text = text;
        }

        @Override
        public void run() {
            // A task is stale if typing has changed mNewText since it was scheduled, so it is
            // dropped.
            if (text == null || !text.equals(mNewText))
                return;
            handler_.post(()-> sendSearchRequest(text));
        }
    }
}
