/*
 * Searches second-hand houses by the text in the search box and shows the results in a paged list
 * of 20 rows per request. A click on a result either collects it for a confirm button or passes it
 * straight to mSelectListener_; when no listener is set, it opens the house detail page instead.
 * Bundle arguments read in initArgs set the group, top-house and status filters sent with each
 * request, and initView then builds the list and the confirm bar. While the fragment is started,
 * EventBus item-click events keep a running pick count that recolours the confirm button.
 */
package com.meltelix.agent.business.house.search.house;

import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.db.dbmodel.HouseDataModel;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.business.house.search.BaseEstateSearchFragment;
import com.meltelix.agent.business.house.search.estate.adapter.HouseSearchAdapter;
import com.meltelix.agent.business.house.search.house.adapter.SearchHouseListAdapter;
import com.meltelix.agent.business.house.search.house.dbutil.HouseSearchHistoryDBUtil;
import com.meltelix.agent.common.eventbus.HouseSelectListEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.house.search.HouseSearchRequest;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.SearchHouseListResponse;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;
import com.meltelix.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.HouseLoadMoreListener;
import unnamed.HouseRefreshListener;
import unnamed.HouseSearchListener;

public class HouseSearchFragment extends BaseEstateSearchFragment{


    private Button mConfirmBtn;
    public LinearLayout mConfirmLv;
    private View mHistoryTitle;
    private View mcleanHistoryBtn;
    public SearchHouseListAdapter mHouseListAdapter;
    private RecyclerView mHistoryRv;
    int  mBusinessType=2;
    int  mSelectState;
    int notifySelectState;
    /**
     * A non-zero group id makes type 1 instead of 2, is sent with every search and is passed to
     * the detail page.
     */
    int mGroupId = 0;
    int isTopHouse = 0;
    int sourceStatus;
    public int chatFrom;//表示从哪里过来的，1代表从聊天页面过来
    private TextView mEstateChooseTitle;
    /**
     * Either 1 or 2, set in initVariable from mGroupId and stamped on every clicked house.
     */
    private int type;
    private final SpacesItemDecoration mNewHouseItemDecoration = new SpacesItemDecoration(0, 0, 10, 10);
    /**
     * Picks collected when isSingleSelect is 1, keyed by the adapter position clicked; the confirm
     * button reads them in key order.
     */
    public final SparseArray<HouseDataModel> mHouseDataModelMap = new SparseArray<>();

    /**
     * Changed only by ItemClickEvent, separately from mHouseDataModelMap, though both of them
     * recolour the confirm button.
     */
    public int selectCount=0;//记录选中的房源个数、

