/*
 * Lets the user pick rent listings from the inherited list and hand them on through notifySelect.
 * Item-click events raise and lower selectCount, which gates shareAction and sets the submit
 * button's colours. Top-refresh events set the button's visibility. The houses actually passed on
 * are read from the adapter's data, not from the count. The search icon opens an estate search
 * that carries the selection arguments.
 */
package com.meltelix.agent.business.house.houselist;

import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.common.eventbus.HouseSelectListEvent;
import com.meltelix.agent.common.eventbus.TopRefreshEvent;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChooseRentHouseListSelectListener;

public class ChooseRentHouseListFragment extends MineRentHouseListFragment {

    @BindView(R.id.submit_btn)
    TextView mSubmitBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    BottomRefreshRecyclerView mRecyclerView;
    /**
     * Net count of select minus deselect events. It starts at 0 and this class never resets it.
     */
    public int selectCount = 0;
    /**
     * 1 when the screen is opened from chat. It relabels the submit button, sets houseType to 13
     * and lets an empty refresh hide the button.
     */
    int chatFrom;


    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list_new_choose;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle.containsKey("chatFrom")) {
            chatFrom = bundle.getInt("chatFrom");
        }
    }

    @Override
    protected void initView() {
        titleTv.setText("租房");
        if (chatFrom == 1) {
            mSubmitBtn.setText("分享");
        }
        // houseType is set only after super.initView() returns, so anything the parent reads from
        // houseType during that call still sees the inherited value.
        super.initView();
        if (chatFrom == 1) {
            houseType = 13;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(HouseSelectListEvent.RentItemClickEvent event) {
        // Any i above 0 counts as a pick, and 0 or below counts as a removal. Example: two picks
        // and then one removal leave selectCount at 1, so the button keeps white text on the theme
        // colour.
        if (event.i > 0) {
            selectCount++;
        } else {
            selectCount--;
        }
        if (selectCount == 0) {
            mSubmitBtn.setBackgroundResource(R.color.click_bg);
        } else {
            mSubmitBtn.setTextColor(getResources().getColor(R.color.white));
            mSubmitBtn.setBackgroundResource(R.color.theme);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopRefreshEvent(TopRefreshEvent.RefreshEvent event) {
        if (event == null) {
            return;
        }
        // Only type 1 refreshes affect this screen. In chat mode a refresh with no data hides the
        // button; every other case shows it.
        if (event.type == 1) {
            mSubmitBtn.setTextColor(getResources().getColor(R.color.white));
            if (chatFrom == 1 && !event.hasData) {
                mSubmitBtn.setVisibility(View.GONE);
            } else {
                mSubmitBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick
    public void shareAction() {
        if (selectCount > 0) {
            List<BaseHouseListModel> houseModelList = new ArrayList<BaseHouseListModel>();
            List<BaseHouseListModel> houseModels = mRecyclerView.getAdapter().getDatas();
            for (BaseHouseListModel actuallyCustomer : houseModels) {
                // An item counts as chosen when getTakenMonekyCoin() returns 1, so the list that
                // is sent can differ in size from selectCount.
                if (actuallyCustomer.getTakenMonekyCoin() == 1) {
                    houseModelList.add(actuallyCustomer);
                }
            }
            if (houseModelList.size() > 0) {
                notifySelect(houseModelList);
            } else if (houseModelList.size() == 0) {
                showToast("未选择任何房源");
            }
        } else if (selectCount == 0) {
            showToast("未选择任何房源");
        }
    }

    @OnClick(R.id.img_search)
    public void goToSearch() {
        EstateSearchFragment estateSearchFragment = GeneratedClassUtil.getInstance(EstateSearchFragment.class);
        Bundle bundle = new Bundle();
        // This screen sends business type 1 and notifySelectState 2, where the second-hand screen
        // sends 2 and 1. The source status goes under the key mSourceStatus.
        bundle.putInt("mBusinessType", 1);
        bundle.putInt("mSelectState", 2);
        bundle.putInt("notifySelectState", 2);
        bundle.putInt("isSingleSelect", 1);
        bundle.putInt("mSourceStatus", sourceStatus);
        bundle.putInt("chatFrom", chatFrom);
        estateSearchFragment.setArguments(bundle);
        estateSearchFragment.setSelectListener(new ChooseRentHouseListSelectListener(this));
        addFragment(estateSearchFragment);
    }

    @OnClick(R.id.img_back)
    public void onBackAction() {
        removeSelf();
    }
}
