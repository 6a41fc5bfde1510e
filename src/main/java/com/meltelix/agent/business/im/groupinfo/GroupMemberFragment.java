/*
 * Lists the members of one group under a keyword search box and turns row taps from
 * GroupMemberAdapter into a profile view, a chat or a removal. initArgs reads the group ids and
 * the owner id, then onActivityCreated calls initData, which builds the adapter, attaches it to
 * the list and loads it through getGroupMember. Typing in the box is debounced, then the keyword
 * is stored in the adapter and the list is fetched again. A removal first passes through a confirm
 * dialog holding a GroupMemberRemoveListener; delGroupMember builds the delete request for a row
 * position.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.im.GroupInfo.AgentModel;
import com.meltelix.agent.model.im.GroupInfo.DeleteMemberRequest;
import com.meltelix.agent.model.im.GroupInfo.GroupMemberRequest;
import com.meltelix.agent.model.im.GroupInfo.GroupMemberResponse;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.AnalyticsParams;
import unnamed.GroupMemberRefreshListener;
import unnamed.GroupMemberRemoveListener;

public class GroupMemberFragment extends AgentListBaseFragment {
    @BindView(R.id.groupListView)
    BottomRefreshRecyclerView mGroupListView;
    @BindView(R.id.keywordsEt)
    EditText mKeyWordsEt;
    public GroupMemberAdapter mAdapter;
    /**
     * mGroupId goes into list requests; imGroupId goes into delete requests.
     */
    String imGroupId, mGroupId;
    String mOwnerId;
    private Long mSaveTime;

    @Override
    protected int getLayout() {
        return R.layout.fragment_group_member;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("mGroupId")) {
            mGroupId = args.getString("mGroupId");
        }
        if (args.containsKey("imGroupId")) {
            imGroupId = args.getString("imGroupId");
        }
        if (args.containsKey("mOwnerId")) {
            mOwnerId = args.getString("mOwnerId");
        }
    }

    /**
     * Runs after super.onActivityCreated, when getActivity() is set; the adapter constructor needs
     * this to read the login id.
     */
    void initData() {
        AnalyticsOps.setPageName(this, R.string.圈成员);
        mAdapter = new GroupMemberAdapter(this, mOwnerId,(int position, int type) -> {
            // Taps on rows that have no adapter position arrive as -1 and are ignored.
            if (position < 0) {
                return;
            }
            switch (type) {
                // head image
                case 1:
                    go2AgentDetail(mAdapter.getDatas().get(position));
                    AnalyticsOps.addClickEvent(R.string.圈成员_经纪人头像, new AnalyticsParams()
                            .put("c_agent_id", mAdapter.getDatas().get(position).agentId));
                    break;
                // content
                case 2:
                    go2Chat(mAdapter.getDatas().get(position));
                    break;
                // delete
                case 3:
                    // Tapping delete on the logged-in agent's own row shows a toast instead of the
                    // confirm dialog.
                    if (mAdapter.getDatas().get(position).agentId == LoginPreference.readLoginResponse(getActivity()).agentId) {
                        showToast("不可以删除本人");
                    } else {
                        showDialog("确定踢出该经纪人吗？", "确定", "取消", new GroupMemberRemoveListener(this, position));
                    }
                    break;
                default:
                    break;
            }
        });
        mGroupListView.setAdapter(mAdapter);
        mGroupListView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 0, 0, 2));
        getGroupMember();
    }

    @OnTextChanged(R.id.keywordsEt)
    public void OnTextChange() {
        mSaveTime = System.currentTimeMillis();
        mKeyWordsEt.postDelayed(() -> {
            if(mAdapter.getDatas()!= null){
                mAdapter.getDatas().clear();
            }
            mAdapter.notifyDataSetChanged();
            // The null check matters because unbinding clears mKeyWordsEt, so a check that runs
            // after the view is gone sends no request.
            if (System.currentTimeMillis() - mSaveTime >= 390 && mKeyWordsEt != null) {
                mAdapter.setKeyWord(mKeyWordsEt.getText().toString());
                getGroupMember();
            }
        }, 400);
    }

    /**
     * Reads the keyword from the box on every call and sends an empty string when the box is
     * empty.
     */
    public final void getGroupMember() {
        GroupMemberRequest request = new GroupMemberRequest();
        request.groupId = mGroupId + "";
        request.keyWords = TextUtils.isEmpty(mKeyWordsEt.getText())?"":mKeyWordsEt.getText().toString();
        new LFListNetworkListener<>(this, mGroupListView, request, GroupMemberResponse.class).
                sendTopRefreshRequest();
    }

    /**
     * The position indexes the adapter's current data, so it must still point at the same member
     * when the delete runs. The request carries that member's imId and the group's imGroupId, and
     * GroupMemberRefreshListener handles the response.
     */
    public final void delGroupMember(int position) {
        DeleteMemberRequest request = new DeleteMemberRequest();
        request.imGroupId = imGroupId;
        request.imId = mAdapter.getDatas().get(position).imId;
        this.loadData(request, LFBaseResponse.class, new GroupMemberRefreshListener(this, getActivity()));
    }

    @OnClick(R.id.backBtn)
    public void clickback() {
        removeSelf();
    }

}
