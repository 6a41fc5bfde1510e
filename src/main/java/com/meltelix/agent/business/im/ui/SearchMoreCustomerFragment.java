/*
 * Screen for searching customers by keyword. It is built like the agent search screen, but uses
 * SearchMoreCustomerAdapter and a SearchMoreCustomerRequest. initData sets up the list, the
 * request and the listener, then seeds the field from the keyWords argument. Each text change
 * either empties the list or schedules findAgent 400 ms later. mSaveTime, written on non-empty
 * changes, lets only the last change in a burst send a request, and the posted run rechecks the
 * field so that clearing it cancels a pending search.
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
import com.meltelix.agent.model.im.SearchMoreCustomerRequest;
import com.meltelix.agent.model.im.SearchMoreCustomerResponse;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;

import unnamed.SearchMoreCustomerListener;

public class SearchMoreCustomerFragment extends AgentListBaseFragment {
    public String keyWords;
    @BindView(R.id.agentListView)
    BottomRefreshRecyclerView mAgentListView;
    SearchMoreCustomerAdapter mAdapter;
    @BindView(R.id.keywordsEt)
    EditText mKeyWordsEt;
    private LFListNetworkListener<SearchMoreCustomerResponse> mRvImpl;
    private SearchMoreCustomerRequest mRequest;
    /**
     * Uptime in milliseconds of the latest non-empty text change. It is set before each runnable
     * that reads it is posted.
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
        // Without a keyWords key the field stays null, and initData leaves the input empty.
        if (bundle.containsKey("keyWords")) {
            keyWords = bundle.getString("keyWords");
        }
    }

    void initData() {
        // The activity is passed as the adapter's Context, and the adapter casts it to LFActivity
        // when a row is tapped.
        mAdapter = new SearchMoreCustomerAdapter(getActivity());
        mAgentListView.setAdapter(mAdapter);
        mAgentListView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 0, 0, 4));
        mRequest = new SearchMoreCustomerRequest();
        mRvImpl = new SearchMoreCustomerListener(this, this, mAgentListView, mRequest, SearchMoreCustomerResponse.class);
        // setText fires OnTextChange, so a passed keyword starts a search 400 ms after setup; the
        // adapter and listener must exist before this call.
        if (!TextUtils.isEmpty(keyWords)) {
            mKeyWordsEt.setText(keyWords);
        }
    }

    @OnTextChanged
    public void OnTextChange() {
        if (TextUtils.isEmpty(mKeyWordsEt.getText().toString())) {
            // An empty field clears the shown results at once, without touching mSaveTime.
            if (mAdapter.getDatas() != null)
                mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mSaveTime = SystemClock.uptimeMillis();
            mKeyWordsEt.postDelayed(() -> {
                long interval = SystemClock.uptimeMillis() - mSaveTime;
                // A run is dropped if another change came within 400 ms or if the field is now
                // empty. Example: type at 0 ms and clear at 100 ms; the run at 400 ms finds empty
                // text and returns.
                if (interval < 400 || TextUtils.isEmpty(mKeyWordsEt.getText().toString())) {
                    return;
                }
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
        // The keyword goes into the request object given to mRvImpl in initData, and then a
        // refresh request is sent.
        mRequest.keyWords = mKeyWordsEt.getText().toString();
        mRvImpl.sendTopRefreshRequest();
    }

}
