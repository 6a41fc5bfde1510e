/*
 * Shows the agents waiting to join a group chat and lets the user approve or refuse each one, open
 * the agent's detail page, or start a chat. Once the activity is created, initData builds the
 * adapter with a click callback, attaches it to the list and calls getData. getData sends a
 * top-refresh request for the pending agents of mGroupId. Approve and refuse taps go through
 * recept, which logs an analytics click and then sends the member's imId with type 1 or 2 through
 * loadData.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.im.GroupInfo.NewAgentRequest;
import com.meltelix.agent.model.im.GroupInfo.NewAgentResponse;
import com.meltelix.agent.model.im.GroupInfo.ReceptAgentRequest;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;

import unnamed.AnalyticsParams;
import unnamed.NewMemberRefreshListener;

public class NewMemberFragment extends AgentListBaseFragment {

    @BindView(R.id.newMemberRecyclerView)
    BottomRefreshRecyclerView mNewMemberListView;
    NewMemberAdapter mAdapter;
    /**
     * Group id read from the "mGroupId" argument and sent in both requests; it stays null when the
     * key is absent.
     */
    String mGroupId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        // Without the key the field keeps its current value, but a null Bundle would throw here
        // because arguments is dereferenced directly.
        if (arguments.containsKey("mGroupId")) {
            mGroupId = arguments.getString("mGroupId");
        }
    }

    void initData() {
        AnalyticsOps.setPageName(this, R.string.新成员待审核);
        mAdapter = new NewMemberAdapter(this, (adapterPosition, clickType) -> {
            // NO_POSITION (-1) means the tapped holder is not bound to a row, so indexing
            // getDatas() with it would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // 1: agree, 2: refuse, 3: avatar, 4: chat
            switch (clickType) {
                case 1:
                // Approve and refuse share one server call; the click type is passed on unchanged
                // as the request type.
                case 2:
                    recept(adapterPosition, clickType);
                    break;
                case 3:
                    go2AgentDetail(mAdapter.getDatas().get(adapterPosition));
                    AnalyticsOps.addClickEvent(R.string.新成员待审核_经纪人头像, new AnalyticsParams().put("c_agent_id", mAdapter.getDatas().get(adapterPosition).agentId));
                    break;
                case 4:
                    go2Chat(mAdapter.getDatas().get(adapterPosition));
                    break;
            }
        });
        mNewMemberListView.setAdapter(mAdapter);
        mNewMemberListView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 0, 0, 2));
        getData();
    }

    public final void getData() {
        NewAgentRequest mRequest = new NewAgentRequest();
        mRequest.imGroupId = mGroupId;
        // The listener owns the request's lifecycle against the list view and parses the reply as
        // NewAgentResponse.
        new LFListNetworkListener<>(this, mNewMemberListView, mRequest, NewAgentResponse.class).sendTopRefreshRequest();
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_new_member;
    }

    @OnClick(R.id.backBtn)
    public void backClick() {
        // Ignores a rapid second tap so removeSelf does not run twice.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();
    }

    private void recept(int adapterPosition, int type) {
        // Repeats the callback's guard so that a call with NO_POSITION stops before the list is
        // indexed.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Only types 1 and 2 log an event; any other type still sends the request.
        if (type == 1) {
            AnalyticsOps.addClickEvent(R.string.新成员待审核_同意申请, new AnalyticsParams().put("c_agent_id", mAdapter.getDatas().get(adapterPosition).agentId));
        } else if (type == 2) {
            AnalyticsOps.addClickEvent(R.string.新成员待审核_拒绝申请, new AnalyticsParams().put("c_agent_id", mAdapter.getDatas().get(adapterPosition).agentId));
        }
        ReceptAgentRequest mRequest = new ReceptAgentRequest();
        mRequest.imGroupId = mGroupId;
        mRequest.imId = mAdapter.getDatas().get(adapterPosition).imId;
        mRequest.type = type;
        // The reply is parsed as a plain LFBaseResponse, and the outcome is handed to a
        // NewMemberRefreshListener built from this fragment and its activity.
        loadData(mRequest, LFBaseResponse.class, new NewMemberRefreshListener(this, getActivity()));
    }
}
