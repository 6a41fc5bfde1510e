/*
 * Searches agents by keyword, and shows recommended agents for the login city while the search box
 * is empty. After inflation it builds the adapter and creates one reusable FindAgentRequest with
 * its list listener, then loads the recommendations. The adapter's callback opens a chat for type
 * 2 and the agent detail otherwise, but only for rows with an IM id. Text changes either reset to
 * recommendations or schedule a delayed search that reuses mRequest with the new keywords. go2Chat
 * and go2AgentDetail come from AgentListBaseFragment.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.meltelix.agent.R;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.im.GroupInfo.AgentModel;
import com.meltelix.agent.model.im.GroupInfo.FindAgentRequest;
import com.meltelix.agent.model.im.GroupInfo.FindAgentResponse;
import com.meltelix.agent.model.im.GroupInfo.InviteAgentResponse;
import com.meltelix.agent.model.im.GroupInfo.RecommendAgentRequest;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;

import unnamed.FindAgentListListener;

public class FindAgentFragment extends AgentListBaseFragment {

    @BindView(R.id.agentListView)
    BottomRefreshRecyclerView mAgentListView;
    @BindView(R.id.keywordsEt)
    EditText mKeyWordsEt;
    @BindView(R.id.topTv)
    TextView topTv;

    /**
     * Built around mRequest, so writing new keywords into mRequest changes what the next refresh
     * fetches.
     */
    private LFListNetworkListener<FindAgentResponse> mRvImpl;
    /**
     * Time of the latest non-empty keyword change, read by the delayed search check.
     */
    private Long mSaveTime;
    private FindAgentRequest mRequest;
    public FindAgentListAdapter mAdapter;

    @Override
    protected void onInflatedView(View parent) {
        super.onInflatedView(parent);
        initData();
    }

    void initData() {
        mAdapter = new FindAgentListAdapter(this, (position, type) -> {
            // A negative position, which getAdapterPosition gives for a row no longer bound, is
            // ignored.
            if (position < 0) return;
            // Rows without an IM id cannot be opened and only show a toast.
            if (mAdapter.getDatas().get(position).imId != null) {
                if (type == 2) {
                    go2Chat(mAdapter.getDatas().get(position));
                } else {
                    go2AgentDetail(mAdapter.getDatas().get(position));
                }
            } else {
                showToast("无效账户");
            }

        });
        mAgentListView.setAdapter(mAdapter);
        mAgentListView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 0, 0, 2));
        mRequest = new FindAgentRequest();
        mRvImpl = new LFListNetworkListener<>(this, mAgentListView, mRequest, FindAgentResponse.class);
        getRecommendAgent();/** 获取推荐成员  */
    }


    @OnTextChanged
    public void OnTextChange() {

        // With an empty box the header shows again, the current rows are cleared and
        // recommendations are fetched afresh.
        if (TextUtils.isEmpty(mKeyWordsEt.getText().toString())) {

            topTv.setVisibility(View.VISIBLE);
            if (mAdapter.getDatas() != null) {
                mAdapter.getDatas().clear();

            }
            mAdapter.notifyDataSetChanged();
            getRecommendAgent();
        } else {
            topTv.setVisibility(View.GONE);
            // Each change stamps the time, and the check 400 ms later searches only if at least
            // 390 ms have passed since the latest stamp. With changes at t=0 and t=200, the first
            // check at 400 sees 200 ms and skips, and the second at 600 sees 400 ms and searches.
            mSaveTime = System.currentTimeMillis();
            mKeyWordsEt.postDelayed(() -> {
                if ((System.currentTimeMillis() - mSaveTime) >= 390
                        && !TextUtils.isEmpty(mKeyWordsEt.getText().toString())) {
                    mAdapter.setKeyWord(mKeyWordsEt.getText().toString());
                    findAgent();
                }
            }, 400);
        }
    }


    private void getRecommendAgent() {
        RecommendAgentRequest request = new RecommendAgentRequest();
        /** 获取当前城市 */
        request.cityId = UserManager.getLoginData().cityId;
        // Recommendations use their own request, typed as InviteAgentResponse, with a new
        // FindAgentListListener on every call; the fragment is passed in two roles.
        FindAgentListListener rvImpls = new FindAgentListListener(this, this, mAgentListView, request, InviteAgentResponse.class);
        rvImpls.sendTopRefreshRequest();
    }


    @OnClick
    public void clickBack() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_find_agent;
    }


    private void findAgent() {
        // Overwrites the keywords on the shared request, then reloads the list from the top.
        mRequest.keyWords = mKeyWordsEt.getText().toString();
        mRvImpl.sendTopRefreshRequest();
    }
}
