/*
 * Runs a chat group's profile screen. After activity creation it requests group details from the
 * server by imGroupId and reads the local EMGroup from EMClient. It then fills labels, shows
 * owner-only rows and drives a mute switch backed by a local block table. mResponse is not
 * assigned in this class; setupView reads it, and most click handlers return early while it or its
 * data is null. Row clicks open child fragments with ids passed in Bundles, leaving the group asks
 * for confirmation first, and a context menu copies the shown group id.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.db.dbmodel.GroupInfo;
import com.meltelix.agent.business.db.dbmodel.GroupMsgBlockModel;
import com.meltelix.agent.business.house.houselist.QuanHouseListFragment;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.im.GroupInfo.DeleteMemberRequest;
import com.meltelix.agent.model.im.GroupInfo.GroupInfoRequest;
import com.meltelix.agent.model.im.GroupInfo.GroupInfoResponse;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.suke.widget.SwitchButton;

import unnamed.AnalyticsParams;
import unnamed.GroupInfoDelListener;
import unnamed.GroupInfoExitDialogListener;
import unnamed.GroupInfoMuteSwitchListener;
import unnamed.GroupInfoNetworkListener;
import unnamed.GroupInfoSelectListener;

public class GroupInfoFragment extends LFFragment {

    /**
     * These view fields are filled by GroupInfoFragment_ViewBinding and nulled in its unbind, so
     * they hold views only between the two.
     */
    @BindView(R.id.newMemberLayout)
    RelativeLayout mNewMemberLayout;
    @BindView(R.id.switchBtn)
    SwitchButton mSwitchBtn;

    @BindView(R.id.groupNameTv)
    TextView groupNameTv;

    @BindView(R.id.groupIDTv)
    TextView groupIDTv;

    @BindView(R.id.groupOwnerIdTv)
    TextView groupOwnerIdTv;

    @BindView(R.id.groupMemberCountTv)
    TextView groupMemberCountTv;

    @BindView(R.id.newMemberTv)
    TextView newMemberTv;

    @BindView(R.id.groupTypeTv)
    TextView groupTypeTv;

    @BindView(R.id.groupHouseCount)
    TextView groupHouseCount;

    @BindView(R.id.inviteNewMemberLayout)
    RelativeLayout inviteNewMemberLayout;

    @BindView(R.id.checkMemberWorkDataLayout)
    RelativeLayout checkMemberWorkDataLayout;

    /**
     * Chat-side group id taken from the "imGroupId" argument. It keys the server request, the
     * EMGroup lookup, the block table and the leave request.
     */
    public String imGroupId;

    public GroupInfoResponse mResponse;

    /**
     * Starts true and is set to false in setupView only on the not-blocked path. When the group is
     * blocked it stays true after the switch is checked on.
     */
    public boolean isInit=true;

    EMGroup groupInfo;



    @Override
    protected int getLayout() {
        return R.layout.fragment_group_info;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        // The key is optional. Without it imGroupId keeps its previous value, which is null on a
        // new instance.
        if(arguments.containsKey("imGroupId"))
        imGroupId =
                arguments.getString("imGroupId");
    }

    void init() {
        // The server request goes out before the local lookup, and both read imGroupId as it
        // stands now.
        getGroupInfo();
        initGroup();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The item id Menu_1 is what onContextItemSelected matches. The field is declared below,
        // but as an instance final it is already set when any menu callback runs.
        menu.add(0, Menu_1, 0, "复制圈ID");
    }

    final int Menu_1 = 1;

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == Menu_1) {
            copyFromEditText1();
        }
        return super.onOptionsItemSelected(item);
    }

    private ClipboardManager mClipboard = null;

    private void copyFromEditText1() {
        // The clipboard service is fetched on first copy and cached for later ones.
        if (null == mClipboard) {
            mClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // Copies the text now shown in groupIDTv, which setupView fills with data.id rather than
        // imGroupId.
        ClipData clip = ClipData.newPlainText("simple text", groupIDTv.getText());
        mClipboard.setPrimaryClip(clip);
    }

    void initGroup() {
        groupInfo =
                EMClient.getInstance().groupManager().getGroup(imGroupId);
    }

    public final void getGroupInfo() {
        GroupInfoRequest request=new GroupInfoRequest();
        // The request carries only imGroupId, and the listener receives this fragment and its
        // activity.
        request.imGroupId=imGroupId;
        loadData(request, GroupInfoResponse.class, new GroupInfoNetworkListener(this,getActivity()));
    }

    public final void updateLocalGroup(GroupInfoResponse response ){
        GroupInfo info=new GroupInfo();
        // Copies five fields into a local GroupInfo. groupType is stored as text, so 1 becomes
        // "1". response.data is read without a null check.
        info.id = response.data.id;
        info.imGroupId = response.data.imGroupId;
        info.groupName = response.data.groupName;
        info.groupType = String.valueOf(response.data.groupType);
        info.ownerId = response.data.ownerId;
        ImInfoUtil.getInstance().updateLocalGroupInfo(info,response.data.imGroupId);
    }



    public final void initView(){
        // Without loaded data there is nothing to show, so the views keep their layout defaults.
        if(mResponse==null||mResponse.data==null){
            return;
        }

        // setupView touches views, so it is posted through runOnUiThreadSafely instead of running
        // on the caller's thread.
        runOnUiThreadSafely(() -> setupView());
    }

    private void setupView(){
        // Concatenating with "" turns numbers into text, and a null field shows as "null".
        groupNameTv.setText(""+mResponse.data.groupName);
        groupIDTv.setText(""+mResponse.data.id);
        groupOwnerIdTv.setText(""+mResponse.data.ownerName);
        groupMemberCountTv.setText(""+mResponse.data.currentMemberNum);
        newMemberTv.setText(""+mResponse.data.newMemberCheckNum);
        groupTypeTv.setText(GroupUtils.getGroupType(mResponse.data.groupType));
        groupHouseCount.setText(""+mResponse.data.groupHouseNum);


        // The new-member and invite rows show only when the group owner is the logged-in agent.
        // The work-data row also needs groupType 1; for an owner of another type its visibility is
        // left unchanged here.
        if(mResponse.data.ownerId==LoginPreference.readLoginResponse(getActivity()).agentId){
            mNewMemberLayout.setVisibility(View.VISIBLE);
            inviteNewMemberLayout.setVisibility(View.VISIBLE);
            if(mResponse.data.groupType==1){
                checkMemberWorkDataLayout.setVisibility(View.VISIBLE);
            }
        }else {
            mNewMemberLayout.setVisibility(View.GONE);
            inviteNewMemberLayout.setVisibility(View.GONE);
            checkMemberWorkDataLayout.setVisibility(View.GONE);
        }


        // The pending-review count shows only when positive, so 0 hides it.
        if(mResponse.data.newMemberCheckNum>0){
            newMemberTv.setVisibility(View.VISIBLE);
        }else {
            newMemberTv.setVisibility(View.GONE);
        }

        // The listener is attached before the setChecked calls below, so any callback they trigger
        // reaches it.
        mSwitchBtn.setOnCheckedChangeListener(mCheckListener);

        // The switch's first state comes from the local block table and not from the server
        // response.
        if(queryIsBlock()){
            mSwitchBtn.setChecked(true);
        }else {
            mSwitchBtn.setChecked(false);
            isInit=false;
        }
    }

    /**
     * Built once at construction with this fragment, so every setupView attaches the same
     * instance.
     */
    final SwitchButton.OnCheckedChangeListener mCheckListener=new GroupInfoMuteSwitchListener(this);




    /**
     * A true flag inserts a full block row and a false flag deletes by imGroupId. The row built
     * below is only stored on the true path.
     */
    public final void updateDB(boolean flag){
        if(mResponse==null||mResponse.data==null){
            return;
        }

        GroupMsgBlockModel DBmodel=new GroupMsgBlockModel();
        DBmodel.setOwnerId(mResponse.data.ownerId);
        DBmodel.setIsBlock(flag?1:0);
        DBmodel.setImId(LoginPreference.readLoginResponse(getActivity()).imId);
        DBmodel.setImGroupId(mResponse.data.imGroupId);
        DBmodel.setAgentId(LoginPreference.readLoginResponse(getActivity()).agentId);
        DBmodel.setGroupId(mResponse.data.id);
        DBmodel.setGroupName(mResponse.data.groupName);
        DBmodel.setGroupType(mResponse.data.groupType);
        if(flag){
            GroupMsgBlockDBUtil.getInstance().insert(DBmodel);
        }else {
            // Deletion is keyed by the argument imGroupId, the same key queryIsBlock reads, while
            // the inserted row takes its id from response.data.
            GroupMsgBlockDBUtil.getInstance().delData(imGroupId);
        }
    }

    private boolean queryIsBlock(){
        return GroupMsgBlockDBUtil.getInstance().queryIsBlock(imGroupId);
    }

    @OnClick
    public void backClick(){
        // Each handler first drops rapid repeat taps through DoubleClickChecker.
        if(DoubleClickChecker.isFastDoubleClick()){
           return;
        }
        removeSelf();
    }


    @OnClick
    public void groupMemberLayoutClick(){
        if(DoubleClickChecker.isFastDoubleClick()){
         return;
        }
        if(mResponse==null||mResponse.data==null){
            return;
        }

        GroupMemberFragment fm= GeneratedClassUtil.getInstance(GroupMemberFragment.class);
        Bundle bundle=new Bundle();
        // Ids go in as strings here. The work-data and house screens receive the same "mGroupId"
        // key as an int, so each receiver must read the matching type.
        bundle.putString("mGroupId",""+mResponse.data.id);
        bundle.putString("mOwnerId",""+mResponse.data.ownerId);
        bundle.putString("imGroupId",""+mResponse.data.imGroupId);
        fm.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(), fm);
        if (mResponse != null) {
            AnalyticsOps.addClickEvent(R.string.圈资料页_圈成员, new AnalyticsParams().put("circle_id", mResponse.data.id));
        }
    }

    @OnClick
    public void checkMemberWorkDataLayoutClick(){
        if(DoubleClickChecker.isFastDoubleClick()){
            return;
        }
        if(mResponse==null||mResponse.data==null){
            return;
        }

        GroupMemberWorkDataFragment fm=GeneratedClassUtil.getInstance(GroupMemberWorkDataFragment.class);
        Bundle bundle=new Bundle();
        bundle.putInt("mGroupId", mResponse.data.id);
        bundle.putString("mOwnerId",""+mResponse.data.ownerId);
        bundle.putString("imGroupId",""+mResponse.data.imGroupId);
        fm.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(),fm);
        if (mResponse != null) {
            AnalyticsOps.addClickEvent(R.string.圈资料页_圈成员作业数据);
        }
    }


    @OnClick
    public void delAndLeave(){
        if(DoubleClickChecker.isFastDoubleClick()){
            return;
        }
        if (mResponse != null && mResponse.data != null) {
            AnalyticsOps.addClickEvent(R.string.圈资料页_删除并退出, new AnalyticsParams().put("circle_id", mResponse.data.id));
        }
        // Leaving needs confirmation. The dialog listener receives this fragment, and the request
        // itself is built in delAndExitGroup.
        showDialog("确定要退出该圈子？","确认","取消",new GroupInfoExitDialogListener(this));
    }


    public final void delAndExitGroup(){
        // Returns without a request when no login is stored.
        if(LoginPreference.readLoginResponse(getActivity())==null){
            return;
        }

        DeleteMemberRequest request=new DeleteMemberRequest();
        // Uses the argument imGroupId rather than the response, so the request does not depend on
        // group details having loaded.
        request.imGroupId=imGroupId;
        request.imId= LoginPreference.readLoginResponse(getActivity()).imId;
        loadData(request,LFBaseResponse.class,new GroupInfoDelListener(this,getActivity()));
    }

    @OnClick
    public void groupHouseLayoutClick(){
        if(DoubleClickChecker.isFastDoubleClick()){
            return;
        }
        if(mResponse==null||mResponse.data==null){
            return;
        }

        QuanHouseListFragment fm= GeneratedClassUtil.getInstance(QuanHouseListFragment.class);
        Bundle bundle=new Bundle();
        bundle.putInt("mGroupId", mResponse.data.id);
        fm.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(),fm);
        if (mResponse != null) {
            AnalyticsOps.addClickEvent(R.string.圈资料页_圈房源, new AnalyticsParams().put("circle_id", mResponse.data.id));
        }
    }

    @OnClick
    public void newMemberLayoutClick(){
        if(DoubleClickChecker.isFastDoubleClick()){
            return;
        }

        // This screen opens even before group details load and passes imGroupId under "mGroupId".
        // Only the analytics event below needs mResponse.
        NewMemberFragment fm=GeneratedClassUtil.getInstance(NewMemberFragment.class);
        Bundle bundle=new Bundle();
        bundle.putString("mGroupId",imGroupId);
        fm.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(), fm);
        // The select listener is set after the fragment is added, and it receives this fragment.
        fm.setSelectListener(new GroupInfoSelectListener(this));
        if(mResponse==null||mResponse.data==null){
            return;
        }
        AnalyticsOps.addClickEvent(R.string.圈资料页_新成员待审核, new AnalyticsParams().put("circle_id", mResponse.data.id));
    }


    @OnClick
    public void inviteNewMemberLayoutClick(){
        if(DoubleClickChecker.isFastDoubleClick()){
            return;
        }

        if(mResponse==null||mResponse.data==null){
            return;
        }

        InviteMemberFragment fm=GeneratedClassUtil.getInstance(InviteMemberFragment.class);
        Bundle bundle=new Bundle();
        // Counts, name and type are passed as they stand in mResponse at click time.
        bundle.putInt("mGroupId",mResponse.data.id);
        bundle.putString("imGroupId",mResponse.data.imGroupId);
        bundle.putString("mGroupName",mResponse.data.groupName);
        bundle.putInt("mGroupMemberCount",mResponse.data.currentMemberNum);
        bundle.putInt("mGroupHouseCount", mResponse.data.groupHouseNum);
        bundle.putInt("mGroupType", mResponse.data.groupType);
        fm.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(),fm);
        if (mResponse != null) {
            AnalyticsOps.addClickEvent(R.string.圈资料页_邀请好友加入, new AnalyticsParams().put("circle_id", mResponse.data.id));
        }
    }
}
