/*
 * Turns typing in a search box into delayed search requests and switches between a history panel,
 * a results list and a no-data page. Each text change stores the trimmed text in mNewText;
 * non-empty text schedules a SearchTask 500 ms later on a thread pool, while empty text calls
 * sendSearchRequest(null) at once. When a task fires it goes on only if its text still equals
 * mNewText, then sends a message to SearchHandler, which calls the subclass's sendSearchRequest.
 * initArgs must set isSingleSelect before getLayout chooses the layout, and onInflatedView binds
 * the views, calls initView and only then creates the handler.
 */
package com.meltelix.agent.business.house.search;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.widget.LFEditText;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class BaseEstateSearchFragment extends LFFragment implements TextWatcher {

    public LFEditText searchView;
    protected View mHistoryPage;
    protected View mNoHistory;
    protected View noDataPage;
    public BottomRefreshRecyclerView mSearchRv;
    /**
     * A value of 1 makes getLayout return the choose layout; any other value uses the default
     * layout.
     */
    public int isSingleSelect = 0;
    private static final String TAG = "BaseEstateSearch";
    protected TextView mSearchIcTv;
    protected View mSearchLineV;
    protected ImageView mSearchIcon;
    private TextView usualEstateTv;
    protected RecyclerView usualEstateRv;


    /**
     * Unlike the other two page methods, this one leaves mNoHistory's visibility unchanged.
     */
    public void showHistoryPage() {
        mHistoryPage.setVisibility(View.VISIBLE);
        noDataPage.setVisibility(View.GONE);
        mSearchRv.setVisibility(View.GONE);
    }

    public void showSearchListPage() {
        mNoHistory.setVisibility(View.GONE);
        mHistoryPage.setVisibility(View.GONE);
        noDataPage.setVisibility(View.GONE);
        mSearchRv.setVisibility(View.VISIBLE);
    }

    public void showNoDataPage() {
        mNoHistory.setVisibility(View.GONE);
        mHistoryPage.setVisibility(View.GONE);
        noDataPage.setVisibility(View.VISIBLE);
        mSearchRv.setVisibility(View.GONE);
    }

    public void dismissUsualEstate() {
        usualEstateTv.setVisibility(View.GONE);
        usualEstateRv.setVisibility(View.GONE);
    }

    public void dismissSearchIcTv() {
        mSearchIcTv.setVisibility(View.GONE);
        mSearchLineV.setVisibility(View.GONE);
        mSearchIcon.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // If the key is absent, isSingleSelect keeps its default of 0.
        if (args.containsKey("isSingleSelect")) {
            isSingleSelect = args.getInt("isSingleSelect");
        }
    }

    @Override
    protected void onInflatedView(View contentView) {
        noDataPage = contentView.findViewById(R.id.no_data_layout);
        mHistoryPage = contentView.findViewById(R.id.estate_history_sv);
        mSearchRv = (BottomRefreshRecyclerView) contentView.findViewById(R.id.estate_search_rv);
        usualEstateTv= (TextView) contentView.findViewById(R.id.estate_mine_title);
        usualEstateRv= (RecyclerView) contentView.findViewById(R.id.estate_mine_rv);
        searchView = (LFEditText) contentView.findViewById(R.id.search_edit_txt);
        mSearchLineV = contentView.findViewById(R.id.search_line_v);
        mSearchIcTv = (TextView) contentView.findViewById(R.id.search_ic_tv);
        mSearchIcon = (ImageView) contentView.findViewById(R.id.search_icon);
        mNoHistory = contentView.findViewById(R.id.no_history_layout);
        super.onInflatedView(contentView);
        // The listener goes on the inner edit text, so every edit reaches onTextChanged below.
        searchView.mEditTxt.addTextChangedListener(this);
        initView(contentView);
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> getActivity().onBackPressed());

        initAction();
        // SearchTask.run uses this handler, so it must exist before any scheduled task fires; the
        // no-argument Handler constructor uses the Looper of the thread running this method.
        handler = new SearchHandler(this);
    }

    //初始化非通用view数据的方法
    protected abstract void initView(View contentView);

    @Override
    protected int getLayout() {
        // This reads isSingleSelect, so it gives the choose layout only if initArgs has already
        // run.
        if (isSingleSelect == 1) {
            return R.layout.fragment_base_search_choose;
        }
        return R.layout.fragment_base_search;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() > 0) {
            String newStr = s.toString().trim();
            // Text that is unchanged once trimmed is dropped: going from "abc" to "abc " gives
            // "abc", which equals mNewText, so no task is added. Whitespace-only text trims to ""
            // and passes this check.
            if (!TextUtils.isEmpty(newStr) && newStr.equals(mNewText))
                return;

            mNewText = newStr;
            addSearchTask(mNewText);
        } else {
            // A cleared box resets mNewText, so retyping the previous query is not dropped as a
            // duplicate.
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
    private SearchHandler handler;
    private String mNewText = "";

    /**
     * Empty or null input calls sendSearchRequest(null) at once on the caller's thread; any other
     * input is delayed.
     */
    public void addSearchTask(String str) {
        if (TextUtils.isEmpty(str)) {
            sendSearchRequest(null);
        } else {
            // Each keystroke schedules its own task, and SearchTask drops stale ones: if "a" then
            // "ab" are typed within 500 ms, both tasks run but only the "ab" task matches mNewText
            // and sends.
            scheduledExecutor.schedule(new SearchTask(str), 500, TimeUnit.MILLISECONDS);
        }
    }

    static class SearchHandler extends Handler {
        /**
         * The weak reference keeps queued messages from holding the fragment; get() returns null
         * once the fragment has been collected.
         */
        private final WeakReference<BaseEstateSearchFragment> fragment;

        SearchHandler(BaseEstateSearchFragment fragment) {
            this.fragment = new WeakReference<BaseEstateSearchFragment>(fragment);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                Log.d(TAG, "current search string :" + msg.obj);
                fragment.get().sendSearchRequest(String.valueOf(msg.obj));
            }
        }
    }


    class SearchTask implements Runnable {
        final String string;

        SearchTask(String string) {
            this.string = string;
        }

        @Override
        public void run() {
            // This check runs on a pool thread and discards any task whose text has been
            // superseded.
            if (string != null && string.equals(mNewText)) {
                handler.sendMessage(handler.obtainMessage(1, string));
            }
        }
    }

    private void initAction() {
        searchView.mEditTxt.setOnEditorActionListener((view, actionId, event) -> {
            // This passes the raw, untrimmed text. Returning false leaves the action unconsumed,
            // so the editor's default handling still runs.
            addSearchTask(searchView.mEditTxt.getText().toString());
            return false;
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow cancels pending delayed tasks, so none fire after the fragment is destroyed.
        scheduledExecutor.shutdownNow();
    }

}
