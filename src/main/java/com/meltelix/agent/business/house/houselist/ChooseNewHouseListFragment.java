/*
 * A selection variant of the new-house list. It fixes houseType to 6, turns the submit button into
 * a share button when opened from chat, and keeps a running selection count from item-click events
 * to restyle that button. Sharing collects the items whose getTakenMonekyCoin() returns 1 and
 * passes them to notifySelect. Detail and report events are overridden with empty bodies, so they
 * do nothing here.
 */
package com.meltelix.agent.business.house.houselist;

import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.filter.NewMoreFilterFragment;
import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.common.eventbus.HouseSelectListEvent;
import com.meltelix.agent.common.eventbus.NewHouseListEvent;
import com.meltelix.agent.common.eventbus.TopRefreshEvent;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChooseNewHouseListSelectListener;
import unnamed.NewHouseFilterConfirmListener;

public class ChooseNewHouseListFragment extends NewHouseListFragment {

    /**
     * This is set only from the chatFrom argument. The value 1 changes the button label and its
     * visibility rule, and chatFrom is also forwarded to search.
     */
    int chatFrom;

    public int selectCount = 0;

    @BindView(R.id.submit_btn)
    TextView mSubmitBtn;

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("chatFrom")) {
            chatFrom = args.getInt("chatFrom");
        }
    }

    @Override
    protected void initView() {
        // Assigned before super.initView so the base set-up already sees type 6.
        houseType = 6;
        if (chatFrom == 1) {
            mSubmitBtn.setText("分享");
        }
        super.initView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(HouseSelectListEvent.ItemClickEvent event) {
        // A positive i counts as a select, anything else as a deselect; the count is
        // never checked against going below zero.
        if (event.i > 0) {
            selectCount++;
        } else {
            selectCount--;
        }
        // For example, two selects give 2 and a pink button with white text. Two deselects bring
        // the count back to 0 and a grey background, but the text stays white because only the
        // non-zero branch sets the colour.
        if (selectCount == 0) {
            mSubmitBtn.setBackgroundResource(R.drawable.shape_round_angle_grey2_bg);
        } else {
            mSubmitBtn.setTextColor(getResources().getColor(R.color.white));
            mSubmitBtn.setBackgroundResource(R.drawable.shape_round_angle_pink_bg);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopRefreshEvent(TopRefreshEvent.RefreshEvent event) {
        if (event != null && event.type == 3) {
            mSubmitBtn.setTextColor(getResources().getColor(R.color.white));
        }
        // When opened from chat, an update without data hides the button; every other case shows
        // it.
        if (chatFrom == 1 && !event.hasData) {
            mSubmitBtn.setVisibility(View.GONE);
        } else {
            mSubmitBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailEvent(NewHouseListEvent.DetailEvent event) {

    }

    @OnClick
    public void shareAction() {
        // The count only gates the check, and what gets shared is the flagged items themselves. A
        // positive count with no flagged item therefore still shows the toast.
        if (selectCount > 0) {
            List<BaseHouseListModel> selectItem = new ArrayList<>();
            List<BaseHouseListModel> list = mRecyclerView.getAdapter().getDatas();
            for (BaseHouseListModel model : list) {
                if (model.getTakenMonekyCoin() == 1) {
                    selectItem.add(model);
                }
            }
            if (selectItem.size() > 0) {
                notifySelect(selectItem);
            } else if (selectItem.size() == 0) {
                showToast("未选择任何房源");
            }
        } else if (selectCount == 0) {
            showToast("未选择任何房源");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list_new_choose;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportEvent(NewHouseListEvent.ReportActionEvent event) {

    }

    @OnClick(R.id.img_search)
    public void goToSearch() {
        // Opens a single-select search with the current sourceStatus and chatFrom, and the result
        // comes back through a listener bound to this fragment.
        EstateSearchFragment instance = GeneratedClassUtil.getInstance(EstateSearchFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mBusinessType", 3);
        bundle.putInt("mSelectState", 2);
        bundle.putInt("notifySelectState", 1);
        bundle.putInt("isSingleSelect", 1);
        bundle.putInt("mSourceStatus", sourceStatus);
        bundle.putInt("chatFrom", chatFrom);
        instance.setArguments(bundle);
        instance.setSelectListener(new ChooseNewHouseListSelectListener(this));
        addFragment(instance);
    }

    @OnClick(R.id.img_back)
    public void onBackAction() {
        removeSelf();
    }

    @Override
    public void showMoreFragment(View trigger) {
        // The filter page gets the current request, and its confirm listener holds both this
        // fragment and the filter page.
        NewMoreFilterFragment moreFilterFragment = new NewMoreFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("HOUSE_LIST_FILTER_MODEL", mRequest);
        moreFilterFragment.setArguments(bundle);
        moreFilterFragment.setTrigger(trigger);
        moreFilterFragment.setListener(new NewHouseFilterConfirmListener(this, moreFilterFragment));
        addFilterFragment(moreFilterFragment);
    }
}
