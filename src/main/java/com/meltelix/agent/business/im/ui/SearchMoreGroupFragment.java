/*
 * Lets the user search groups by keyword and shows the matches in a bottom-refresh list. Text
 * changes are debounced by 400 ms using a shared timestamp, and only the last change in a burst
 * sends a request, through LFListNetworkListener. Clearing the box empties the list at once. A
 * keyWords argument is placed in the box in initData, and that change starts the first search.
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
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.im.GroupInfo.FindGroupRequest;
import com.meltelix.agent.model.im.SearchMoreGroupResponse;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;

public class SearchMoreGroupFragment extends LFFragment {
    /**
     * Read from the arguments in initArgs. If non-empty, initData copies it into the search box.
     */
    public String keyWords;
    @BindView(R.id.groupListView)
    BottomRefreshRecyclerView mGroupListView;
    /**
     * Uptime in milliseconds of the most recent text change. Every pending delayed check compares
     * the current time with this value.
     */
    Long mSaveTime;
    SearchMoreGroupAdapter mAdapter;
    @BindView(R.id.keywordsEt)
    EditText mKeyWordsEt;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_find_group;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("keyWords"))
            keyWords = args.getString("keyWords");
    }


    void initData() {
        mAdapter = new SearchMoreGroupAdapter(getActivity());
        mGroupListView.setAdapter(mAdapter);
        mGroupListView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 0, 0, 4));
        // setText fires OnTextChange, which uses mAdapter, so the adapter must be created before
        // the keyword is set.
        if (!TextUtils.isEmpty(keyWords)) {
            mKeyWordsEt.setText(keyWords);
        }
    }

    @OnTextChanged(R.id.keywordsEt)
    public void OnTextChange() {
        if (TextUtils.isEmpty(mKeyWordsEt.getText().toString())) {
            // The timestamp is also updated when the text is cleared. A check posted by earlier
            // typing then sees a recent change and skips. For example, typing at 1000 and clearing
            // at 1200 makes the check at 1400 compute 200, which is under 400, so it returns.
            mSaveTime = SystemClock.uptimeMillis();
            if (mAdapter.getDatas() != null) {
                mAdapter.getDatas().clear();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mSaveTime = SystemClock.uptimeMillis();
            // Each change posts its own check, and only a check with no newer change in the last
            // 400 ms searches. For example, with changes at 0 and 150, the check at 400 sees 250
            // and skips, and the check at 550 sees 400 and searches.
            mKeyWordsEt.postDelayed(() -> {
                if (SystemClock.uptimeMillis() - mSaveTime < 400) {
                    return;
                } else {
                    // The adapter gets the same text that findGroup sends, read at the moment the
                    // delay ends.
                    mAdapter.setKeyWord(mKeyWordsEt.getText().toString());
                    findGroup();
                }
            }, 400);
        }
    }

    private void findGroup() {
        FindGroupRequest request = new FindGroupRequest();
        request.keyWords = mKeyWordsEt.getText().toString();
        request.type = 2;
        // The listener is given this fragment, the list view, the request and the response class,
        // and sends a top-refresh request.
        new LFListNetworkListener<>(this, mGroupListView, request, SearchMoreGroupResponse.class)
                .sendTopRefreshRequest();
    }

    @OnClick({R.id.backBtn})
    public void back() {
        // Fast repeat taps are ignored so the fragment does not try to remove itself twice.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();
    }
}
