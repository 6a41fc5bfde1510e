/*
 * Screen for inviting agents into a group chat. initArgs copies the group's id, IM id, counts,
 * type and name out of the arguments. Once the activity exists, initData builds the adapter with a
 * click callback and loads recommended agents for the user's city. Typing a keyword starts a
 * delayed search, and clearing the box returns to recommendations. Row clicks open agent details
 * or a chat, or send an invite request whose response listener gets this fragment and the row
 * position. isHaveInvite holds IM ids already invited, and it is checked before a new invite goes
 * out.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.UserUtil;
import com.meltelix.agent.model.im.GroupInfo.AgentModel;
import com.meltelix.agent.model.im.GroupInfo.InviteAgentRequest;
import com.meltelix.agent.model.im.GroupInfo.InviteAgentResponse;
import com.meltelix.agent.model.im.GroupInfo.RecommendAgentRequest;
import com.meltelix.agent.model.im.GroupInfo.SendInviteAgentRequest;
import com.meltelix.agent.model.login.LoginData;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.HashMap;
import java.util.Map;

import unnamed.InviteMemberListListener;
import unnamed.InviteMemberListRefreshListener;
import unnamed.InviteMemberResponseListener;

public class InviteMemberFragment extends AgentListBaseFragment {

    @BindView(R.id.memberListView)
    BottomRefreshRecyclerView mMemberListView;

    @BindView(R.id.keywordsEt)
    EditText mKeywordsEt;
    @BindView(R.id.topTv)
    TextView topTv;

    public InviteNewMemberAdapter mAdapter;

    /**
     * Keyed by agent imId. An entry with a non-empty value counts as already invited, and the
     * click handler ignores further invite taps for that agent.
     */
    public final Map<String, String> isHaveInvite = new HashMap<>();
    String imGroupId;
    int mGroupId;
    int mGroupType;
    int mGroupMemberCount;
    int mGroupHouseCount;
    String mGroupName;
    /**
     * Time of the latest non-empty keystroke, read by the delayed search check.
     */
    private Long mSaveTime;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData reads mGroupType and uses mMemberListView, so the arguments and bound views
        // have to be in place before it runs.
        initData();
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        // Every key is optional. A missing key leaves the field at its default of 0 or null, so,
        // for example, the invite text would report 0 members.
        if (arguments.containsKey("mGroupId")) {
            mGroupId = arguments.getInt("mGroupId");
        }
        if (arguments.containsKey("imGroupId")) {
            imGroupId = arguments.getString("imGroupId");
        }

        if (arguments.containsKey("mGroupMemberCount")) {
            mGroupMemberCount = arguments.getInt("mGroupMemberCount");
        }
        if (arguments.containsKey("mGroupHouseCount")) {
            mGroupHouseCount = arguments.getInt("mGroupHouseCount");
        }
        if (arguments.containsKey("mGroupType")) {
            mGroupType = arguments.getInt("mGroupType");
        }
        if (arguments.containsKey("mGroupName")) {
            mGroupName = arguments.getString("mGroupName");
        }

    }

    void initData() {
        mAdapter = new InviteNewMemberAdapter(this, mGroupType, (position, type) -> {
            // The position comes from getAdapterPosition at click time. It can be -1
            // (RecyclerView.NO_POSITION) for a detached row, or past the end after the list is
            // cleared by a new search, so those clicks are dropped.
            if (mAdapter == null || mAdapter.getDatas() == null || mAdapter.getDatas().size() <= position || position < 0) {
                return;
            }
            AgentModel agentModel = mAdapter.getDatas().get(position);
            // An agent without an imId cannot be chatted with or invited, so every click type ends
            // in the toast.
            if (agentModel.imId != null) {
                // The codes match InviteNewMemberAdapter: 1 is the avatar, 2 is the row, and the
                // invite button sends 3, which falls into default.
                switch (type) {
                    case 1:
                        go2AgentDetail(mAdapter.getDatas().get(position));
                        break;
                    case 2:
                        go2Chat(mAdapter.getDatas().get(position));
                        break;
                    default:
                        // An agent who has already joined or already been invited is ignored
                        // silently, which matches the grey button the adapter shows for them.
                        if (agentModel.isJoined == 0 && TextUtils.isEmpty(isHaveInvite.get(agentModel.imId))) {
                            // Groups of share type 1 or 2 reject agents with agentType 1 through a
                            // dialog. Every other group type invites anyone.
                            if (mGroupType == GroupUtils.ALL_SHARE_TYPE || mGroupType == GroupUtils.ROOM_SHARE_TYPE) {
                                if (agentModel.agentType == 1) {
                                    showDialog("非VIP不可以加入该类型的圈子", "我知道了");
                                } else {
                                    sendInvite(position);
                                }
                            } else {
                                sendInvite(position);
                            }
                        }
                        break;
                }
            } else {
                showToast("无效用户");
            }
        });
        mMemberListView.setAdapter(mAdapter);
        mMemberListView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 0, 0, 2));
        getRecommendAgent();
    }

    @OnTextChanged(R.id.keywordsEt)
    public void OnTextChange() {
        String key = mKeywordsEt.getText().toString();
        // An empty box shows topTv again, clears the search results at once and reloads the
        // recommendation list.
        if (TextUtils.isEmpty(key)) {
            topTv.setVisibility(View.VISIBLE);
            if (mAdapter.getDatas() != null) {
                mAdapter.getDatas().clear();
            }
            mAdapter.notifyDataSetChanged();
            getRecommendAgent();
        } else {
            topTv.setVisibility(View.GONE);
            // Debounce: each keystroke stamps the time and posts a check for 400 ms later, and
            // only a check that finds at least 390 ms of quiet will search. With keystrokes at t=0
            // and t=200, the check at 400 sees 200 ms and skips, and the check at 600 sees 400 ms
            // and searches.
            mSaveTime = System.currentTimeMillis();
            mKeywordsEt.postDelayed(() -> {
                if (System.currentTimeMillis() - mSaveTime >= 390 && !TextUtils.isEmpty(mKeywordsEt.getText())) {
                    // The keyword is set before the request so that rows bound from its results
                    // are highlighted with the new term.
                    mAdapter.setKeyWord(mKeywordsEt.getText().toString());
                    findAgent(mKeywordsEt.getText().toString());
                }
            }, 400);

        }
    }

    /**
     * 发送邀请加群
     *
     * @param position
     */
    private void sendInvite(int position) {
        // The sender's name, id, IM id and mobile come from the stored login response. For
        // example, 12 members, 30 houses and type 2 give the content "该圈共12人，30套房源，室号共享".
        LoginData loginResponse = LoginPreference.readLoginResponse(getActivity());
        SendInviteAgentRequest sendInviteAgentRequest = new SendInviteAgentRequest();
        sendInviteAgentRequest.agentName = loginResponse.name;
        sendInviteAgentRequest.groupId = mGroupId;
        sendInviteAgentRequest.agentId = loginResponse.agentId;
        sendInviteAgentRequest.content = "该圈共" + mGroupMemberCount + "人，" + mGroupHouseCount + "套房源，" + GroupUtils.getGroupType(mGroupType);
        sendInviteAgentRequest.fromHxId = loginResponse.imId;
        sendInviteAgentRequest.toHxId = mAdapter.getDatas().get(position).imId;
        sendInviteAgentRequest.status = 1;
        sendInviteAgentRequest.groupName = mGroupName;
        sendInviteAgentRequest.imGroupId = imGroupId;
        sendInviteAgentRequest.mobile = loginResponse.mobile;
        // The row position goes to the response listener along with this fragment and the
        // activity.
        loadData(sendInviteAgentRequest, LFBaseResponse.class, new InviteMemberResponseListener(this, getActivity(), position));
    }

    /**
     * 发送消息
     *
     * @param message
     */
    protected void sendMessage(EMMessage message) {
        // A null message is a no-op. The userInfo attribute is always attached, while a failure
        // building em_apns_ext is only printed and the message is still sent.
        if (message == null) {
            return;
        }
        //增加属性userInfo
        message.setAttribute("userInfo", UserUtil.addAgentInfo(getActivity()).toString());
        try {
            message.setAttribute("em_apns_ext", UserUtil.addIOSInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 搜索
     *
     * @param s
     */
    private void findAgent(String s) {
        // The search covers the keyword within this group. Results arrive through
        // InviteMemberListListener as a top refresh of mMemberListView.
        InviteAgentRequest request = new InviteAgentRequest();
        request.keyWords = s;
        request.groupId = mGroupId;
        new InviteMemberListListener(this, InviteMemberFragment.this, mMemberListView, request, InviteAgentResponse.class).sendTopRefreshRequest();
    }

    /**
     * 获取推荐经纪人
     */
    private void getRecommendAgent() {
        // Recommendations are scoped to the logged-in user's city. They use their own refresh
        // listener but the same list view and response type as search.
        RecommendAgentRequest request = new RecommendAgentRequest();
        LoginData loginData = UserManager.getLoginData();
        request.cityId = loginData.cityId;
        InviteMemberListRefreshListener inviteListRequest = new InviteMemberListRefreshListener(this, InviteMemberFragment.this, mMemberListView, request, InviteAgentResponse.class);
        inviteListRequest.sendTopRefreshRequest();
    }

    @OnClick(R.id.backBtn)
    public void clickBack() {

        // A second tap in quick succession is ignored, so the fragment is not removed twice.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_invite_new_member;
    }


}
