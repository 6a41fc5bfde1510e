/*
 * Searches groups by keyword and lets the user open a group's chat or apply to join it. The
 * adapter's callback opens the chat for type 1. For other types it shows a join dialog, which is
 * gated on VIP status for group types 1 and 2. Keyword changes either clear the list or run a
 * delayed search, which builds a new request and list listener each time. joinGroup sends a
 * JoinGroupRequest with the user's IM id.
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
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.model.im.GroupInfo.FindGroupModel;
import com.meltelix.agent.model.im.GroupInfo.FindGroupRequest;
import com.meltelix.agent.model.im.GroupInfo.FindGroupResponse;
import com.meltelix.agent.model.im.GroupInfo.JoinGroupRequest;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.FindGroupApplyListener;
import unnamed.FindGroupJoinListener;
import unnamed.FindGroupVipListener;

public class FindGroupFragment extends LFFragment {

    @BindView(R.id.keywordsEt)
    EditText mKeyWordsEt;
    @BindView(R.id.groupListView)
    BottomRefreshRecyclerView mGroupListView;

    FindGroupListAdapter mAdapter;

    /**
     * Time of the latest non-empty keyword change, compared in the delayed search check.
     */
    Long mSaveTime;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    void initData() {
        mAdapter = new FindGroupListAdapter(getActivity(), (position, type) -> {
            // A negative position from a row no longer bound is ignored before indexing the data.
            if (position < 0) return;
            FindGroupModel model = mAdapter.getDatas().get(position);

            if (type == 1) {
                go2Chat(model);
            } else {
                int agentType = LoginPreference.readLoginResponse(getActivity()).agentType;
                // Unlike the create screen's agentType above 1, VIP here is any agentType other
                // than 1, so agentType 0 counts as VIP in this check.
                boolean vip = agentType != 1;//1为普通用户  判断是否VIP用户
                // VIPs may apply to any group, and anyone may apply to groups whose type is
                // neither 1 nor 2. A non-VIP tapping a type 1 or 2 group gets the VIP prompt
                // instead.
                if (vip || (model.groupType != 1 && model.groupType != 2)) {
                    showDialog("申请加入", mAdapter.getDatas().get(position).groupName, "确定", "取消", new FindGroupJoinListener(this, model));
                } else {
                    showDialog("", "非VIP用户不可加入哦！", "成为VIP", "知道了", new FindGroupVipListener(this));
                }

            }
        });
        mGroupListView.setAdapter(mAdapter);
        mGroupListView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 0, 0, 2));

    }


    @OnTextChanged
    public void OnTextChange() {

        // An empty box only clears the rows; unlike the agent search, nothing is reloaded.
        if (TextUtils.isEmpty(mKeyWordsEt.getText().toString())) {

            if (mAdapter.getDatas() != null) {
                mAdapter.getDatas().clear();
            }
            mAdapter.notifyDataSetChanged();

        } else {
            // Same debounce as the agent search: the check 400 ms later searches only if at least
            // 390 ms have passed since the latest change and the box is still non-empty.
            mSaveTime = System.currentTimeMillis();
            mKeyWordsEt.postDelayed(() -> {
                if ((System.currentTimeMillis() - mSaveTime) >= 390
                        && !TextUtils.isEmpty(mKeyWordsEt.getText().toString())) {
                    mAdapter.setKeyWord(mKeyWordsEt.getText().toString());
                    findGroup();
                }
            }, 400);
        }
    }

    /**
     * Passes the IM group id under both toChatUsername and imGroupId, plus the numeric groupId,
     * with chatType 2; no select listener is attached here.
     */
    private void go2Chat(FindGroupModel item) {
        Bundle bundle = new Bundle();
        bundle.putString("toChatUsername", item.imGroupId);
        bundle.putString("imGroupId", item.imGroupId);
        bundle.putInt("groupId", item.groupId);
        bundle.putInt("chatType", 2);
        EaseChatFragment fragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        fragment.setArguments(bundle);
        FragmentJumpUtil.jumpEaseChatFragment(getActivity().getSupportFragmentManager(), fragment);
    }


    private void findGroup() {
        FindGroupRequest request = new FindGroupRequest();
        request.keyWords = mKeyWordsEt.getText().toString();
        // Every keyword search sends type 1.
        request.type = 1;

        // A fresh listener per search loads results into the list from the top.
        LFListNetworkListener<FindGroupResponse> listener = new LFListNetworkListener<>(this, mGroupListView, request, FindGroupResponse.class);
        listener.sendTopRefreshRequest();
    }

    public final void joinGroup(FindGroupModel item) {
        JoinGroupRequest request = new JoinGroupRequest();
        request.imId = LoginPreference.readLoginResponse(getActivity()).imId;
        request.imGroupId = item.imGroupId;
        // The reply is parsed as FindGroupResponse and handled by a FindGroupApplyListener holding
        // this fragment and its activity.
        loadData(request, FindGroupResponse.class, new FindGroupApplyListener(this, getActivity()));
    }

    @OnClick
    public void back() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_find_group;
    }
}
