/*
 * Pages a rent-house list for a RentHouseSelectFragment on top of LFListNetworkListener. Both the
 * top-refresh and load-more callbacks cast the reply to RentHouseListResponse and prepare its data
 * before the base class updates the list. A top refresh also restyles the fragment's submit button
 * beforehand and shows a count tip afterwards.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.RentHouseSelectFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.RentHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.List;

public class RentHouseListNetworkListener2 extends LFListNetworkListener {
    final RentHouseSelectFragment fragment;

    public RentHouseListNetworkListener2(RentHouseSelectFragment host,LFFragment fragment, BottomRefreshRecyclerView recyclerView, LFListRequest request, Class clazz) {
        super(fragment, recyclerView, request, clazz);
        this.fragment = host;
    }

    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        handleLoadMoreSuccess((RentHouseListResponse) response);
    }

    @Override
    public void onTopRefreshRequestSuccess(LFListResponse response) {
        refreshTopSuccess((RentHouseListResponse) response);
    }

    /***
     * 增加非空判断
     */
    public void refreshTopSuccess(RentHouseListResponse response) {

        // A null reply ends the refresh here: the base class is not told, the button keeps its
        // style and no tip appears.
        if (response == null) {
            return;
        }

        if (response.getData() != null) {
            // The rent list is replaced by the result of ListUtil.filterNullData before the base
            // class sees the data.
            response.getData().setRentList(ListUtil.filterNullData(response.getData().getRentList()));
        }

        List<BaseHouseListModel> bottomRefreshRecyclerViewData = response.getBottomRefreshRecyclerViewData();

        if (bottomRefreshRecyclerViewData != null) {
            for (BaseHouseListModel baseHouseListModel : bottomRefreshRecyclerViewData) {
                // Every item in the recycler data is given type 13 before display; a null list
                // skips this loop.
                baseHouseListModel.setType(13);
            }

        }
        // Restyled before super runs, on every non-null refresh reply: white text on a grey
        // rounded background.
        fragment.mSubmitBtn.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.mSubmitBtn.setBackgroundResource(R.drawable.shape_round_angle_grey2_bg);
        super.onTopRefreshRequestSuccess(response);

        if (response != null && response.getData() != null) {
            // Shown only after the base class has updated the list, using the reply's find-house
            // count.
            fragment.showRefreshTips(response.getData().getFindHouseCount());
        }


    }


    /***
     * 过滤掉空数据
     */
    public void handleLoadMoreSuccess(RentHouseListResponse response) {

        // Same preparation as a top refresh, but with no button restyle and no tip.
        if (response != null) {
            if (response.getData() != null) {
                response.getData().setRentList(ListUtil.filterNullData(response.getData().getRentList()));
            }
            List<BaseHouseListModel> bottomRefreshRecyclerViewData1 = response.getBottomRefreshRecyclerViewData();
            if (bottomRefreshRecyclerViewData1 != null) {
                for (BaseHouseListModel baseHouseListModel : bottomRefreshRecyclerViewData1) {
                    baseHouseListModel.setType(13);
                }
            }

        }
        // Called even when the reply is null, unlike the refresh path, which returns early.
        super.onLoadMoreRequestSuccess(response);

    }

}
