/*
 * Adjusts each grab-house page before the base list listener shows it. Both load paths strip null
 * entries from the grab list and set each row's type to 1. A top refresh also sets the empty-list
 * message and may prepend a type 11 header built from the fragment's banner information and tips
 * text. It then posts the fragment's callback when no rows exist, updates the title count and
 * shows the guild layout last.
 */
package unnamed;

import android.text.TextUtils;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.GrapHouseListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.GrabHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GrabHouseListNetworkListener extends LFListNetworkListener{
    final GrapHouseListFragment fragment;

    public GrabHouseListNetworkListener(final GrapHouseListFragment fragment, LFFragment lfFragment, BottomRefreshRecyclerView rv,
                                         LFListRequest listRequest, Class resCls) {
        super(lfFragment, rv, listRequest, resCls);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        handleLoadMore((GrabHouseListResponse) response);
    }

    @Override
    public void onTopRefreshRequestSuccess(LFListResponse res) {
        handleTopRefresh((GrabHouseListResponse) res);
    }

    public void handleTopRefresh(GrabHouseListResponse response) {
        if (response != null && response.data !=  null) {
            response.data.setGrabHouseList(ListUtil.filterNullData(response.data.getGrabHouseList()));
        }
        List<BaseHouseListModel> list = response == null ? null : response.getBottomRefreshRecyclerViewData();
        // A missing response or list becomes an empty list, so a null response still takes the
        // empty-data path and reaches the base listener as null.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.isEmpty()) {
            fragment.mRecyclerView.setNoDataMessage("来晚了，当前区域板块房源被抢光了,你可以点击 <font color='#FC4C5A'>[ 右上角筛选按钮 ]</font><br>选择其他区域哦！");
        } else {
            for ( BaseHouseListModel mItem : list) {
                mItem.setType(1);
            }
            // The header is added only to a non-empty list; for example, two houses plus non-empty
            // tips text give three rows, with the header at index 0.
            if((fragment.mBannerInformation != null && !fragment.mBannerInformation.isEmpty())||!TextUtils.isEmpty(fragment.tipsText)){
                BaseHouseListModel baseHouseListModel=new BaseHouseListModel();
                baseHouseListModel.setType(11);
                baseHouseListModel.setInformations(fragment.mBannerInformation);
                baseHouseListModel.setText(fragment.tipsText);
                list.add(0,baseHouseListModel);
            }
        }
        // Since the header never goes into an empty list, size zero here means no houses arrived.
        if (fragment.callBack !=null && list.size() == 0) {
            fragment.callBack.post();
        }
        if (fragment.mLFTitleView != null && response != null && response.data != null) {
            fragment.mLFTitleView.setRightText(fragment.getString(R.string.grap_house_list_num, response.data.getGrabHouseCount()));
        }
        fragment.initTipsView(false);
        // Rows are typed before the base listener handles the response, and the guild layout is
        // shown only after it returns.
        super.onTopRefreshRequestSuccess(response);
        fragment.showGuildLayout();
    }

    public void handleLoadMore(GrabHouseListResponse response) {
        if (response != null) {
            if (response.data !=  null) {
                response.data.setGrabHouseList(ListUtil.filterNullData(response.data.getGrabHouseList()));
            }
            // Load-more pages get no header and no empty message; a null response goes to the base
            // listener unchanged.
            List<BaseHouseListModel> list = response.getBottomRefreshRecyclerViewData();
            if (list != null) {
                for ( BaseHouseListModel mItem :
                        list ) {
                    mItem.setType(1);
                }
            }
        }
        super.onLoadMoreRequestSuccess(response);
    }
}
