/*
 * Shows a list of further results for one search kind, chosen by the searchTag argument: agents,
 * groups or customers. initAdapter creates the list and ListView adapter for that kind only.
 * search dispatches on the same tag, builds the matching request from the trimmed input and sends
 * it through loadData with its response listener. The update methods replace the list contents
 * from a response and refresh the adapter. Typing records lastSearchTime and posts a
 * SearchMoreTask, built with this fragment, to mDelayHandler after 300 ms.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.adapter.SearchAgentAdapter;
import com.meltelix.agent.business.im.adapter.SearchCustomerAdapter;
import com.meltelix.agent.business.im.adapter.SearchGroupAdapter;
import com.meltelix.agent.model.im.AgentInfoEntity;
import com.meltelix.agent.model.im.CustomerInfoEntity;
import com.meltelix.agent.model.im.GroupInfo.FindGroupModel;
import com.meltelix.agent.model.im.GroupInfo.FindGroupRequest;
import com.meltelix.agent.model.im.GroupInfo.FindGroupResponse;
import com.meltelix.agent.model.im.GroupInfoEntity;
import com.meltelix.agent.model.im.SearchAgentRequest;
import com.meltelix.agent.model.im.SearchAgentResponse;
import com.meltelix.agent.model.im.SearchMoreCustomerRequest;
import com.meltelix.agent.model.im.SearchMoreCustomerResponse;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;

import unnamed.FindGroupEmptyListener;
import unnamed.FindGroupResponseListener;
import unnamed.SearchAgentResponseListener;
import unnamed.SearchMoreTask;

public class SearchMoreFragment extends LFFragment {
    /**
     * These are the searchTag values. Any other value leaves the list without an adapter and makes
     * search do nothing.
     */
    public static final int SEARCH_AGENT = 1;
    public static final int SEARCH_GROUP = 2;
    public static final int SEARCH_CUSTOMER = 3;
    /**
     * Posts the delayed search runnable, which runs on the looper of the thread that constructed
     * the fragment.
     */
    private final Handler mDelayHandler = new Handler();
    @BindView(R.id.more_list)
    public ListView mMoreList;
    @BindView(R.id.search_input)
    public EditText mSearchInput;
    /**
     * Read from the arguments in initArgs. It stays 0, which matches no constant, when the key is
     * missing.
     */
    public int searchTag;
    /**
     * One runnable instance is reused for every post.
     */
    final Runnable runnable = new SearchMoreTask(this);
    /**
     * Wall-clock time in milliseconds of the latest text change. It is public, so code outside
     * this class can read it.
     */
    public long lastSearchTime;
    /**
     * Only the list matching searchTag is created; the other two stay null.
     */
    private ArrayList<AgentInfoEntity> agentList;
    private ArrayList<GroupInfoEntity> groupList;
    private ArrayList<CustomerInfoEntity> customerList;
    private SearchAgentAdapter mAgentAdapter;
    private SearchGroupAdapter mGroupAdapter;
    private SearchCustomerAdapter mCustomerAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_search_more;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle.containsKey("searchTag")) {
            searchTag = bundle.getInt("searchTag");
        }
    }

    public void init() {
        initAdapter();
    }

    private void initAdapter() {
        // Each case builds an empty list and binds an adapter over that same list, so the update
        // methods can refill it and notify the adapter.
        switch (searchTag) {
            case SEARCH_AGENT:
                agentList = new ArrayList<>();
                mAgentAdapter = new SearchAgentAdapter(this, agentList);
                mMoreList.setAdapter(mAgentAdapter);
                break;
            case SEARCH_GROUP:
                groupList = new ArrayList<>();
                mGroupAdapter = new SearchGroupAdapter(getActivity(), groupList);
                mMoreList.setAdapter(mGroupAdapter);
                break;
            case SEARCH_CUSTOMER:
                customerList = new ArrayList<>();
                mCustomerAdapter = new SearchCustomerAdapter(getActivity(), customerList);
                mMoreList.setAdapter(mCustomerAdapter);
                break;
            default:
                break;
        }
    }

    @OnClick
    public void back() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();
    }

    @OnTextChanged
    public void onTextChange() {
        // The time is recorded even for blank input, but only input with non-whitespace text posts
        // a search.
        lastSearchTime = System.currentTimeMillis();
        if (mSearchInput.getText().toString().trim().length() > 0) {
            // Each qualifying change queues another run of the same runnable after 300 ms; earlier
            // posts are not removed here.
            mDelayHandler.postDelayed(runnable, 300);
        }
    }

    /**
     * 根据searchTag判断搜索类型
     */
    public final void search() {
        switch (searchTag) {
            case SEARCH_AGENT:
                searchAgent();
                break;
            case SEARCH_GROUP:
                searchGroup();
                break;
            case SEARCH_CUSTOMER:
                searchCustomer();
                break;
            default:
                break;
        }
    }

    /**
     * 搜索所有agent
     */
    private void searchAgent() {
        SearchAgentRequest request = new SearchAgentRequest();
        // Leading and trailing spaces are trimmed before the keyword goes into the request.
        request.keyWords = mSearchInput.getText().toString().trim();
        loadData(request, SearchAgentResponse.class, new SearchAgentResponseListener(this, getActivity()));
    }

    /**
     * 搜索所有群组
     */
    private void searchGroup() {
        FindGroupRequest request = new FindGroupRequest();
        request.keyWords = mSearchInput.getText().toString().trim();
        loadData(request, FindGroupResponse.class, new FindGroupResponseListener(this, getActivity()));
    }

    /**
     * 搜索所有用户
     */
    private void searchCustomer() {
        SearchMoreCustomerRequest request = new SearchMoreCustomerRequest();
        request.keyWords = mSearchInput.getText().toString().trim();
        // The customer search sends a SearchMoreCustomerRequest and uses FindGroupEmptyListener as
        // its response listener.
        loadData(request, SearchMoreCustomerResponse.class, new FindGroupEmptyListener(this, getActivity()));
    }

    /**
     * 搜索到经纪人之后更新ui
     */
    public final void updateAgentUi(SearchAgentResponse response) {
        // Requires searchTag SEARCH_AGENT, since agentList and mAgentAdapter exist only then.
        // Using clear and addAll keeps the same list object that the adapter holds.
        agentList.clear();
        agentList.addAll(response.data);
        mAgentAdapter.notifyDataSetChanged();
    }

    /**
     * 搜索群组之后更新ui
     */
    public final void updategroupUi(FindGroupResponse response) {
        // Requires searchTag SEARCH_GROUP; groupList is refilled in place for mGroupAdapter.
        groupList.clear();
        // Each FindGroupModel is copied into a new GroupInfoEntity, carrying its name, type and
        // group id.
        for (FindGroupModel findGroupModel : response.data) {
            GroupInfoEntity entity = new GroupInfoEntity();
            entity.groupName = findGroupModel.groupName;
            // The cast keeps only the low 8 bits of groupType: 2 stays 2, while 300 becomes 44.
            entity.groupType = (byte) findGroupModel.groupType;
            entity.imGroupId = findGroupModel.imGroupId;
            groupList.add(entity);
        }
        mGroupAdapter.notifyDataSetChanged();
    }

    /**
     * 搜索用户之后更新ui
     */
    public final void updateCustomerUi(SearchMoreCustomerResponse response) {
        // Requires searchTag SEARCH_CUSTOMER. The list is refilled in place, so mCustomerAdapter
        // sees the new items.
        customerList.clear();
        customerList.addAll(response.data);
        mCustomerAdapter.notifyDataSetChanged();
    }
}
