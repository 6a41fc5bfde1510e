/*
 * Shows the agent-ranking district choice as a drop-down panel: a four-column grid of districts,
 * built from a RankNumRequest, a district list and a start index taken from the arguments bundle.
 * onAttach reads the arguments and builds the adapter. addContent then inflates the layout and
 * hands that adapter to the grid, so the arguments must be set before the fragment attaches.
 * Tapping the dimmed backdrop runs the slide-up and fade-out in hideListView. The listener is told
 * of the dismissal when the fragment is destroyed.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.filter.decoration.FilterSpaceItemDecoration;
import com.meltelix.agent.model.mine.MineDistrictInfoResponse;
import com.meltelix.agent.model.mine.shop.RankNumRequest;

import java.util.ArrayList;

import unnamed.RankAreaAnimationListener;
import unnamed.RankAreaItemClickListener;
import unnamed.ShowListViewAnimationListener;

/**
 *简介：经纪人排名 区域选择框
 */
public class RankAreaFilterFragment extends FilterBaseFragment {
    public RecyclerView mListView;
    public RelativeLayout mAlphaLayout;
    private RankNumRequest mRequest;

    /**
     * Districts read from the "districtList" argument and passed as-is to the adapter.
     */
    ArrayList<MineDistrictInfoResponse.MineDistrictInfoModel> districtList;

    /**
     * Start selection from the "index" argument; Bundle.getInt yields 0 when the key is absent, so
     * a missing index selects the first district.
     */
    int index;

    private MineSingleSelectFilterAdapter areaAdapter;

    private RankAreaRentFilterListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initVariable();
    }

    private void initVariable() {
        mRequest = (RankNumRequest) getArguments().getSerializable("HOUSE_LIST_FILTER_MODEL");
        districtList = (ArrayList<MineDistrictInfoResponse.MineDistrictInfoModel>) getArguments().getSerializable("districtList");
        index = getArguments().getInt("index");
        // A negative index selects position districtList.size(), which is past the last cell: six
        // districts fill positions 0 to 5, and the value passed is 6.
        if (index < 0) {
            areaAdapter = new MineSingleSelectFilterAdapter(districtList, getPositionForArea());
        } else {
            areaAdapter = new MineSingleSelectFilterAdapter(districtList, index);
        }
        areaAdapter.setClickLister(new RankAreaItemClickListener(this));

    }

    @Override
    protected void addContent(LayoutInflater inflater, RelativeLayout superRootView, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine_list_rank_filter, superRootView, true);
        initView(rootView);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onResume uses mAlphaLayout, so it must be found here before the fragment resumes.
        mAlphaLayout = (RelativeLayout) view.findViewById(R.id.filtate_layout);
        mListView = (RecyclerView) view.findViewById(R.id.disAreaTv);
    }

    @Override
    public void onDestroy() {
        // Reporting from onDestroy means the listener hears of the dismissal however the fragment
        // is removed.
        if (null != listener) {
            listener.onFragmentDismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A backdrop tap hides the panel with tag -1, which hideListView passes on to the
        // animation listener.
        mAlphaLayout.setOnClickListener(view -> hideListView(-1));
    }

    private void initView(View rootView) {
        RecyclerView areaRecylerView = rootView.findViewById(R.id.disAreaTv);
        areaRecylerView.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        areaRecylerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        areaRecylerView.setAdapter(areaAdapter);
    }


    private int getPositionForArea() {
        return districtList.size();
    }


    public interface RankAreaRentFilterListener {
        void onFragmentDismiss();
        void onFilterConfirm(RankNumRequest houseListRentRequest);
    }

    public void setListener(RankAreaRentFilterListener rankAreaRentFilterListener) {
        listener = rankAreaRentFilterListener;
    }

    @Override
    public boolean isNeedHighLight() {

        // Highlighted only when the request holds a positive areaId; 0 or a negative value counts
        // as no area chosen.
        return mRequest.areaId>0;
    }

    //隐藏
    private void hideListView(int tag) {
        // Slides the list up by its own height over 200 ms while the backdrop fades from opaque to
        // clear in the same time.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -mListView.getHeight());
        translateAnimation.setDuration(200);
        mListView.startAnimation(translateAnimation); //开始动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(200);
        // The end of the slide, not of the fade, is reported to RankAreaAnimationListener together
        // with the tag.
        translateAnimation.setAnimationListener(new RankAreaAnimationListener(this, tag));
        mAlphaLayout.startAnimation(alphaAnimation);
    }

    private void initAnimation() {
        // After 100 ms, makes the list visible and slides it down from one list height above into
        // place over 300 ms.
        mListView.postDelayed(() -> {
            mListView.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -mListView.getHeight(), 0);
            translateAnimation.setDuration(300);
            translateAnimation.setAnimationListener(new ShowListViewAnimationListener(this));
            mListView.startAnimation(translateAnimation); //开始动画
        }, 100);
    }

}
