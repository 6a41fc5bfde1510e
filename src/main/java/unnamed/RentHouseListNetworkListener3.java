/*
 * Post-processes grab-house rent list responses before the base list listener renders them. Both
 * top refresh and load more strip null entries from the response's grab list and mark each row
 * model with type 15. Top refresh also sets an empty-list message and, the first time rows arrive,
 * shows a tips banner with the grabbed count. Each path ends by calling the base class handler
 * with the same response, so the base logic sees the cleaned list.
 */
package unnamed;

import android.text.Html;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.graphouse.GrapRentHouseListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.GrabHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RentHouseListNetworkListener3 extends LFListNetworkListener {

    final GrapRentHouseListFragment fragment;

    public RentHouseListNetworkListener3(GrapRentHouseListFragment fragment, LFFragment lfListFragment, BottomRefreshRecyclerView
            refreshRecyclerView, LFListRequest actualRequest, Class<?> responseClass) {
        super(lfListFragment, refreshRecyclerView, actualRequest, responseClass);
        this.fragment = fragment;
    }

    public void onLoadMoreRequestSuccess(LFListResponse result) {
        // The base listener delivers an LFListResponse; the cast requires it to be a
        // GrabHouseListResponse or null.
        handleLoadMore(((GrabHouseListResponse) result));
    }

    public void onTopRefreshRequestSuccess(LFListResponse result) {
        handleTopRefresh(((GrabHouseListResponse) result));
    }

    public void handleTopRefresh(GrabHouseListResponse result) {
        // The grab list is replaced by a null-free copy before anything else reads the response.
        if (result != null && result.data != null) {
            result.data.setGrabHouseList(
                    ListUtil.filterNullData(result.data.getGrabHouseList()));
        }
        List<BaseHouseListModel> models = result == null ? null : result.getBottomRefreshRecyclerViewData();
        // A null response or null row list is treated as empty, so the no-data message is set
        // rather than throwing.
        if (models == null) {
            models = new ArrayList<BaseHouseListModel>();
        }
        if (models.isEmpty()) {
            fragment.mRecyclerView.setNoDataMessageNormal("来晚了\n当前区域板块房源被抢光了\n你可以选择其他区域哦！");
        } else {
            Iterator<BaseHouseListModel> iterator = models.iterator();
            while (iterator.hasNext()) {
                iterator.next().setType(15);
            }
        }
        // The banner is shown once: after it is visible, later refreshes skip this block and do
        // not update the count.
        if (fragment.tipsLayout.getVisibility() != View.VISIBLE && !models.isEmpty()) {
            fragment.tipsLayout.setVisibility(View.VISIBLE);
            String newString = fragment.getString(R.string.already_grap_rent_house_num, result.data.getGrabHouseCount());
            fragment.tipsTextView.setText(
                    Html.fromHtml(newString));
        }
        super.onTopRefreshRequestSuccess(result);
    }

    public void handleLoadMore(GrabHouseListResponse response) {
        List arrays;
        // Unlike top refresh, an empty page sets no message here, and a null response goes
        // straight to the base handler.
        if (response != null) {
            if (response.data != null) {
                response.data.setGrabHouseList(
                        ListUtil.filterNullData(response.data.getGrabHouseList()));
            }
            if ((arrays = response.getBottomRefreshRecyclerViewData()) != null) {
                Iterator iterator = arrays.iterator();
                while (iterator.hasNext()) {
                    ((BaseHouseListModel) iterator.next()).setType(15);
                }
            }
        }
        super.onLoadMoreRequestSuccess(response);
    }
}
