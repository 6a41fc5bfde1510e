/*
 * Fills the home page's recommendation section with new-house projects. A non-empty list installs
 * a HomePageListAdapter of type 2, whose item taps open NewHouseDetailFragment with the project's
 * id and name. It also starts the shake animation on four entry icons. An empty list only hides
 * the list. Status errors and network failures show mErrorRecommendMore, which
 * ErrorRetryClickListener maps to houseRecommendServer. Every path stops the refresh spinner.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.house.home.adapter.HomePageListAdapter;
import com.meltelix.agent.business.house.home.listener.HomePageNetWorkListener;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.model.houselist.NewHouseListResponse;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.network.LFNetworkErrorUtil;
import com.meltelix.framework.util.GeneratedClassUtil;

public class NewHouseListListener extends HomePageNetWorkListener {
    final HouseHomePageFragment fragment;

    public NewHouseListListener(HouseHomePageFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object result) {
        showNewHouseError((NewHouseListResponse) result);
    }

    @Override
    public void onSuccess(Object response) {
        showNewHouseList((NewHouseListResponse) response);
    }

    public void showNewHouseList(NewHouseListResponse response) {
        // The error panel is hidden before the data is read, so a success clears a previous
        // failure. response.data must be non-null here.
        fragment.mErrorRecommendMore.setVisibility(View.GONE);
        // The list is stored on the fragment even when empty, because the click lambda reads
        // mNewHouseList by position at tap time.
        fragment.mNewHouseList = response.data.getNewHouseList();
        if (response.data.getNewHouseList().size() > 0) {
            fragment.mRecommendMoreRv.setVisibility(View.VISIBLE);
            fragment.mRecommendAdapter = new HomePageListAdapter(fragment, 2, fragment.mNewHouseList);
            fragment.mRecommendMoreRv.setAdapter(fragment.mRecommendAdapter);
            fragment.mRecommendAdapter.setmOnItemClickListener((view, position) -> {
                NewHouseDetailFragment newHouseDetailFragment = GeneratedClassUtil.getInstance(NewHouseDetailFragment.class);
                Bundle bundle = new Bundle();
                // Id and name go to the detail page under the keys mSubEstateId and
                // mSubEstateName.
                bundle.putInt("mSubEstateId", fragment.mNewHouseList.get(position).getSubEstateId());
                bundle.putString("mSubEstateName", fragment.mNewHouseList.get(position).getSubEstateName());
                newHouseDetailFragment.setArguments(bundle);
                // No container id is passed here, unlike the hot-sale detail, so placement is left
                // to this addFragment overload.
                LFFragmentManager.addFragment(fragment.getActivity().getSupportFragmentManager(),
                        newHouseDetailFragment);
            });
            // All four icons get the same arguments 0.9f, 1.1f, 10 and 1000. The shake runs only
            // when there are recommendations.
            fragment.startShakeByPropertyAnim(fragment.mScrambleHouse.mIconGroupIv, 0.9f, 1.1f, 10, 1000);
            fragment.startShakeByPropertyAnim(fragment.mPublishHouseMv.mIconGroupIv, 0.9f, 1.1f, 10, 1000);
            fragment.startShakeByPropertyAnim(fragment.mMineSource.mIconGroupIv, 0.9f, 1.1f, 10, 1000);
            fragment.startShakeByPropertyAnim(fragment.mAllHouseSource.mIconGroupIv, 0.9f, 1.1f, 10, 1000);
        } else {
            // An empty list hides the list but shows no message.
            fragment.mRecommendMoreRv.setVisibility(View.GONE);
        }
        fragment.mSwipeRefresh.setRefreshing(false);
    }

    public void showNewHouseError(NewHouseListResponse response) {
        // The base handler runs first, then the error state is shown. The server message becomes
        // the panel text, so response must be non-null.
        super.onStatusError(response);
        fragment.mSwipeRefresh.setRefreshing(false);
        fragment.mErrorRecommendMore.setVisibility(View.VISIBLE);
        fragment.mErrorRecommendTv.setText(response.getMessage());
        fragment.mRecommendMoreRv.setVisibility(View.GONE);
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
        fragment.mSwipeRefresh.setRefreshing(false);
        fragment.mErrorRecommendMore.setVisibility(View.VISIBLE);
        // For network failures the panel text comes from LFNetworkErrorUtil instead.
        fragment.mErrorRecommendTv.setText(LFNetworkErrorUtil.getVolleyErrorMessage(error));
        fragment.mRecommendMoreRv.setVisibility(View.GONE);
    }
}
