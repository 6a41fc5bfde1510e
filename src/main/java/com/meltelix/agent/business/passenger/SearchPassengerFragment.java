/*
 * Passenger search screen. While the input is empty it shows the search history read from
 * PassengerSearchDBUtil. Typing hides the history, and after 300 ms with no further input it
 * creates or refreshes the result adapter and sends a keyword request into the bottom-refresh
 * list. Tapping a history entry or a result opens PassengerDetailTabFragment through
 * LFFragmentManager. afterView, called from onActivityCreated, registers this fragment as the edit
 * box's TextWatcher, so the search flow can only start after it runs.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.db.dbmodel.PassengerSearchData;
import com.meltelix.agent.business.passenger.adapter.GoPassengerListener;
import com.meltelix.agent.business.passenger.adapter.PassengerSearchHistoryAdapter;
import com.meltelix.agent.business.passenger.adapter.SearchRecordAdapter;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.passenger.passengerRequest.PassengerSourceListRequest;
import com.meltelix.agent.model.passenger.passengerResponse.PassengerSearchResponse;
import com.meltelix.agent.widget.LFEditText;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.listview.SuitHeightListView;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.SearchPassengerHandler;
import unnamed.SearchGoPassengerListener;

public class SearchPassengerFragment extends LFFragment implements TextWatcher, AdapterView.OnItemClickListener {

    @BindView(R.id.publish_et_searchpassenger)
    LFEditText mSearchpassengerEditText;

    @BindView(R.id.publish_searchpassenger_ll_history)
    public LinearLayout mHistoryTitleLinearLayout;

    @BindView(R.id.passenger_history_clean)
    public TextView mcleanHistoryBtn;


    @BindView(R.id.publish_searchpassenger_lv_history)
    public SuitHeightListView mHistoryRecordListView;

    private PassengerSearchHistoryAdapter mHistoryAdapter;


    @BindView(R.id.publish_searchpassenger_lv_search)
    BottomRefreshRecyclerView mSearchRecordListView;

    private static final int SEARCH_UP = 6;
    private static final int SEARCH_MORE = 7;
    /**
     * Reset to 0 whenever a new keyword is typed or a history row triggers a search.
     */
    public int start = 0;
    private int size = 20;
    private String mEditString;
    /**
     * Time of the latest non-empty keystroke; the delayed runnable compares against it to skip
     * searches while the user is still typing.
     */
    private long lastSearchTime = 0;

    private List<PassengerSearchData> mPassengerList;

    public Handler mHandler = new SearchPassengerHandler(this);
    /**
     * Called by the history adapter; the object is cast to PassengerSearchData and a null entry is
     * ignored.
     */
    final PassengerSearchHistoryAdapter.GoPassengerDetailListener goPassengerListener = new PassengerSearchHistoryAdapter.GoPassengerDetailListener() {
        @Override
        public void onClickHistory(Object object) {
            PassengerSearchData data = (PassengerSearchData) object;
            if (data != null) {
                goPassengerSourceTotalFragment(data);
            }
        }
    };
    public List<PassengerSearchData> mSearchList;
    public SearchRecordAdapter mSearchRecordAdapter;
    /**
     * Passed to SearchRecordAdapter when the result adapter is first created.
     */
    private final GoPassengerListener mListener = new SearchGoPassengerListener(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterView();
    }

    public void afterView() {
        // The adapter set here is replaced straight away, because showDefaultHistory queries the
        // table again and installs a new adapter.
        mSearchList = PassengerSearchDBUtil.getInstance().queryHistory(null);
        mHistoryAdapter = new PassengerSearchHistoryAdapter(getActivity(), mSearchList, goPassengerListener);
        mHistoryRecordListView.setAdapter(mHistoryAdapter);
        showDefaultHistory();
        mSearchpassengerEditText.mEditTxt.setFocusable(true);
        mSearchpassengerEditText.mEditTxt.setFocusableInTouchMode(true);
        mSearchpassengerEditText.mEditTxt.requestFocus();
        mSearchpassengerEditText.mEditTxt.addTextChangedListener(this);
        mPassengerList = new ArrayList<>();
        KeyBoardUtil.closeOrOpenKeyBoard(getActivity());

    }

    /**
     * Re-reads the history table on every call and rebuilds the adapter. With rows it shows the
     * history block and hides the result list. With no rows it uses an empty list, so
     * mHistoryAdapter is never null, and it hides the history block without touching the result
     * list's visibility.
     */
    private void showDefaultHistory() {
        List<PassengerSearchData> historyData = PassengerSearchDBUtil.getInstance().queryHistory(null);
        if (historyData != null && historyData.size() > 0) {
            mSearchList = historyData;
            mHistoryAdapter = new PassengerSearchHistoryAdapter(getActivity(), mSearchList, goPassengerListener);
            mHistoryRecordListView.setAdapter(mHistoryAdapter);
            mHistoryTitleLinearLayout.setVisibility(View.VISIBLE);
            mcleanHistoryBtn.setVisibility(View.VISIBLE);
            mHistoryRecordListView.setVisibility(View.VISIBLE);
            mSearchRecordListView.setVisibility(View.GONE);
        } else {
            mSearchList = new ArrayList<>();
            mHistoryAdapter = new PassengerSearchHistoryAdapter(getActivity(), mSearchList, goPassengerListener);
            mHistoryRecordListView.setAdapter(mHistoryAdapter);
            mHistoryTitleLinearLayout.setVisibility(View.GONE);
            mcleanHistoryBtn.setVisibility(View.GONE);
            mHistoryRecordListView.setVisibility(View.GONE);
        }
    }

    /**
     * After clearing, showDefaultHistory reads the now empty table and takes its else branch,
     * hiding the title, the clear button and the list.
     */
    @OnClick(R.id.passenger_history_clean)
    public void clickClear() {
        // Each tap, the first one too, clears the history.
        //清除历史数据
        PassengerSearchDBUtil.getInstance().cleanSearchHistoryData();
        //更新视图
        showDefaultHistory();
    }

    /**
     * Opens the detail screen with the entry's id field stored under the "mCustomerId" key.
     */
    public final void goPassengerSourceTotalFragment(PassengerSearchData mSearchData) {
        PassengerDetailTabFragment fragment = GeneratedClassUtil.getInstance(PassengerDetailTabFragment.class);
        Bundle bundle = new Bundle();
        bundle.putLong("mCustomerId", mSearchData.id);
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(),fragment);
    }

    /**
     * The first call creates the result adapter with the text in the box at that moment and adds
     * the spacing decoration. Later calls only call notifyDataSetChanged and do not pass the new
     * text to the adapter. Either way, the list is then shown and a new request is sent.
     */
    void initAdapter(){
        if(mSearchRecordAdapter == null){
            mSearchRecordAdapter = new SearchRecordAdapter(getActivity(), mListener,
                    mSearchpassengerEditText.mEditTxt.getText().toString());
            mSearchRecordListView.setAdapter(mSearchRecordAdapter);
            // Adds the spacing decoration once, with the first adapter.
            mSearchRecordListView.addItemDecoration(new RecylerViewSpaceItemDecoration(0,0,0,4));
        }else{
            mSearchRecordAdapter.notifyDataSetChanged();
        }
        mSearchRecordListView.setVisibility(View.VISIBLE);
        request();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists may report here, told apart by the parent's id. In the history list, the last
        // position only hides the title. Any other row hides the whole history block and, if the
        // box holds text, searches again from index 0.
        if (parent.getId() == R.id.publish_searchpassenger_lv_history) {
            //点击了历史记录
            if (mHistoryRecordListView.getAdapter().getCount() - 1 == position) {
                //点击了更多
                mHistoryTitleLinearLayout.setVisibility(View.GONE);
            } else {
                mHistoryTitleLinearLayout.setVisibility(View.GONE);
                mHistoryRecordListView.setVisibility(View.GONE);
                if(!"".equals(mSearchpassengerEditText.mEditTxt.getText().toString())){
                    start = 0;
                    request();
                }
            }
        } else {
            //点击了服务器上的数据
            PassengerSearchData mSearchData = (PassengerSearchData) mHistoryAdapter.getItem(position);
            // A non-null entry is written to the history table before the detail screen opens.
            if (mSearchData != null) {
                PassengerSearchDBUtil.getInstance().insertHistory(mSearchData);
            }

            goInfo(mSearchData);
            // 收起键盘操作

            KeyBoardUtil.closeKeyBoard(getActivity());
        }
    }


    /**
     * Opens the detail screen with the entry's getId() stored under the "customerId" key.
     */
    private void goInfo(PassengerSearchData mSearchData) {
        PassengerDetailTabFragment fragment = GeneratedClassUtil.getInstance(PassengerDetailTabFragment.class);
        Bundle bundle = new Bundle();
        bundle.putLong("customerId", mSearchData.getId());
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(),fragment);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every non-empty edit records the time and posts a new runnable 300 ms later, and only
        // the runnable that finds 300 ms of quiet searches. Example: keystrokes at t=0 and t=200
        // post runnables for t=300 and t=500; the first sees 100 ms elapsed and does nothing, and
        // the second sees 300 ms and calls initAdapter.
        mEditString = s.toString();
        if (!"".equals(mEditString)) {
            mHistoryTitleLinearLayout.setVisibility(View.GONE);
            mHistoryRecordListView.setVisibility(View.GONE);
            start = 0;
            lastSearchTime = System.currentTimeMillis();
            mSearchpassengerEditText.postDelayed(runnable, 300);
        } else {
            if ("".equals(mEditString)) {
                // With empty input, history reappears only if the adapter has entries; the result
                // list is hidden either way.
                if (mHistoryAdapter.getCount() != 0) {
                    mHistoryTitleLinearLayout.setVisibility(View.VISIBLE);
                    mHistoryRecordListView.setVisibility(View.VISIBLE);
                }
                mSearchRecordListView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 延时加载
     */
    final Runnable runnable = () -> {
        //距上次输入已满300ms才搜索
        if (System.currentTimeMillis() - lastSearchTime >= 300) {
            initAdapter();
        }
    };

    @OnClick(R.id.publish_search_cancle)
    public void cancle() {
        // The keyboard is closed before the fragment removes itself.
        KeyBoardUtil.closeKeyBoard(getActivity());
        removeSelf();
    }

    @OnClick(R.id.publish_passenger_click)
    public void click(){

    }

    //网络请求
    public final void request() {
        // Each call builds a new request whose only field set here is the keyword, taken from the
        // box. The local listener shadows the mListener field and delivers the results into
        // mSearchRecordListView.
        PassengerSourceListRequest request = new PassengerSourceListRequest();
        request.keyword = mSearchpassengerEditText.mEditTxt.getText().toString();
        LFListNetworkListener mListener = new LFListNetworkListener<PassengerSearchResponse>(this,
                mSearchRecordListView, request, PassengerSearchResponse.class);
        mListener.sendTopRefreshRequest();
    }

    @Override
    protected int getLayout() {
        // Layout inflated for this fragment.
        return R.layout.fragment_searchpassenger;
    }


}
