/*
 * Shows per-member work data for one group, switched between yesterday, the past week and this
 * month. initArgs reads the group ids and the owner id. onActivityCreated calls initData, which
 * pairs the three tab labels with their underline views, attaches a GroupMemberWorkDataAdapter and
 * loads type 1. Each tab click ignores fast repeat taps, restyles the tabs through setTopView with
 * its index 0 to 2, and requests the matching type 1 to 3. The explain button opens an H5Fragment
 * whose arguments carry a title and a page address.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.im.GroupInfo.GroupMemberWorkDataRequest;
import com.meltelix.agent.model.im.GroupInfo.GroupMemberWorkDataResponse;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

public class GroupMemberWorkDataFragment extends AgentListBaseFragment {
    @BindView(R.id.groupListView)
    BottomRefreshRecyclerView mGroupListView;
    @BindView(R.id.圈成员作业数据_昨天)
    TextView 昨天;
    @BindView(R.id.圈成员作业数据_一周)
    TextView 一周;
    @BindView(R.id.圈成员作业数据_本月)
    TextView 本月;
    @BindView(R.id.View1Line)
    View View1Line;
    @BindView(R.id.View2Line)
    View View2Line;
    @BindView(R.id.View3Line)
    View View3Line;
    GroupMemberWorkDataAdapter mAdapter;
    String imGroupId;
    private Long mSaveTime;
    private TextView[] mTopView;
    private View[] mTopViewLine;
    /**
     * Read with getInt, so the group id is an int on this page; a missing key leaves it 0.
     */
    int mGroupId;
    String mOwnerId;
    @Override
    protected int getLayout() {
        return R.layout.fragment_group_member_work_data;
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
            mGroupId = args.getInt("mGroupId");
        }
        if (args.containsKey("imGroupId")) {
            imGroupId = args.getString("imGroupId");
        }
        if (args.containsKey("mOwnerId")) {
            mOwnerId = args.getString("mOwnerId");
        }
    }

    void initData() {
        // The arrays are built after the views are bound and use the same order as the tabs. Index
        // i is passed to setTopView, and type i+1 is requested.
        mTopView = new TextView[]{昨天, 一周, 本月};
        mTopViewLine = new View[]{View1Line, View2Line, View3Line};
        // item clicks are not handled on this page
        mAdapter = new GroupMemberWorkDataAdapter(this,mOwnerId,(int position, int type) -> {});
        mGroupListView.setAdapter(mAdapter);
        mGroupListView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 0, 0, 2));
        // The first load asks for yesterday's data.
        getGroupMemberWrokData(1);
    }

    // type: 1 yesterday, 2 week, 3 month
    private void getGroupMemberWrokData(int type) {
        GroupMemberWorkDataRequest request = new GroupMemberWorkDataRequest();
        request.groupId = mGroupId;
        request.type = type;
        new LFListNetworkListener<>(this, mGroupListView, request, GroupMemberWorkDataResponse.class).
                sendTopRefreshRequest();
    }

    @OnClick(R.id.圈成员作业数据_昨天)
    public void click昨天(){
        // A fast second tap is dropped, so it does not send a second request.
        if(DoubleClickChecker.isFastDoubleClick()){
            return;
        }
        setTopView(0);
        getGroupMemberWrokData(1);
    }
    @OnClick(R.id.圈成员作业数据_一周)
    public void click一周(){
        if(DoubleClickChecker.isFastDoubleClick()){
            return;
        }
        setTopView(1);
        getGroupMemberWrokData(2);
    }
    @OnClick(R.id.圈成员作业数据_本月)
    public void click本月(){
        if(DoubleClickChecker.isFastDoubleClick()){
            return;
        }
        setTopView(2);
        getGroupMemberWrokData(3);
    }
    /**
     * Example: position 1 colors the week label with the theme color and shows its line, while
     * labels 0 and 2 turn gray and their lines are set to GONE. initData must have run first to
     * fill the arrays.
     */
    private void setTopView(int position){
        for (int i =0;i<mTopView.length;i++){
            if(i == position){
                mTopView[i].setTextColor(getResources().getColor(R.color.theme));
                mTopViewLine[i].setVisibility(View.VISIBLE);
            }else{
                mTopView[i].setTextColor(getResources().getColor(R.color.color_7c7c7c));
                mTopViewLine[i].setVisibility(View.GONE);
            }
        }
    }
    @OnClick(R.id.explainBtn)
    public void clickExplainBtn(){
        // The H5 page reads its title and address from the mH5Title and mUrl arguments, and is
        // added on top through the activity's support fragment manager.
        H5Fragment fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle sourceBundle = new Bundle();
        sourceBundle.putString("mH5Title", "圈成员作业数据说明");
        sourceBundle.putString("mUrl", "http://cms.example/html/167.html");
        fragment.setArguments(sourceBundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
    }
    @OnClick(R.id.backBtn)
    public void clickback() {
        removeSelf();
    }

}
