/*
 * Forms an abstract base for search screens; subclasses supply initView and sendSearchRequest.
 * onCreateView inflates one of two layouts, chosen by the isSingleSelect argument, and wires the
 * inner EditText's watcher, editor action and a cancel button. Non-empty trimmed keywords are
 * debounced by scheduling a SearchTask 500 ms later on a thread pool. The task fires only if the
 * keyword still equals mNewText, posting message 1 to a Handler that calls sendSearchRequest on
 * the thread that ran onCreateView. Empty or whitespace-only input calls sendSearchRequest(null)
 * at once. The show/dismiss helpers switch between the history, result and no-data pages, and
 * onDestroy shuts the pool down.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class SearchMineRentHouseFragment extends LFFragment implements TextWatcher {
    protected BottomRefreshRecyclerView mSearchRv;
    protected LFEditText searchView;
    protected RecyclerView usualEstateRv;
    protected View mHistoryPage;
    protected View noDataPage;
    private TextView usualEstateTv;
    protected ImageView mSearchIcon;
    protected TextView mSearchIcTv;
    protected View mSearchLineV;
    protected View mNoHistory;
    /**
     * Only the value 1 selects the single-choice layout; 0 or any other value gives the default
     * layout. It must be set before onCreateView reads it.
     */
    public int isSingleSelect = 0;

    /**
     * Ten threads, but each scheduled task only compares strings and posts a message.
     */
    private final ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(10);

    private MessageHandler handler;

    private static final String TAG = "BaseEstateSearch";

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // The containsKey check keeps the default 0 when the argument is absent; the bundle itself
        // must not be null.
        if (bundle.containsKey("isSingleSelect")) {
            isSingleSelect = bundle.getInt("isSingleSelect");
        }
    }

    /**
     * Unlike the other page switches, this one leaves mNoHistory as it was.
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root;
        if (isSingleSelect == 1) {
            root = inflater.inflate(R.layout.fragment_base_search_choose, container, false);
        } else {
            root = inflater.inflate(R.layout.fragment_base_search, container, false);
        }
        noDataPage = root.findViewById(R.id.no_data_layout);
        mHistoryPage = root.findViewById(R.id.estate_history_sv);
        mSearchRv = root.findViewById(R.id.estate_search_rv);

        usualEstateTv = root.findViewById(R.id.estate_mine_title);
        usualEstateRv = root.findViewById(R.id.estate_mine_rv);
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        searchView = root.findViewById(R.id.search_edit_txt);
        mSearchLineV = root.findViewById(R.id.search_line_v);
        mSearchIcTv = root.findViewById(R.id.search_ic_tv);
        mSearchIcon = root.findViewById(R.id.search_icon);
        mNoHistory = root.findViewById(R.id.no_history_layout);
        // Listens on the EditText inside LFEditText, so onTextChanged sees the raw text before any
        // trimming.
        searchView.mEditTxt.addTextChangedListener(this);
        initView(root);

        root.findViewById(R.id.cancel).setOnClickListener(v -> getActivity().onBackPressed());
        initAction();
        // Created here on the inflating thread, so messages from executor threads are handled on
        // that thread's looper.
        handler = new MessageHandler(this);
        return root;
    }

    protected abstract void initView(View root);

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: "ab " after "ab" trims to the same string, so no new task is scheduled.
        // Whitespace-only or empty input resets mNewText to "" and triggers
        // sendSearchRequest(null) immediately.
        if (s != null && s.length() > 0) {
            String str = s.toString().trim();
            if (TextUtils.isEmpty(str) || !str.equals(mNewText)) {
                mNewText = str;
                addSearchTask(mNewText);
            }
        } else {
            mNewText = "";
            addSearchTask(mNewText);
        }
    }

    /**
     * Holds the fragment weakly, so a pending message does not keep a destroyed fragment
     * reachable.
     */
    static class MessageHandler extends Handler {
        private final WeakReference<SearchMineRentHouseFragment> fragmentRef;

        MessageHandler(SearchMineRentHouseFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Message code 1 carries the keyword in obj; all other codes are ignored.
            switch (msg.what) {
                case 1:
                    Log.d(TAG, "current search string :" + msg.obj);
                    fragmentRef.get().sendSearchRequest(String.valueOf(msg.obj));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Latest trimmed keyword. It is written on the UI thread and read by SearchTask on executor
     * threads as the debounce check.
     */
    private String mNewText = "";
    /**
     * An empty keyword bypasses the delay and the handler, calling sendSearchRequest(null)
     * directly on the caller's thread.
     */
    public void addSearchTask(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            sendSearchRequest(null);
        } else {
            scheduledExecutor.schedule(new SearchTask(keyword), 500, TimeUnit.MILLISECONDS);
        }
    }

    class SearchTask implements Runnable {
        final String keyword;

        SearchTask(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void run() {
            // Example: typing "a" then "ab" within 500 ms schedules two tasks. The "a" task finds
            // mNewText is "ab" and drops out, so only "ab" is posted.
            if (keyword != null && keyword.equals(mNewText)) {
                handler.sendMessage(handler.obtainMessage(1, keyword));
            }
        }
    }

    /**
     * 发送搜索请求
     */
    protected abstract void sendSearchRequest(String content);


    private void initAction() {
        // Returning false lets the editor action continue its default handling after the search is
        // queued.
        searchView.mEditTxt.setOnEditorActionListener((v, actionId, event) -> {
            addSearchTask(searchView.mEditTxt.getText().toString());
            return false;
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onDestroy() {
        // shutdownNow drops delayed tasks still waiting, so no search message is posted after the
        // fragment is destroyed.
        scheduledExecutor.shutdownNow();
        super.onDestroy();
    }
}
