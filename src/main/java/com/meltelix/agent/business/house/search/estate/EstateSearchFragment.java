/*
 * Drives the estate search screen: it turns a typed keyword into one of three paged requests
 * (estate search, new-house list or rent-house list), chosen by preview, mBusinessType and
 * notifySelectState. initView picks the matching adapter and item spacing, and sendSearchRequest
 * must pick the matching request, because the load-more methods take their next start index from
 * that adapter's row count. A pick either goes to the select listener, opens a house list or
 * detail fragment, or toggles a row in mHouseDataModelMap. The confirm button sends that map's
 * models to notifySelect. Picks are saved to a per-type history, and EventBus handlers are
 * registered only between onStart and onStop.
 */
package com.meltelix.agent.business.house.search.estate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.db.dbmodel.EstateSearchData;
import com.meltelix.agent.business.db.dbmodel.SearchMineRentHouseData;
import com.meltelix.agent.business.house.houselist.EstateHouseListFragment;
import com.meltelix.agent.business.house.houselist.adapter.HouseListAdapter;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.business.house.search.BaseEstateSearchFragment;
import com.meltelix.agent.business.house.search.estate.adapter.EstateSearchAdapter;
import com.meltelix.agent.business.house.search.estate.adapter.NewHouseListAdapter;
import com.meltelix.agent.business.house.search.estate.dbutil.EstateHistoryDBUtil;
import com.meltelix.agent.business.im.adapter.SearchRentHouseHistoryAdapter;
import com.meltelix.agent.common.eventbus.HouseSelectListEvent;
import com.meltelix.agent.common.eventbus.NewHouseListEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.SearchMineRentHosueUtil;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.common.utils.VerifiedStatusUtil;
import com.meltelix.agent.model.house.search.EstateSearchRequest;
import com.meltelix.agent.model.house.search.EstateSearchResponse;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.NewHouseListRequest;
import com.meltelix.agent.model.houselist.NewHouseListResponse;
import com.meltelix.agent.model.houselist.RentHouseListRequest;
import com.meltelix.agent.model.houselist.RentHouseListResponse;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;
import com.meltelix.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EstateRefreshListener;
import unnamed.EstateSelectListener2;
import unnamed.RentSearchListener;
import unnamed.NewHouseSearchListener;
import unnamed.EstateSearchListener;
import unnamed.EstateLoadMoreListener;
import unnamed.NewHouseLoadMoreListener;
import unnamed.RentLoadMoreListener;

@SuppressWarnings(value = "unchecked")
public class EstateSearchFragment extends BaseEstateSearchFragment {
    /**
     * Shows estate results for preview mode and for second-hand or plain rent search; LoadMore
     * uses its row count as the next start index.
     */
    public EstateSearchAdapter mAdapter;
    /**
     * New-house result list. It is built with isSingleSelect, and its row count is the start index
     * for newHouseLoadMore.
     */
    public NewHouseListAdapter mHouseListAdapter;
    /**
     * Rent result list, used when mBusinessType is 1 and notifySelectState is 2.
     * RentItemClickEvent positions index into it.
     */
    public HouseListAdapter houseListAdapter;

    /**
     * 1 means rent, 2 second-hand and 3 new house. The value routes requests, is sent as the
     * request type, keys the history table and can be changed at runtime from the type popup.
     */
    public int mBusinessType = 2;
    int mSelectState;  // 1表示显示 二手房，新房，出租房
    int mSourceStatus = 0; // 出租房的东西
    /**
     * When 1, a new-house click under notifySelectState 1 selects the estate at once instead of
     * toggling it in the multi-select map.
     */
    private int isHouseListFrom = 0;
    /**
     * Passed on to EstateHouseListFragment, like isTopHouse, but only on the path where a select
     * listener is set.
     */
    int mGroupId = 0;
    int isTopHouse = 0;
    public int chatFrom; //1从chat页面来该界面

    private RecyclerView mHistoryRv;
    private View mHistoryTitle; //历史记录title
    private View mcleanHistoryBtn;

