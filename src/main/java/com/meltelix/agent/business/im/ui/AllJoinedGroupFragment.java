/*
 * Lists the groups the user has joined. Tapping a group opens a confirm dialog for sharing one
 * house record or one communication record into it, and confirming opens that group's chat
 * carrying the record. initArgs keeps at most one record: the house model if its key is present,
 * otherwise the communication entity. initData wires the adapter and loads the list through a
 * network listener. showShareDialog fills the dialog from whichever record was kept, and
 * showChatFragment forwards that same record under its original key.
 */
package com.meltelix.agent.business.im.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.model.communication.CommunicationDetailEntity;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.im.AllJoinedGroupRequest;
import com.meltelix.agent.model.im.AllJoinedGroupResponse;
import com.meltelix.agent.model.im.JoinedGroupEntity;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DeviceUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.AllJoinedGroupNetworkListener;

public class AllJoinedGroupFragment extends LFFragment {
    private Dialog shareDialog;
    /**
     * Fraction of the screen width given to the dialog, e.g. a 1080 px wide screen gives
     * (int)(1080 * 0.7) = 756 px.
     */
    public static final double shareDialogWidth = 0.7;
    CommunicationDetailEntity communicationDetailEntity;
    BaseHouseListModel baseHouseListModel;

    @BindView(R.id.groupListView)
    public BottomRefreshRecyclerView mGroupListView;

    private AllJoinedGroupListAdapter mAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_all_joined_group;
    }

    @Override
    protected void initArgs(Bundle extras) {
        super.initArgs(extras);
        // When both keys are present, only the house model is read and communicationDetailEntity
        // stays null.
        if (extras.containsKey("baseHouseListModel")) {
            baseHouseListModel = (BaseHouseListModel) extras.getSerializable(
                    "baseHouseListModel");
        } else if (extras.containsKey("CommunicationDetailModel")) {
            communicationDetailEntity = (CommunicationDetailEntity) extras.getSerializable(
                    "CommunicationDetailModel");
        }
    }

    void initData() {
        mAdapter = new AllJoinedGroupListAdapter(getActivity());
        // Every tap on a group leads to the share dialog for that group.
        mAdapter.setItemClickListener(entity -> showShareDialog(entity));
        mGroupListView.setAdapter(mAdapter);
        mGroupListView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 0, 0, 4));
        AllJoinedGroupRequest request = new AllJoinedGroupRequest();
        // The request is sent with no fields set; the listener fills mGroupListView from
        // AllJoinedGroupResponse.
        AllJoinedGroupNetworkListener networkListener = new AllJoinedGroupNetworkListener(this,
                this, mGroupListView, request, AllJoinedGroupResponse.class);
        networkListener.sendTopRefreshRequest();
    }

    /**
     * Bound to the back view by the generated binding; the double-click check drops a second rapid
     * tap.
     */
    @OnClick
    public void back() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();
    }

    private void showShareDialog(JoinedGroupEntity item) {
        View shareView = LayoutInflater.from(getActivity()).inflate(R.layout
                .dialog_share_group_house, null);
        TextView shareGroupName = (TextView) shareView.findViewById(R.id.share_group_name);
        TextView shareHouseName = (TextView) shareView.findViewById(R.id.share_house_name);
        TextView cancelShare = (TextView) shareView.findViewById(R.id.cancel_share);
        TextView confirmShare = (TextView) shareView.findViewById(R.id.confirm_share);
        // With a null item, the group name keeps whatever text the layout gives it.
        if (item != null) {
            shareGroupName.setText(item.groupName);
        }
        if (baseHouseListModel != null) {
            // Types 2 and 4 get the "[房源]" prefix with estate and sub-estate joined directly, e.g.
            // "A" and "B" give "[房源]AB". Type 3 has no prefix and a space between them, giving "A
            // B". Any other type leaves the house name as the layout sets it.
            if (baseHouseListModel.getType() == 2 || baseHouseListModel.getType() == 4) {
                StringBuilder strName = new StringBuilder();
                strName.append("[房源]");
                if (!TextUtils.isEmpty(baseHouseListModel.getEstateName())) {
                    strName.append(baseHouseListModel.getEstateName());
                }
                if (!TextUtils.isEmpty(baseHouseListModel.getSubEstateName())) {
                    strName.append(baseHouseListModel.getSubEstateName());
                }
                shareHouseName.setText(strName.toString());
            } else if (baseHouseListModel.getType() == 3) {
                StringBuilder strName = new StringBuilder();
                if (!TextUtils.isEmpty(baseHouseListModel.getEstateName())) {
                    strName.append(baseHouseListModel.getEstateName());
                }
                if (!TextUtils.isEmpty(baseHouseListModel.getSubEstateName())) {
                    strName.append(" ");
                    strName.append(baseHouseListModel.getSubEstateName());
                }
                shareHouseName.setText(strName.toString());
            }
        } else if (communicationDetailEntity != null) {
            // Type 1 is tagged as a customer record; every other type is tagged as a house record.
            shareHouseName.setText(communicationDetailEntity.type == 1 ? "[ 客源 ] " + communicationDetailEntity.title :
                    "[ 房源 ] " + communicationDetailEntity.title);
        }

        // The lambdas read the shareDialog field when clicked, so they act on the dialog created
        // further down in this call.
        cancelShare.setOnClickListener(v -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
        });

        // The dialog is dismissed before the chat opens; a null item only closes the dialog.
        confirmShare.setOnClickListener(v -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
            if (item != null) {
                showChatFragment(item);
            }
        });

        // A new dialog is created on each tap and replaces the field.
        shareDialog = new Dialog(getActivity(), R.style.MyDialog);
        shareDialog.setCancelable(true);
        shareDialog.setContentView(shareView);
        shareDialog.show();

        // The width is set after show(), and only when the dialog has a window.
        if (shareDialog.getWindow() != null) {
            WindowManager.LayoutParams attributes = shareDialog.getWindow().getAttributes();
            attributes.width = (int) (DeviceUtil.getScreenSize(getResources())[0] *
                    shareDialogWidth);
            attributes.alpha = 1.0f;
            shareDialog.getWindow().setAttributes(attributes);
        }
    }

    /**
     * The chat arguments carry the group's IM id and name, plus the same single record that
     * initArgs kept, under the key it was read from.
     */
    private void showChatFragment(JoinedGroupEntity item) {
        Bundle bundle = new Bundle();
        bundle.putString("toChatUsername", item.imGroupId);
        bundle.putString("agentName", item.groupName);
        bundle.putInt("chatType", 2);
        bundle.putInt("groupId", item.groupId);
        if (baseHouseListModel != null) {
            bundle.putSerializable("baseHouseListModel", baseHouseListModel);
        } else if (communicationDetailEntity != null) {
            bundle.putSerializable("CommunicationDetailModel", communicationDetailEntity);
        }
        // If no instance is returned, nothing is opened.
        EaseChatFragment chatFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        if (chatFragment != null) {
            chatFragment.setArguments(bundle);
            FragmentJumpUtil.jumpEaseChatFragment(getActivity().getSupportFragmentManager(),
                    chatFragment);
        }
    }

}
