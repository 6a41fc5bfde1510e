/*
 * Fills the home page's house-dynamics section from the hot-sale response. A success with items
 * installs a new HomePageListAdapter of type 1 over fragment.houseData. Item taps on that list
 * open SecondHouseDetailFragment and log a click event. A null or empty result shows the no-data
 * layout instead. Status errors and network failures both hide the list, disable the more button
 * and show mErrorDyLl with a message; ErrorRetryClickListener maps a click on that panel to
 * houseDynamicServer.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.house.home.adapter.HomePageListAdapter;
import com.meltelix.agent.business.house.home.listener.HomePageNetWorkListener;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.house.home.HotSaleHouseResponse;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.network.LFNetworkErrorUtil;
import com.meltelix.framework.util.GeneratedClassUtil;

public class HotSaleListListener extends HomePageNetWorkListener {
    final HouseHomePageFragment fragment;

    public HotSaleListListener(HouseHomePageFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    /**
     * onStatusError and onSuccess only cast and delegate, so the public show methods carry all the
     * view changes.
     */
    @Override
    public void onStatusError(Object result) {
        showHotSaleError((HotSaleHouseResponse) result);
    }

    @Override
    public void onSuccess(Object response) {
        showHotSaleHouses((HotSaleHouseResponse) response);
    }

    public void showHotSaleHouses(HotSaleHouseResponse response) {
        fragment.mSwipeRefresh.setRefreshing(false);
        // The error panel is hidden first, so a success that follows an earlier failure clears it.
        fragment.mErrorDyLl.setVisibility(View.GONE);
        if (response != null && response.data != null && response.data.size() != 0) {
            fragment.mHouseDynamicRv.setVisibility(View.VISIBLE);
            // With fewer than 4 items the more button is disabled and its image hidden. For
            // example, 3 items disable it, while 4 or more enable it.
            if (response.data.size() < 4) {
                fragment.mHouseDynamicMore.setClickable(false);
                fragment.mHouseDynamicMore.setImgVisibility(View.GONE);
            } else {
                fragment.mHouseDynamicMore.setClickable(true);
                fragment.mHouseDynamicMore.setImgVisibility(View.VISIBLE);
            }
            fragment.mNoDyLl.setVisibility(View.GONE);
            // houseData is kept on the fragment because the click lambda reads it by position at
            // tap time. It is the same list given to the adapter, so positions line up.
            fragment.houseData = response.data;
            fragment.mHouseDynamicAdapter = new HomePageListAdapter(fragment, 1, fragment.houseData);
            fragment.mHouseDynamicRv.setAdapter(fragment.mHouseDynamicAdapter);
            fragment.mHouseDynamicAdapter.setmOnItemClickListener((view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("mHouseId", fragment.houseData.get(position).houseid);
                SecondHouseDetailFragment secondHouseDetailFragment = GeneratedClassUtil.getInstance(SecondHouseDetailFragment.class);
                secondHouseDetailFragment.setArguments(bundle);
                // The detail page goes into R.id.main_container of the host activity, so
                // getActivity() must be non-null when an item is tapped.
                LFFragmentManager.addFragment(fragment.getActivity().getSupportFragmentManager(),
                        secondHouseDetailFragment, R.id.main_container);
                // The same house id passed to the detail page as mHouseId is logged as house_id
                // with the click event.
                AnalyticsParams analyticsParams = new AnalyticsParams();
                analyticsParams.put("house_id", fragment.houseData.get(position).houseid);
                AnalyticsOps.addClickEvent(R.string.房源首页_二手房动态_查看详情, analyticsParams);
            });
        } else {
            // The no-data state also disables the more button and hides its image, matching the
            // error states.
            fragment.mNoDyLl.setVisibility(View.VISIBLE);
            fragment.mHouseDynamicMore.setImgVisibility(View.GONE);
            fragment.mHouseDynamicRv.setVisibility(View.GONE);
            fragment.mHouseDynamicMore.setClickable(false);
        }
    }

    public void showHotSaleError(HotSaleHouseResponse response) {
        // The base status handler runs first, then the section switches to its error state. The
        // no-data layout is hidden so only the error panel shows.
        super.onStatusError(response);
        fragment.mHouseDynamicMore.setClickable(false);
        fragment.mHouseDynamicRv.setVisibility(View.GONE);
        fragment.mHouseDynamicMore.setImgVisibility(View.GONE);
        fragment.mSwipeRefresh.setRefreshing(false);
        fragment.mErrorDyLl.setVisibility(View.VISIBLE);
        fragment.mNoDyLl.setVisibility(View.GONE);
        // The server message from the response becomes the error panel text, so response must be
        // non-null here.
        fragment.mErrorDyTv.setText(response.getMessage());
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
        fragment.mHouseDynamicRv.setVisibility(View.GONE);
        fragment.mHouseDynamicMore.setClickable(false);
        fragment.mHouseDynamicMore.setImgVisibility(View.GONE);
        fragment.mSwipeRefresh.setRefreshing(false);
        fragment.mErrorDyLl.setVisibility(View.VISIBLE);
        // For network failures the text comes from LFNetworkErrorUtil rather than a server
        // message. Otherwise the state matches showHotSaleError.
        fragment.mErrorDyTv.setText(LFNetworkErrorUtil.getVolleyErrorMessage(error));
        fragment.mNoDyLl.setVisibility(View.GONE);
    }
}