    @Override
    protected void initArgs(Bundle mBundle) {
        super.initArgs(mBundle);
        // Each key is read only when present, so a missing key keeps the field default; for
        // example, no mGroupId leaves 0 and type later becomes 2.
        if (mBundle.containsKey("mBusinessType")) {//默认为2
            mBusinessType = mBundle.getInt("mBusinessType");
        }
        if (mBundle.containsKey("mSelectState")) {
            mSelectState=mBundle.getInt("mSelectState");
        }
        if (mBundle.containsKey("notifySelectState")) {
            notifySelectState=mBundle.getInt("notifySelectState");
        }
        if (mBundle.containsKey("mGroupId")) {//默认为0
            mGroupId=mBundle.getInt("mGroupId");
        }
        if (mBundle.containsKey("isTopHouse")) {//默认为0
            isTopHouse=mBundle.getInt("isTopHouse");
        }
        if (mBundle.containsKey("sourceStatus")) {//默认为0
            sourceStatus=mBundle.getInt("sourceStatus");
        }
        if (mBundle.containsKey("chatFrom")) {
            chatFrom=mBundle.getInt("chatFrom");
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView(View rootView) {
        mHistoryTitle = rootView.findViewById(R.id.estate_history_title);
        mcleanHistoryBtn = rootView.findViewById(R.id.estate_history_clean);
        mHistoryRv = (RecyclerView)rootView.findViewById(R.id.estate_history_rv);
        mHistoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the search list gets this decoration, with its top spacing zeroed; the history list
        // gets its own SpacesItemDecoration(2).
        mNewHouseItemDecoration.setTopNeedZero(true);
        mHistoryRv.addItemDecoration(new SpacesItemDecoration(2));

        // The adapter takes the pick mode here, so isSingleSelect must already be set when
        // initView runs.
        mHouseListAdapter = new SearchHouseListAdapter(this, isSingleSelect);
        mHouseListAdapter.setOnItemClickListener((position, itemView) -> {
            LogUtil.d("tang","HouseSearchFragment mHouseListAdapter onItemClick "+ position);
            // Ignores clicks that no longer match the data; for example, position 5 on a 5-item
            // list returns early.
            if(mHouseListAdapter.getDatas()==null||position<0||mHouseListAdapter.getDatas().size()<=position){
                return;
            }
            BaseHouseListModel mHouseListModel = mHouseListAdapter.getDatas().get(position);
            HouseDataModel mHouseDataModel = mHouseListModel.getHouseDataModel();
            // Stamps the click time and the current type before handing the house on.
            mHouseDataModel.setInsertTime(System.currentTimeMillis());
            mHouseDataModel.setType(type);
            onEstateSelect(mHouseDataModel, type, position);
        });
        mSearchRv.addItemDecoration(mNewHouseItemDecoration);
        mSearchRv.setAdapter(mHouseListAdapter);

        mEstateChooseTitle = (TextView)rootView.findViewById(R.id.estate_choose_title);
        mConfirmBtn = (Button)rootView.findViewById(R.id.confirm_btn);
        mConfirmLv = (LinearLayout)rootView.findViewById(R.id.confirm_lv);

        // A bottom refresh asks for the next page through HouseRefreshListener.
        mSearchRv.setOnBottomRecyclerRefresh(new HouseRefreshListener(this));
        // Must run after the confirm views are found, since it shows them and sets their click
        // listener.
        initVariable();
        if (chatFrom==1){
            mConfirmBtn.setText("分享");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so item-click events posted while stopped are not
        // counted.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout() {
        return super.getLayout();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(HouseSelectListEvent.ItemClickEvent mItemClickEvent) {
        // A positive i counts as a pick and any other value as an unpick; for example, +1, +1, -1
        // leaves 1. The button goes back to the normal colour only at exactly 0.
        if(mItemClickEvent.i>0){
            selectCount=selectCount+1;
        }else{
            selectCount=selectCount-1;
        }
        if(selectCount==0){
            mConfirmBtn.setTextColor(getResources().getColor(R.color.color_bottom_text_normal));
        }else{
            mConfirmBtn.setTextColor(getResources().getColor(R.color.title));
        }

    }

    private void initVariable() {
        // Type 1 is used inside a group and type 2 otherwise.
        if (mGroupId != 0) {
            type = 1;
        } else {
            type = 2;
        }
        dismissSearchIcTv();
        showSearchListPage();
        // When isSingleSelect is 1, the confirm bar and title are shown and the button gathers the
        // collected picks; otherwise the bar keeps its layout visibility.
        if (isSingleSelect == 1) {// 单选模式的多选框
            mConfirmLv.setVisibility(View.VISIBLE);
            mEstateChooseTitle.setVisibility(View.VISIBLE);
            mConfirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //创建动态数组
                    List<HouseDataModel> mCheckList=new ArrayList<>();
                    // SparseArray values come in ascending key order, so picks are reported by
                    // list position; for example, clicking 5 then 2 yields item 2 then item 5.
                    for (int i = 0,size=mHouseDataModelMap.size(); i < size; i++) {
                        mCheckList.add( mHouseDataModelMap.valueAt(i));
                    }

                    // An empty pick list shows a dialog instead of notifying.
                    if(mCheckList.size()<1){
                        showDialog("请至少选中一套房源");
                    }else{
                        notifySelect(mCheckList);
                    }
                }
            });
        }

    }

    /**
     * 处理房源选中：选择模式下记录或通知选中结果，否则打开房源详情
     *
     * @param rf
     * @param mType
     * @param clickPosition    点击的是第几项
     */
    private void onEstateSelect(HouseDataModel rf, int mType, int clickPosition) {
        // Stamps the field type on the house before any branch uses it.
        rf.setType(type);
        KeyBoardUtil.closeKeyBoard(getActivity());
        // With a listener set, the fragment is picking houses: when isSingleSelect is 1 clicks
        // toggle entries, otherwise the single house is passed on at once. Without a listener, the
        // detail page opens.
        if (mSelectListener_ != null) {
            if (isSingleSelect == 1) {
                // Picks are keyed by the clicked position: a click on a position already held
                // removes that key, while a click on any other position adds it.
                if (mHouseDataModelMap.indexOfKey(clickPosition)>=0){
                    mHouseDataModelMap.remove(clickPosition);
                }else{
                    mHouseDataModelMap.put(clickPosition,rf);
                }

                // The colour follows the map size; for example, clicking position 3 twice empties
                // the map and restores the normal colour.
                if(mHouseDataModelMap.size()==0){
                    mConfirmBtn.setTextColor(getResources().getColor(R.color.color_bottom_text_normal));
                }else{
                    mConfirmBtn.setTextColor(getResources().getColor(R.color.title));
                }
            } else {
                notifySelect(rf);
            }
        } else {
            // The detail page receives the house id and the group id and is added over
            // main_container.
            Bundle mBundle = new Bundle();
            mBundle.putInt("mHouseId", rf.getHouseId());
            mBundle.putInt("mGroupId", mGroupId);
            SecondHouseDetailFragment mFragment = GeneratedClassUtil.getInstance(SecondHouseDetailFragment.class);
            mFragment.setArguments(mBundle);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), mFragment, R.id.main_container);
        }
    }

    /**
     * 获取默认历史
     */

    @Deprecated
    private void showDefaultHistory() {
        // Reads the history for this type. A non-empty list shows the history views, while an
        // empty or null one shows mNoHistory instead.
        List<HouseDataModel> datas = HouseSearchHistoryDBUtil.getInstance().queryHistory(type);
        if (datas != null && datas.size() > 0) {
            HouseSearchAdapter adapter = new HouseSearchAdapter();
            adapter.insertData(datas);
            adapter.setOnItemClickListener(position -> {
                // Rebuilds the history first, then after 10 ms reads the house from the captured
                // adapter, stamps the time, saves it back to history and selects it.
                showDefaultHistory();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HouseDataModel rf = adapter.getDatas().get(position);
                        rf.setInsertTime(System.currentTimeMillis());
                        HouseSearchHistoryDBUtil.getInstance().insertHistory(rf);
                        onEstateSelect(rf, rf.getType(), position);
                    }
                }, 10);
            });
            mHistoryRv.setAdapter(adapter);
            mHistoryTitle.setVisibility(View.VISIBLE);
            mcleanHistoryBtn.setVisibility(View.VISIBLE);
            mHistoryRv.setVisibility(View.VISIBLE);
            mNoHistory.setVisibility(View.GONE);
            mcleanHistoryBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Deletes this type's rows and redraws, which then takes the empty branch.
                    HouseSearchHistoryDBUtil.getInstance().cleanSearchHistoryData(type);
                    showDefaultHistory();
                }
            });
        } else {
            mNoHistory.setVisibility(View.VISIBLE);
            mHistoryTitle.setVisibility(View.GONE);
            mcleanHistoryBtn.setVisibility(View.GONE);
            mHistoryRv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void sendSearchRequest(String strContent) {
        // An empty query clears the results and stops the spinner without sending a request.
        // Otherwise page one (startIndex 0, 20 rows) is requested with the login city and the
        // argument filters.
        if(TextUtils.isEmpty(strContent)){
            showNoDataPage();
            mSearchRv.showTopRefreshing(false);
        }else{
            mSearchRv.showTopRefreshing(true);
            HouseSearchRequest request = new HouseSearchRequest();
            request.searchStr =strContent;
            request.cityId = UserManager.getLoginData().cityId;
            request.startIndex = 0;
            request.pageSize = 20;
            request.groupId = mGroupId;
            request.isTopHouse = isTopHouse;
            request.sourceStatus = sourceStatus;
            loadData(request, SearchHouseListResponse.class, new HouseSearchListener(this, getActivity()));
            showSearchListPage();
        }
    }


    public final void HouseLoadMore() {
        // Sends the same filters as sendSearchRequest, but hands the response to
        // HouseLoadMoreListener.
        HouseLoadMoreListener sdl = new HouseLoadMoreListener(this, getActivity());
        HouseSearchRequest request = new HouseSearchRequest();
        request.searchStr = searchView.mEditTxt.getText().toString();
        request.cityId = UserManager.getLoginData().cityId;
        // The next page starts at the count already shown, e.g. after two pages of 20 it requests
        // startIndex 40. The current search box text and sourceStatus are sent again, as in
        // sendSearchRequest.
        request.startIndex = mHouseListAdapter.getDatas().size();
        request.sourceStatus = sourceStatus;
        request.pageSize = 20;
        request.isTopHouse = isTopHouse;
        request.groupId = mGroupId;
        loadData(request, SearchHouseListResponse.class, sdl);
    }

    /**
     * Adds f through LFFragmentManager on the activity's fragment manager with no container id,
     * unlike the detail page opened in onEstateSelect.
     */
    @Override
     public void addFragment(Fragment f) {
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), f);
    }


}
