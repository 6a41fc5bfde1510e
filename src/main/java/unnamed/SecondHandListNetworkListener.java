/*
 * Post-processes second-hand grab-house list responses before the base list listener renders them.
 * Top refresh and load more both drop null entries from the grab list and set each row model's
 * type to 14. Top refresh also sets a no-data message for an empty list and, when rows first
 * arrive, reveals a tips banner with the grabbed count. Every path finishes in the base class
 * handler with the same response object.
 */
package unnamed;

import android.text.Html;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.graphouse.GrapSecondHouseListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.GrabHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SecondHandListNetworkListener extends LFListNetworkListener {

    final GrapSecondHouseListFragment fragment;

    public SecondHandListNetworkListener(GrapSecondHouseListFragment fragment, LFFragment lfListFragment, BottomRefreshRecyclerView
            refreshRecyclerView, LFListRequest actualRequest, Class<?> responseClass) {
        super(lfListFragment, refreshRecyclerView, actualRequest, responseClass);
        this.fragment = fragment;
    }

    public void onLoadMoreRequestSuccess(LFListResponse result) {
        // The cast requires a GrabHouseListResponse or null; other LFListResponse subclasses throw
        // ClassCastException.
        handleLoadMore(((GrabHouseListResponse) result));
    }

    public void onTopRefreshRequestSuccess(LFListResponse result) {
        handleTopRefresh(((GrabHouseListResponse) result));
    }

    public void handleTopRefresh(GrabHouseListResponse result) {
        // Nulls are removed from the grab list before the row data is fetched and retyped.
        if (result != null && result.data != null) {
            result.data.setGrabHouseList(
                    ListUtil.filterNullData(result.data.getGrabHouseList()));
        }
        List<BaseHouseListModel> models = result == null ? null : result.getBottomRefreshRecyclerViewData();
        // A null response or row list is replaced by an empty list, which leads to the no-data
        // message below.
        if (models == null) {
            models = new ArrayList<BaseHouseListModel>();
        }
        if (models.isEmpty()) {
            fragment.mRecyclerView.setNoDataMessageNormal("来晚了\n当前区域板块房源被抢光了\n你可以选择其他区域哦！");
        } else {
            Iterator<BaseHouseListModel> iterator = models.iterator();
            while (iterator.hasNext()) {
                iterator.next().setType(14);
            }
        }
        // Only the first non-empty refresh fills the banner; once it is visible, later refreshes
        // leave its count as it was.
        if (fragment.tipsLayout.getVisibility() != View.VISIBLE && !models.isEmpty()) {
            fragment.tipsLayout.setVisibility(View.VISIBLE);
            // The grab count is formatted into a string resource and rendered as HTML by
            // Html.fromHtml.
            String newString = fragment.getString(R.string.already_grap_second_house_num, result.data.getGrabHouseCount());
            fragment.tipsTextView.setText(
                    Html.fromHtml(newString));
        }
        super.onTopRefreshRequestSuccess(result);
    }

    public void handleLoadMore(GrabHouseListResponse response) {
        List arrays;
        // Load more sets no empty message, and a null response is passed straight to the base
        // handler.
        if (response != null) {
            if (response.data != null) {
                response.data.setGrabHouseList(
                        ListUtil.filterNullData(response.data.getGrabHouseList()));
            }
            if ((arrays = response.getBottomRefreshRecyclerViewData()) != null) {
                Iterator iterator = arrays.iterator();
                while (iterator.hasNext()) {
                    ((BaseHouseListModel) iterator.next()).setType(14);
                }
            }
        }
        super.onLoadMoreRequestSuccess(response);
    }
}
