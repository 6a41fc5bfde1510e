/*
 * Screen for searching agents by keyword: an EditText drives a debounced query, and results appear
 * in a bottom-refresh RecyclerView through SearchMoreAgentAdapter. initData builds the adapter,
 * the request object and the list listener, then copies any keyword passed in the arguments into
 * the field. A text change clears the list when the field is empty, and otherwise schedules
 * findAgent 400 ms later. mSaveTime is shared between the text handler and each posted runnable,
 * so that only the last change in a burst sends a request.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.AgentListBaseFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.im.GroupInfo.FindAgentRequest;
import com.meltelix.agent.model.im.SearchMoreAgentResponse;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;

import unnamed.SearchMoreAgentListener;

public class SearchMoreAgentFragment extends AgentListBaseFragment {
    public String keyWords;
    @BindView(R.id.agentListView)
    BottomRefreshRecyclerView mAgentListView;
    SearchMoreAgentAdapter mAdapter;
    @BindView(R.id.keywordsEt)
    EditText mKeyWordsEt;
    private LFListNetworkListener<SearchMoreAgentResponse> mRvImpl;
    private FindAgentRequest mRequest;
    /**
     * Uptime in milliseconds of the latest text change. It is written in both branches of
     * OnTextChange before any runnable that reads it is posted.
     */
    private Long mSaveTime;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_find_agent;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // keyWords stays null when the arguments carry no such key, and initData then leaves the
        // input empty.
        if (bundle.containsKey("keyWords")) {
            keyWords = bundle.getString("keyWords");
        }
    }

    void initData() {
        // The adapter and listener are created before the setText below, because setting the text
        // fires OnTextChange, which uses mAdapter at once and mRvImpl 400 ms later.
        mAdapter = new SearchMoreAgentAdapter(this);
        mAgentListView.setAdapter(mAdapter);
        mAgentListView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 0, 0, 4));
        mRequest = new FindAgentRequest();
        mRvImpl = new SearchMoreAgentListener(this, this, mAgentListView, mRequest, SearchMoreAgentResponse.class);
        if (!TextUtils.isEmpty(keyWords)) {
            mKeyWordsEt.setText(keyWords);
        }
    }

    @OnTextChanged
    public void OnTextChange() {
        if (TextUtils.isEmpty(mKeyWordsEt.getText().toString())) {
            // Clearing the field also resets mSaveTime, which drops a search scheduled by earlier
            // typing. Example: type at 0 ms and clear at 100 ms; the run at 400 ms sees an
            // interval of 300 and returns.
            mSaveTime = SystemClock.uptimeMillis();
            if (mAdapter.getDatas() != null)
                mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mSaveTime = SystemClock.uptimeMillis();
            // Debounce example: keys at 0 ms and 250 ms post runs at 400 ms and 650 ms. The first
            // run sees 150 ms since the last change and returns; the second sees 400 ms and
            // searches.
            mKeyWordsEt.postDelayed(() -> {
                long interval = SystemClock.uptimeMillis() - mSaveTime;
                if (interval < 400) {
                    return;
                }
                // The text is read again when the run fires, so the adapter and the request get
                // the keyword as it stands at that moment.
                mAdapter.setKeyWord(mKeyWordsEt.getText().toString());
                findAgent();
            }, 400);
        }
    }

    @OnClick
    public void clickBack() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();
    }

    private void findAgent() {
        // The keyword is written into the request object that was handed to mRvImpl in initData,
        // before the refresh request is sent.
        mRequest.keyWords = mKeyWordsEt.getText().toString();
        mRvImpl.sendTopRefreshRequest();
    }

}
