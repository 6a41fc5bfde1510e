/*
 * Shows the agent's own house list in a recycler view and lets the user share the listings they
 * have marked. initArgs reads chatType, and initView then uses it to set up the title bar.
 * initView also builds the adapter and spacing, then creates a network listener bound to mRequest
 * and fires the first top refresh. onShareAction gathers the marked rows and passes them to
 * notifySelect. showHouseSearchFragment opens a search screen in select mode that reports back
 * through a listener holding this fragment.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.adapter.HouseListAdapter;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.business.house.search.house.HouseSearchFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.MineHouseListRequest;
import com.meltelix.agent.model.houselist.MineHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.QuanMineSelectListener;
import unnamed.MineHouseListNetworkListener;
import unnamed.QuanMineTitleListener;

public class QuanMineHouseListFragment extends HouseListBaseFragment {
    /**
     * One request object is shared with the network listener for the whole fragment life, so its
     * fields must be set before the first refresh.
     */
    final MineHouseListRequest mRequest = new MineHouseListRequest();
    @BindView(R.id.rv)
    BottomRefreshRecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    protected LFTitleView mTitleView;
    LFListNetworkListener lfNetworkListenerRv = null;

    public int chatType;

    @Override
    protected void initArgs(Bundle mArguments) {
        super.initArgs(mArguments);
        // chatType stays 0 when the key is absent, and then initView changes neither the right
        // title text nor the title click listener.
        if (mArguments.containsKey("chatType")) {
            chatType = mArguments.getInt("chatType");
        }
    }

    @Override
    protected void initView() {
        // Set before the base setup and before the first request sent at the end of this method.
        mRequest.serviceType = 2;
        super.initView();
        mTitleView.setTitle("我的房源");
        // 2 hides the right title text. 1 shows it and routes title clicks to
        // QuanMineTitleListener. Any other value leaves the title bar as the layout defines it.
        if (chatType == 2) {
            mTitleView.setRightTextViewVisibility(false);
        } else if (chatType == 1) {
            mTitleView.setRightTextViewVisibility(true);
            mTitleView.setTitleViewClickListener(new QuanMineTitleListener(this));
        }
        HouseListAdapter mAdapter = new HouseListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        SpacesItemDecoration decoration = new SpacesItemDecoration(0, 0, 10, 10);
        decoration.setTopNeedZero(true);
        mRecyclerView.addItemDecoration(decoration);

        // The listener owns paging for mRecyclerView and mRequest; the first top refresh loads
        // page one.
        lfNetworkListenerRv = new MineHouseListNetworkListener(this, this, mRecyclerView, mRequest, MineHouseListResponse.class);
        lfNetworkListenerRv.sendTopRefreshRequest();

    }

    @OnClick
    public void onShareAction() {
        // A row counts as selected when getTakenMonekyCoin() returns 1. For example, rows with
        // flags 1, 0, 1 yield two models for notifySelect.
        List<BaseHouseListModel> data = mRecyclerView.getAdapter().getDatas();
        List<BaseHouseListModel> temp = new ArrayList<>();
        for (BaseHouseListModel houseListModel : data) {
            if (houseListModel.getTakenMonekyCoin() == 1) {
                temp.add(houseListModel);
            }
        }
        if (temp.size() > 0) {
            notifySelect(temp);
        } else if(temp.size() == 0){
            showToast("未选择任何房源");
        }
    }

    public final void showHouseSearchFragment() {
        HouseSearchFragment searchFragment = GeneratedClassUtil.getInstance(HouseSearchFragment.class);
        Bundle bundle = new Bundle();
        // These ints configure the search screen in select mode. Picks come back to this fragment
        // through QuanMineSelectListener.
        bundle.putInt("mBusinessType", 2);
        bundle.putInt("mSelectState", 2);
        bundle.putInt("notifySelectState", 1);
        searchFragment.setArguments(bundle);
        searchFragment.setSelectListener(new QuanMineSelectListener(this));

        addFragment(searchFragment);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_quan_mine_house_list;
    }

}
