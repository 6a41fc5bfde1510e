/*
 * Lets the user pick second-hand listings from the inherited list and pass them on through
 * notifySelect. Arguments turn on chat mode and personal-shop mode, which change houseType, the
 * submit label and which more-filter fragment is built. Item-click events move selectCount and
 * restyle the submit button, and type 2 top-refresh events reset its style and visibility.
 * shareAction reads the flagged items from the adapter. Search opens a house search that carries
 * the group and top-house values, added through the activity's fragment manager.
 */
package com.meltelix.agent.business.house.houselist;

import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.filter.FilterBaseFragment;
import com.meltelix.agent.business.house.houselist.filter.SecondMoreFilterFragment;
import com.meltelix.agent.business.house.search.house.HouseSearchFragment;
import com.meltelix.agent.common.eventbus.HouseSelectListEvent;
import com.meltelix.agent.common.eventbus.TopRefreshEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChooseSecondHouseFilterListener;
import unnamed.ChooseSecondHouseListSelectListener;

public class ChooseSecondHouseListFragment extends SecondHouseListFragment {

    @BindView(R.id.submit_btn)
    TextView mSubmitBtn;
    @BindView(R.id.rv)
    BottomRefreshRecyclerView mRecyclerView;
    /**
     * mGroupId and isTopHouse are only forwarded to the search screen. Both stay 0 when the
     * arguments lack them.
     */
    int mGroupId = 0;
    int isTopHouse = 0;
    int chatFrom;
    /**
     * 1 when opened from a personal shop. Outside chat mode it makes getMoreFilterFragment build
     * SecondMoreFilterFragment.
     */
    int personalShopFrom;
    public int selectCount = 0;


    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list_second_choose;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle.containsKey("mGroupId")) {
            mGroupId = bundle.getInt("mGroupId");
        }
        if (bundle.containsKey("isTopHouse")) {
            isTopHouse = bundle.getInt("isTopHouse");
        }
        if (bundle.containsKey("chatFrom")) {
            chatFrom = bundle.getInt("chatFrom");
        }
        if (bundle.containsKey("personalShopFrom")) {
            personalShopFrom = bundle.getInt("personalShopFrom");
        }
    }

    @Override
    protected void initView() {
        // houseType changes only after super.initView() returns. Chat mode and personal-shop mode
        // both set it to 9, and only chat relabels the button.
        super.initView();
        if (chatFrom == 1) {
            mSubmitBtn.setText("分享");
            houseType = 9;
        }
        if (personalShopFrom == 1) {
            houseType = 9;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(HouseSelectListEvent.ItemClickEvent event) {
        // A positive i adds a pick and anything else removes one. At exactly 0 the button gets the
        // grey drawable; otherwise it gets white text on the pink drawable.
        if (event.i > 0) {
            selectCount++;
        } else {
            selectCount--;
        }
        if (selectCount == 0) {
            mSubmitBtn.setBackgroundResource(R.drawable.shape_round_angle_grey2_bg);
        } else {
            mSubmitBtn.setTextColor(getResources().getColor(R.color.white));
            mSubmitBtn.setBackgroundResource(R.drawable.shape_round_angle_pink_bg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopRefreshEvent(TopRefreshEvent.RefreshEvent event) {
        if (event == null) {
            return;
        }
        // A type 2 refresh restyles the button grey with white text. In chat mode the button is
        // hidden when the refresh found no data.
        if (event.type == 2) {
            mSubmitBtn.setTextColor(getResources().getColor(R.color.white));
            mSubmitBtn.setBackgroundResource(R.drawable.shape_round_angle_grey2_bg);
            if (chatFrom == 1 && !event.hasData) {
                mSubmitBtn.setVisibility(View.GONE);
            } else {
                mSubmitBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick
    public void shareAction() {
        // Checks the counter first, then rebuilds the real list from the adapter as the items
        // whose getTakenMonekyCoin() equals 1. Example: selectCount 3 with 2 flagged items sends
        // those 2, and 0 flagged items shows the toast.
        if (selectCount > 0) {
            List<BaseHouseListModel> houseModelList = new ArrayList<BaseHouseListModel>();
            List<BaseHouseListModel> houseModels = mRecyclerView.getAdapter().getDatas();
            for (BaseHouseListModel actuallyCustomer : houseModels) {
                if (actuallyCustomer.getTakenMonekyCoin() == 1) {
                    houseModelList.add(actuallyCustomer);
                }
            }
            if (houseModelList.size() > 0) {
                notifySelect(houseModelList);
            } else {
                showToast("未选择任何房源");
            }
        } else if (selectCount == 0) {
            showToast("未选择任何房源");
        }
    }


    @OnClick(R.id.img_search)
    public void goToSearch() {
        HouseSearchFragment houseSearchFragment = GeneratedClassUtil.getInstance(HouseSearchFragment.class);
        Bundle bundle = new Bundle();
        // Business type 2 and notifySelectState 1 differ from the rent screen's 1 and 2. The
        // source status goes under the key sourceStatus.
        bundle.putInt("mBusinessType", 2);
        bundle.putInt("mSelectState", 2);
        bundle.putInt("notifySelectState", 1);
        bundle.putInt("mGroupId", mGroupId);
        bundle.putInt("isTopHouse", isTopHouse);
        bundle.putInt("isSingleSelect", 1);
        bundle.putInt("sourceStatus", sourceStatus);
        bundle.putInt("chatFrom", chatFrom);
        houseSearchFragment.setArguments(bundle);
        houseSearchFragment.setSelectListener(new ChooseSecondHouseListSelectListener(this));
        addFragment(houseSearchFragment);
    }

    @OnClick(R.id.img_back)
    public void onBackAction() {
        removeSelf();
    }

    @Override
    @NonNull
    public FilterBaseFragment getMoreFilterFragment(View trigger) {
        FilterBaseFragment filterFragment;
        // the chat flow always uses the default filter
        if (chatFrom != 1 && personalShopFrom == 1) {
            // Reached only when chatFrom is not 1 and personalShopFrom is 1. Example: 0 and 1 come
            // here, while 1 and 1 fall back to super.
            SecondMoreFilterFragment moreFilterFragment = new SecondMoreFilterFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("HOUSE_LIST_FILTER_MODEL", mRequest);
            moreFilterFragment.setArguments(bundle);
            moreFilterFragment.setTrigger(trigger);
            ChooseSecondHouseFilterListener listener = new ChooseSecondHouseFilterListener(this);
            moreFilterFragment.setListener(listener);
            filterFragment = moreFilterFragment;
        } else {
            filterFragment = super.getMoreFilterFragment(trigger);
        }
        return filterFragment;
    }


    @Override
    public void addFragment(Fragment fragment) {
        // Every addFragment call from this class, goToSearch included, goes through the hosting
        // activity's support FragmentManager. It therefore needs the fragment to be attached,
        // because getActivity() is null otherwise.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
    }
}