    public LinearLayout mConfirmLv;
    protected Button mConfirmBtn;
    protected TextView mEstateChooseTitle;
    /**
     * Kept as a field so the same instance can be removed by reference before it is added again,
     * which keeps its offsets from stacking.
     */
    private final RecyclerView.ItemDecoration mNewHouseItemDecoration = new SpacesItemDecoration(0, 0, 10, 10);
    protected final RecyclerView.ItemDecoration mHouseItemDecoration = new SpacesItemDecoration(0, 0, 1, 1);
    /**
     * Multi-select state keyed by adapter position, and toggled on each click. It is cleared
     * whenever a new search is sent, so positions always refer to rows of the current result list.
     */
    private final Map<Integer, BaseHouseListModel> mHouseDataModelMap = new HashMap<>();
    /**
     * When 1, the estate adapter and the estate search request are always used, whatever
     * mBusinessType is.
     */
    private int preview;
    /**
     * With a select listener, 1 means a pick is handed to notifySelect at once. A value of 2
     * together with rent type switches to the rent list.
     */
    public int notifySelectState;

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);

        if (args.containsKey("mBusinessType")) {
            mBusinessType = args.getInt("mBusinessType");
        }
        if (args.containsKey("mSourceStatus")) {
            mSourceStatus = args.getInt("mSourceStatus");
        }
        if (args.containsKey("mSelectState")) {
            mSelectState = args.getInt("mSelectState"); //1 表示显示下方的type选择view 2表示隐藏下方typeView
        }
        if (args.containsKey("notifySelectState")) {
            notifySelectState = args.getInt("notifySelectState");
        }
        if (args.containsKey("mGroupId")) {
            mGroupId = args.getInt("mGroupId");
        }
        if (args.containsKey("isTopHouse")) {
            isTopHouse = args.getInt("isTopHouse");
        }
        if (args.containsKey("chatFrom")) {
            chatFrom = args.getInt("chatFrom");
        }
        if (args.containsKey("preview")) {
            preview = args.getInt("preview");
        }
        if (args.containsKey("isHouseListFrom")) {
            isHouseListFrom = args.getInt("isHouseListFrom");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView(View rootView) {
        // 初始化状态
        mHistoryTitle = rootView.findViewById(R.id.estate_history_title);
        mcleanHistoryBtn = rootView.findViewById(R.id.estate_history_clean);
        mHistoryRv = (RecyclerView) rootView.findViewById(R.id.estate_history_rv);
        mHistoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHistoryRv.addItemDecoration(new SpacesItemDecoration(1));

        //初始化控制器
        mAdapter = new EstateSearchAdapter();
        mHouseListAdapter = new NewHouseListAdapter(this, (isSingleSelect));
        houseListAdapter = new HouseListAdapter(this);
        // The order of checks matters. For example, preview 1 with type 3 still gets the estate
        // adapter, because preview is tested first.
        if (preview == 1) {
            mSearchRv.addItemDecoration(mHouseItemDecoration);
            mSearchRv.setAdapter(mAdapter);
        } else if (mBusinessType == 3) {
            mSearchRv.addItemDecoration(mNewHouseItemDecoration);
            mSearchRv.setAdapter(mHouseListAdapter);
        } else if (mBusinessType == 1 && notifySelectState == 2) {
            mSearchRv.addItemDecoration(mNewHouseItemDecoration);
            mSearchRv.setAdapter(houseListAdapter);
        } else {
            mSearchRv.addItemDecoration(mHouseItemDecoration);
            mSearchRv.setAdapter(mAdapter);
        }

        mSearchRv.setOnBottomRecyclerRefresh(new EstateRefreshListener(this));

        //搜索结果点击监听事件
        mAdapter.setOnItemClickListener(position -> {
            if (position >= mAdapter.getDatas().size() || position < 0) {
                return;
            }
            EstateSearchData estateSearchData = mAdapter.getDatas().get(position);
            estateSearchData.time = System.currentTimeMillis();
            estateSearchData.setMBusinessType(mBusinessType);
            // The record is written with the moment of the pick and the screen's current type, so
            // the history query for that type returns it.
            EstateHistoryDBUtil.getInstance().insertHistory(estateSearchData);
            onEstateSelect(estateSearchData, mBusinessType);
        });
        //新房点击监听事件
        mHouseListAdapter.setOnItemClickListener(
                (position, view) -> {
                    if (position < 0) {
                        return;
                    }
                    final BaseHouseListModel baseHouseListModel = mHouseListAdapter.getDatas().get(
                            position);
                    final EstateSearchData estateSearchData = baseHouseListModel.getEstateSearchData();
                    estateSearchData.time = System.currentTimeMillis();
                    estateSearchData.setMBusinessType(mBusinessType);
                    EstateHistoryDBUtil.getInstance().insertHistory(estateSearchData);
                    if ((mBusinessType == 3) && (notifySelectState == 1)) {
                        if (isHouseListFrom == 1) {
                            onEstateSelect(estateSearchData, mBusinessType);
                        } else {
                            // Toggle by position: a row already in the map is removed, otherwise
                            // it is added. Tapping row 3 twice leaves it unselected.
                            if (mHouseDataModelMap.size() > 0 && mHouseDataModelMap.containsKey(position)) {
                                mHouseDataModelMap.remove(position);
                            } else {
                                mHouseDataModelMap.put(position, baseHouseListModel);
                            }
                        }
                    } else {
                        onEstateSelect(estateSearchData, mBusinessType);
                    }
                });

        // History is loaded only when isSingleSelect is not 1; the select flow shows the confirm
        // bar instead.
        if (isSingleSelect != 1) {
            showDefaultHistory();  //选房跳转过来的不显示历史记录
        }
        if (isSingleSelect == 1) {
            mConfirmBtn = (Button) rootView.findViewById(R.id.confirm_btn);
            mEstateChooseTitle = (TextView) rootView.findViewById(R.id.estate_choose_title);
            mConfirmLv = (LinearLayout) rootView.findViewById(R.id.confirm_lv);
            mConfirmLv.setVisibility(View.VISIBLE);
            mEstateChooseTitle.setVisibility(View.VISIBLE);
            // Values are gathered in HashMap iteration order, which does not follow click order.
            mConfirmBtn.setOnClickListener(v -> {
                final List<BaseHouseListModel> baseHouseListModelList = new ArrayList<>();
                for (Map.Entry<Integer, BaseHouseListModel> entry : mHouseDataModelMap.entrySet()) {
                    baseHouseListModelList.add(entry.getValue());
                }
                // With nothing selected, a dialog is shown and notifySelect is not called.
                if (baseHouseListModelList.size() < 1) {
                    showDialog("请至少选中一套房源");
                    return;
                }
                notifySelect(baseHouseListModelList);
            });

        }
        // This runs after the views above exist, because it sets up the base class's type label
        // and popup.
        initVariable();
        // mConfirmBtn is only assigned when isSingleSelect is 1, so the label is set only when the
        // button exists.
        if (chatFrom == 1 && mConfirmBtn != null) {
            mConfirmBtn.setText("分享");
        }
    }

    private void initVariable() {
        // mSelectState decides which types the popup offers (1 all three, 3 second-hand and rent)
        // or hides the type view (2). mBusinessType sets the starting label.
        switch (mSelectState) {
            case 1:
                initSearchSelect(1); //新房+二手房+出租房
                break;
            case 2:
                dismissSearchIcTv(); //2表示隐藏下方typeView
                break;
            case 3:
                initSearchSelect(3); //二手房+出租房
                break;
            default:
                break;
        }
        switch (mBusinessType) {
            case 1:
                mSearchIcTv.setText("租房");
                break;
            case 2:
                mSearchIcTv.setText("二手房");
                break;
            case 3:
                mSearchIcTv.setText("新房");
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(HouseSelectListEvent.RentItemClickEvent event) {
        if (mHouseDataModelMap.size() > 0 && mHouseDataModelMap.containsKey(event.position)) {
            mHouseDataModelMap.remove(Integer.valueOf(event.position));
        } else {
            mHouseDataModelMap.put(event.position, houseListAdapter.getDatas().get(event.position));
        }
        if (mConfirmBtn != null) {
            if (mHouseDataModelMap.size() == 0) {
                mConfirmBtn.setTextColor(getResources().getColor(R.color.color_bottom_text_normal));
            } else {
                mConfirmBtn.setTextColor(getResources().getColor(R.color.title));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(HouseSelectListEvent.RentItemHistoryClickEvent event) {
        if (event != null) {
            SearchMineRentHouseData searchMineRentHouseData = new SearchMineRentHouseData();
            searchMineRentHouseData.searchKey = event.searchKey;
            searchMineRentHouseData.searchTime = event.searchTime;
            SearchMineRentHosueUtil.getInstance().updateSearchTime(searchMineRentHouseData);
        }
    }

    /**
     * The estate's type is set from the field, while routing and the bundle use the businessType
     * argument. A history pick saved as type 1 while the screen is on type 2 is routed as rent but
     * tagged 2.
     */
    private void onEstateSelect(EstateSearchData estate, int businessType) {
        estate.setMBusinessType(mBusinessType);
        KeyBoardUtil.closeKeyBoard(getActivity());
        // With a listener, notifySelectState 1 hands the estate straight back. Otherwise a house
        // list opens with group and top flags, and EstateSelectListener2 is built around this
        // fragment.
        if (null != mSelectListener_) {
            if (notifySelectState == 1) {
                notifySelect(estate);
            } else {
                final EstateHouseListFragment estateHouseListFragment = GeneratedClassUtil.getInstance(EstateHouseListFragment.class);
                final Bundle bundle = new Bundle();
                bundle.putInt("houseType", businessType);
                bundle.putInt("subEstateId", estate.subEstateId);
                bundle.putInt("mGroupId", mGroupId);
                bundle.putInt("isTopHouse", isTopHouse);
                // The display name joins the two names with no separator, so "A" and "B" give
                // "AB". An empty or null sub-name leaves the estate name alone.
                if (!StringUtil.isEmptyOrNull(estate.subEstateName)) {
                    bundle.putString("subEstateName", estate.estateName + estate.subEstateName);
                } else {
                    bundle.putString("subEstateName", estate.estateName);
                }
                estateHouseListFragment.setArguments(bundle);
                estateHouseListFragment.setSelectListener(new EstateSelectListener2(this));
                LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), estateHouseListFragment);
            }
        } else if (businessType == 3) { //新房
            NewHouseDetailFragment fragment = GeneratedClassUtil.getInstance(NewHouseDetailFragment.class);
            Bundle bundle = new Bundle();
            bundle.putInt("mSubEstateId", estate.getSubEstateId());
            bundle.putString("mSubEstateName", estate.getSubEstateName());
            fragment.setArguments(bundle);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
        } else {
            EstateHouseListFragment estateHouseListFragment = GeneratedClassUtil.getInstance(EstateHouseListFragment.class);
            Bundle bundle = new Bundle();
            bundle.putInt("houseType", businessType);
            bundle.putInt("subEstateId", estate.subEstateId);
            if (!StringUtil.isEmptyOrNull(estate.subEstateName)) {
                bundle.putString("subEstateName", estate.estateName + estate.subEstateName);
            } else {
                bundle.putString("subEstateName", estate.estateName);
            }
            estateHouseListFragment.setArguments(bundle);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), estateHouseListFragment);
        }
    }

    //显示默认历史记录
    private void showDefaultHistory() {
        // Reads history for the current type only, so changing type shows a different list. A null
        // or empty result shows the no-history view.
        List<EstateSearchData> historyList = EstateHistoryDBUtil.getInstance().queryHistory(mBusinessType);
        if (historyList == null || historyList.size() <= 0) {
            mNoHistory.setVisibility(View.VISIBLE);
            mHistoryTitle.setVisibility(View.GONE);
            mcleanHistoryBtn.setVisibility(View.GONE);
            mHistoryRv.setVisibility(View.GONE);
        } else {
            EstateSearchAdapter adapter = new EstateSearchAdapter();
            adapter.insertData(historyList);
            // The history list is rebuilt first, and the pick runs 10 ms later through a Handler.
            // It reads the row from the adapter captured here, which still holds the list the user
            // tapped.
            adapter.setOnItemClickListener(position -> {
                showDefaultHistory();
                new Handler().postDelayed(() -> {
                    EstateSearchData estateSearchData = adapter.getDatas().get(position);
                    estateSearchData.time = System.currentTimeMillis();
                    EstateHistoryDBUtil.getInstance().insertHistory(estateSearchData);
                    // Routing uses the type the entry was saved with, not the screen's current
                    // type.
                    onEstateSelect(estateSearchData, estateSearchData.mBusinessType);
                }, 10);
            });
            mHistoryRv.setAdapter(adapter);
            mHistoryTitle.setVisibility(View.VISIBLE);
            mcleanHistoryBtn.setVisibility(View.VISIBLE);
            mHistoryRv.setVisibility(View.VISIBLE);
            mNoHistory.setVisibility(View.GONE);
            // Clears only the current type's history and re-renders, which falls into the empty
            // branch above.
            mcleanHistoryBtn.setOnClickListener(v -> {
                EstateHistoryDBUtil.getInstance().cleanSearchHistoryData(mBusinessType);
                showDefaultHistory();
            });
        }
    }


    //显示租房搜索历史记录
    private void showRentSearchtHistory() {
        // Follows the same visibility pattern as showDefaultHistory but reads the rent search
        // history. It also switches the base class between its no-data and history pages.
        List<SearchMineRentHouseData> historyList = SearchMineRentHosueUtil.getInstance().queryData();
        if (historyList == null || historyList.size() <= 0) {
            mNoHistory.setVisibility(View.VISIBLE);
            mHistoryTitle.setVisibility(View.GONE);
            mcleanHistoryBtn.setVisibility(View.GONE);
            mHistoryRv.setVisibility(View.GONE);
            showNoDataPage();
        } else {
            showHistoryPage();
            SearchRentHouseHistoryAdapter adapter = new SearchRentHouseHistoryAdapter(getActivity(), historyList);
            mHistoryRv.setAdapter(adapter);
            mHistoryTitle.setVisibility(View.VISIBLE);
            mcleanHistoryBtn.setVisibility(View.VISIBLE);
            mHistoryRv.setVisibility(View.VISIBLE);
            mNoHistory.setVisibility(View.GONE);
            mcleanHistoryBtn.setOnClickListener(v -> {
                SearchMineRentHosueUtil.getInstance().cleanSearchHistoryData();
                showRentSearchtHistory();
            });
        }
    }

    @Override
    protected void sendSearchRequest(String searchKey) {
        if (TextUtils.isEmpty(searchKey)) {
            if (null != mConfirmBtn) {
                mConfirmBtn.setTextColor(getResources().getColor(R.color.color_bottom_text_normal));
            }
            showNoDataPage();
            return;
        }
        mHouseDataModelMap.clear();
        if (mAdapter != null) {
            mAdapter.removeData();
        }
        mSearchRv.showTopRefreshing(true);
        if (preview == 1) {
            requestPreviewHouseList(searchKey);
        } else if (mBusinessType == 1 && notifySelectState == 2) {
            LogUtil.e("lilee", "mBusinessType == 1 && notifySelectState == 2");
            if (houseListAdapter != null) {
                houseListAdapter.removeData();
            }
            // The keyword is saved to rent search history with the current time before the rent
            // request goes out.
            SearchMineRentHouseData rentHouseData = new SearchMineRentHouseData();
            rentHouseData.searchKey = searchKey;
            rentHouseData.searchTime = System.currentTimeMillis();
            SearchMineRentHosueUtil.getInstance().updateSearchTime(rentHouseData);
            final RentHouseListRequest rentHouseListRequest = new RentHouseListRequest();
            rentHouseListRequest.searchKey = searchKey;  //搜索字段
            rentHouseListRequest.sourceStatus = mSourceStatus;
            // First pages start at 0 with 20 rows. The load-more methods continue from the loaded
            // row count, so 20 rows loaded means the next start is 20.
            rentHouseListRequest.startIndex = 0;
            rentHouseListRequest.pageSize = 20;
            // The rent request takes the city id as a string, built by concatenation, while the
            // estate request takes it as a number.
            rentHouseListRequest.cityId = "" + UserManager.getLoginData().cityId;
            loadData(rentHouseListRequest, RentHouseListResponse.class, new RentSearchListener(this, getActivity()));
        } else if (mBusinessType == 3) {
            LogUtil.e("lilee", "mBusinessType == 3");
            if (mHouseListAdapter != null) {
                mHouseListAdapter.removeData();
            }
            final NewHouseListRequest newHouseListRequest = new NewHouseListRequest();
            newHouseListRequest.searchStr = searchKey;
            newHouseListRequest.startIndex = 0;
            newHouseListRequest.pageSize = 20;
            newHouseListRequest.sourceStatus = mSourceStatus;
            loadData(newHouseListRequest, NewHouseListResponse.class, new NewHouseSearchListener(this, getActivity()));
        } else {
            // Second-hand search, and rent search outside notifySelectState 2, use the same estate
            // search request as preview mode.
            requestPreviewHouseList(searchKey);
        }

    }


    /**
     * Builds the first page of an estate search for the current type. EstateSearchListener gets
     * this fragment and the activity.
     */
    private void requestPreviewHouseList(String searchKey) {
        final EstateSearchRequest estateSearchRequest = new EstateSearchRequest();
        estateSearchRequest.cityId = UserManager.getLoginData().cityId; // 城市
        estateSearchRequest.searchStr = searchKey;// 搜索字段
        estateSearchRequest.startIndex = 0;
        estateSearchRequest.pageSize = 20;
        estateSearchRequest.type = mBusinessType;
        loadData(estateSearchRequest, EstateSearchResponse.class, new EstateSearchListener(this, getActivity()));
    }

    public void initSearchSelect(int state) { //1表示显示 三个类型
        TypeSelectPopupWindow window = new TypeSelectPopupWindow(getActivity());
        // States 1 and 2 add the same three entries and 3 leaves out new house. Any other state
        // gives an empty popup whose label click still opens it.
        switch (state) {
            case 1:
                window.addAction("二手房");
                window.addAction("新房");
                window.addAction("租房");
                break;
            case 2:
                window.addAction("二手房");
                window.addAction("新房");
                window.addAction("租房");
                break;
            case 3:
                window.addAction("二手房");
                window.addAction("租房");
                break;
            default:
                break;
        }
        window.setItemOnClickListener((content, position) -> {
            mSearchIcTv.setText(content);
            // The switch matches the label text, so these strings must stay equal to the addAction
            // labels above.
            switch (content) {
                case "二手房":
                    mBusinessType = 2;
                    // Only the new-house spacing is removed when switching to second-hand or rent;
                    // mHouseItemDecoration is left as it is.
                    mSearchRv.mRecyclerView.removeItemDecoration(mNewHouseItemDecoration);
                    mSearchRv.setAdapter(mAdapter);
                    // If results are showing, the current text is searched again under the new
                    // type; otherwise that type's history is shown.
                    if (mSearchRv.getVisibility() == View.VISIBLE) {
                        addSearchTask(searchView.mEditTxt.getText().toString());
                    } else {
                        showDefaultHistory();
                    }
                    break;
                case "新房":
                    mBusinessType = 3;
                    mSearchRv.mRecyclerView.removeItemDecoration(mNewHouseItemDecoration); //先移出再加
                    mSearchRv.addItemDecoration(mNewHouseItemDecoration);
                    mSearchRv.setAdapter(mHouseListAdapter);
                    if (mSearchRv.getVisibility() == View.VISIBLE) {
                        addSearchTask(searchView.mEditTxt.getText().toString());

                    } else {
                        // Unlike the other two branches, this one shows history only when
                        // isSingleSelect is 0.
                        if (isSingleSelect == 0) {
                            showDefaultHistory();  //选房跳转过来的不显示历史记录
                        }
                    }
                    break;
                case "租房":
                    mBusinessType = 1;
                    mSearchRv.mRecyclerView.removeItemDecoration(mNewHouseItemDecoration);
                    // Uses the same rule as initView: the rent list only outside preview and with
                    // notifySelectState 2.
                    mSearchRv.setAdapter((preview != 1 && notifySelectState == 2) ? houseListAdapter : mAdapter);
                    if (mSearchRv.getVisibility() == View.VISIBLE) {
                        addSearchTask(searchView.mEditTxt.getText().toString());
                    } else {
                        showDefaultHistory();
                    }
                    break;
                default:
                    break;
            }
        });
        mSearchIcTv.setOnClickListener(v -> window.show(mSearchIcTv));
    }


    /**
     * Fetches the next estate page from the edit box's current text, so text edited since the last
     * search pages a different query.
     */
    public final void LoadMore() {
        final EstateLoadMoreListener estateLoadMoreListener = new EstateLoadMoreListener(this,
                getActivity());
        final EstateSearchRequest estateSearchRequest = new EstateSearchRequest();
        estateSearchRequest.cityId = UserManager.getLoginData().cityId;
        estateSearchRequest.searchStr = searchView.mEditTxt.getText().toString();
        estateSearchRequest.startIndex = mAdapter.getDatas().size();
        estateSearchRequest.pageSize = 20;
        estateSearchRequest.type = mBusinessType;
        loadData(estateSearchRequest, EstateSearchResponse.class, estateLoadMoreListener);
    }

    /**
     * The next page starts at the count of new-house rows already shown.
     */
    public final void newHouseLoadMore() {
        final NewHouseLoadMoreListener newHouseLoadMoreListener = new NewHouseLoadMoreListener
                (this, getActivity());
        final NewHouseListRequest newHouseListRequest = new NewHouseListRequest();
        newHouseListRequest.searchStr = searchView.mEditTxt.getText().toString();
        // Like the first new-house request, later pages use the same sourceStatus filter.
        newHouseListRequest.sourceStatus = mSourceStatus;
        newHouseListRequest.startIndex = mHouseListAdapter.getDatas().size();
        newHouseListRequest.pageSize = 20;
        loadData(newHouseListRequest, NewHouseListResponse.class, newHouseLoadMoreListener);
    }

    /**
     * Matches the first rent request in key, source status, page size and string city id; only the
     * start index moves forward.
     */
    public final void rentHouseLoadMore() {
        final RentLoadMoreListener rentLoadMoreListener = new RentLoadMoreListener(this,
                getActivity());
        final RentHouseListRequest rentHouseListRequest = new RentHouseListRequest();
        rentHouseListRequest.searchKey = searchView.mEditTxt.getText().toString();  //搜索字段
        rentHouseListRequest.sourceStatus = mSourceStatus;
        // The next page starts at the number of rent rows already loaded.
        rentHouseListRequest.startIndex = houseListAdapter.getDatas().size();
        rentHouseListRequest.pageSize = 20;
        rentHouseListRequest.cityId = "" + UserManager.getLoginData().cityId;
        loadData(rentHouseListRequest, RentHouseListResponse.class, rentLoadMoreListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lives between onStart and onStop, so the @Subscribe handlers, which run on
        // the main thread, fire only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportEvent(NewHouseListEvent.ReportActionEvent event) {
        VerifiedStatusUtil verifiedStatusUtil = new VerifiedStatusUtil();
        if (verifiedStatusUtil.checkVerified(getActivity())) {
            Bundle bundle = new Bundle();
            bundle.putInt("reportSubEstateId", event.getSubEstateId());
            bundle.putString("reportEstateName", event.getSubEstateName());
            AddNewHouseBackupFragment fragment = GeneratedClassUtil.getInstance(AddNewHouseBackupFragment.class);
            fragment.setArguments(bundle);
            addFragment(fragment);
        }
    }

    @Override
    public void addFragment(Fragment fragment) {
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
    }

}
