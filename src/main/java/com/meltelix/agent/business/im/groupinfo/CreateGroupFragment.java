/*
 * Lets the user name a new group and pick one of three sharing types, then sends a create request.
 * When the activity is created, it reads the stored login response to decide VIP status and fills
 * the SelectView with three options. The selected position is mapped into mType, and a non-VIP who
 * picks either of the first two options gets a VIP dialog instead. Tapping create validates the
 * name and type, then builds a CreateGroupRequest owned by the current agent and passes the result
 * to a CreateGroupNetworkListener holding this fragment. go2Chat opens the chat screen for a
 * created group.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.im.GroupInfo.CreateGroupModel;
import com.meltelix.agent.model.im.GroupInfo.CreateGroupRequest;
import com.meltelix.agent.model.im.GroupInfo.CreateGroupResponse;
import com.meltelix.agent.widget.RippleView;
import com.meltelix.agent.widget.selectview.SelectView;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.CreateGroupNetworkListener;
import unnamed.CreateGroupSelectListener;
import unnamed.CreateGroupVipListener;

public class CreateGroupFragment extends LFFragment {
    @BindView(R.id.groupNameEt)
    EditText mGroupNameEt;

    @BindView(R.id.createGroupBtn)
    RippleView mCreateGroupBtn;

    @BindView(R.id.selectView)
    SelectView mSelectView;

    /**
     * 是否vip
     */
    boolean isVip = false;

    /**
     * 群类型
     */
    int mType = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup runs after the superclass call; each run of initVip adds the three options again,
        // so it is meant to run once per view.
        init();
    }

    void init() {
        AnalyticsOps.setPageName(this,R.string.创建圈子);
        initVip();
    }

    public final void initVip() {
        // VIP here means agentType greater than 1, so agentType 1 gives false and 2 gives true.
        this.isVip = LoginPreference.readLoginResponse(getActivity()).agentType > 1;

        // The last argument is isVip for the first two options and always true for the third, so
        // the plain option is set the same way for every user.
        mSelectView.addModel("室号、房东联系方式共享", "圈成员可相互查看对方全部房源座栋室号和致电业主\n圈主可查看圈内成员的作业数据", R.drawable.icon_selected, isVip);
        mSelectView.addModel("室号共享", "圈成员仅可相互查看对方全部房源座栋室号", R.drawable.icon_selected, isVip);
        mSelectView.addModel("均不共享", "圈成员不可相互查看对方全部房源座栋室号、不可致电业主", R.drawable.icon_selected, true);
        mSelectView.notifySelectData();

        // Positions map to types 0 to 1, 1 to 2 and 2 to 3. A non-VIP picking 0 or 1 leaves mType
        // unchanged, so one who picked 2 and then 0 still has mType 3.
        mSelectView.OnItemSelected((position) -> {
            if (isVip && position == 0) {   //vip 可以创建房东电话圈
                mType = 1;
            } else if (isVip && position == 1) {    //vip 可以创建室号圈
                mType = 2;
            } else if (position == 2) {  //非vip 只能创建普通圈
                mType = 3;
            } else {  //非VIP 创建两种圈都提示
                showWarning();
            }
        });
    }


    @OnClick
    public void clickCreateBtn() {
        // A fast repeated tap returns early so one press does not send two create requests.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }

        createGroup();
        // The click event is recorded whether or not validation let the request go out.
        AnalyticsOps.addClickEvent(R.string.创建圈子_确认创建圈子);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_create_group;
    }


    private void showWarning() {
        // The dialog's buttons are handled by a CreateGroupVipListener that holds this fragment.
        showDialog("成为VIP用户才能创建此类圈子", "成为VIP", "取消", new CreateGroupVipListener(this));
    }

    @OnClick
    public void clickbackBtn() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }

        removeSelf();
    }

    void createGroup() {
        // Checks run in order, and the first failure shows its message and stops. These are an
        // empty name, an mType still at its initial 0, and a name rejected by
        // GroupUtils.isGroupNameRule. Only input that passes all three reaches the request.
        if (TextUtils.isEmpty(mGroupNameEt.getText().toString())) {
            showDialog("请输入圈名称");
        } else if (mType == 0) {
            showDialog("请选择圈子类型");
        } else if (!GroupUtils.isGroupNameRule(mGroupNameEt.getText().toString())) {
            showDialog("请输入1-16个字符，支持数字、字母、汉字");
        } else {
            createGroupRequest();
        }
    }

    void createGroupRequest() {
        CreateGroupRequest request = new CreateGroupRequest();
        request.groupName = mGroupNameEt.getText().toString();
        // The type and owner id are sent as strings, so mType 2 becomes "2".
        request.groupType = mType + "";
        request.ownerId = LoginPreference.readLoginResponse(getActivity()).agentId + "";

        loadData(request, CreateGroupResponse.class, new CreateGroupNetworkListener(this, getActivity()));
    }

    /**
     * Opens a group chat with chatType 2, using the IM group id as the chat target and the numeric
     * id as groupId. It also attaches a CreateGroupSelectListener holding this fragment before
     * switching through the activity's support fragment manager.
     */
    public final void go2Chat(CreateGroupModel item) {
        Bundle bundle = new Bundle();
        bundle.putString("toChatUsername", item.imGroupId);
        bundle.putInt("chatType", 2);
        bundle.putInt("groupId", item.id);

        EaseChatFragment fragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        fragment.setArguments(bundle);
        fragment.setSelectListener(new CreateGroupSelectListener(this));
        FragmentJumpUtil.jumpEaseChatFragment(getActivity().getSupportFragmentManager(), fragment);
    }
}
