/*
 * Shows the extra filter panel for the rent house list, made of four option grids: multi-select
 * for area and single-select for sale status, origin and publish side. The request passed in the
 * arguments seeds each adapter's selection in onAttach, mapping the request's 1-based codes to
 * 0-based positions. Confirm maps the positions back, writes them into that same request object
 * and hands it to the listener. Reset only clears the adapters, and a dismissal callback fires
 * from onDestroy.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.filter.decoration.FilterSpaceItemDecoration;
import com.meltelix.agent.model.houselist.RentHouseListRequest;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineRentMoreFilterFragment extends FilterBaseFragment {
    private HouseListRentFilterListener listener;
    private MultiSelectFilterAdapter areaAdapter;
    private SingleSelectFilterAdapter saleStatusAdapter;
    private SingleSelectFilterAdapter originAdapter;
    private SingleSelectFilterAdapter publishSideAdapter;
    private RentHouseListRequest mRequest;
    /**
     * Taps that DoubleClickChecker reports as a fast double click are dropped before dispatch.
     */
    private final View.OnClickListener mClickListener = v -> {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        int id = v.getId();
        if (id == R.id.confirm_btn) {
            confirm();
        } else if (id == R.id.reset_btn) {
            resetAll();
        }
    };

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The adapters are built here so that they exist before initView attaches them to the
        // grids.
        initVariable();
    }

    private void initVariable() {
        // The request read here is the object that confirm later modifies in place and passes to
        // the listener.
        mRequest = (RentHouseListRequest) getArguments().getSerializable("HOUSE_LIST_FILTER_MODEL");
        List<String> areaList = Arrays.asList(getResources().getStringArray(R.array.houselist_second_more_area));
        areaAdapter = new MultiSelectFilterAdapter(areaList, getPositionForAreas());
        List<String> saleStatusList = Arrays.asList(getResources().getStringArray(R.array.houselist_second_more_status));
        // A stored code of 0 gives position -1, which leaves the grid unselected; for example,
        // houseStatus 2 selects position 1.
        saleStatusAdapter = new SingleSelectFilterAdapter(saleStatusList, mRequest.houseStatus - 1);
        List<String> originList = Arrays.asList(getResources().getStringArray(R.array.houselist_rent_more_origin));
        // Origin code 4 maps to the third option (position 2); every other code shifts down by
        // one.
        originAdapter = new SingleSelectFilterAdapter(originList, mRequest.releationType == 4 ? 2 : mRequest.releationType - 1);
        List<String> publishSideList = Arrays.asList(getResources().getStringArray(R.array.houselist_rent_more_publish_side));
        publishSideAdapter = new SingleSelectFilterAdapter(publishSideList, mRequest.publishSource - 1);
    }

    private List<Integer> getPositionForAreas() {
        List<Integer> positions = new ArrayList<>();
        if (mRequest.houseSpaceList != null) {
            for (Integer areaIndex : mRequest.houseSpaceList) {
                // Area codes are 1-based, so houseSpaceList [1, 3] preselects positions [0, 2].
                positions.add(areaIndex - 1);
            }
        }
        return positions;
    }

    @Override
    protected void addContent(LayoutInflater mInflater, RelativeLayout mParent, Bundle savedInstanceState) {
        View mLayout = mInflater.inflate(R.layout.fragment_house_list_second_mine_filter, mParent, true);
        initView(mLayout);
        registerClickListener(mLayout);
    }

    @Override
    public void onDestroy() {
        // Dismissal is reported on destroy, whether or not confirm ran.
        if (listener != null) {
            listener.onFragmentDismiss();
        }
        super.onDestroy();
    }

    private void initView(View mLayout) {
        ((TextView) mLayout.findViewById(R.id.tv_area)).setText(Html.fromHtml(getActivity().getString(R.string.house_list_area)));
        RecyclerView mRvArea = (RecyclerView) mLayout.findViewById(R.id.area_rv);
        mRvArea.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        mRvArea.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvArea.setAdapter(areaAdapter);
        RecyclerView mRvSaleStatus = (RecyclerView) mLayout.findViewById(R.id.sale_status_rv);
        mRvSaleStatus.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        mRvSaleStatus.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvSaleStatus.setAdapter(saleStatusAdapter);
        RecyclerView mRvOrigin = (RecyclerView) mLayout.findViewById(R.id.origin_rv);
        mRvOrigin.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        mRvOrigin.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvOrigin.setAdapter(originAdapter);
        // The sift section and the publish divider are hidden on this panel.
        mLayout.findViewById(R.id.tv_sift).setVisibility(View.GONE);
        mLayout.findViewById(R.id.sift_type_rv).setVisibility(View.GONE);
        mLayout.findViewById(R.id.v_sift).setVisibility(View.GONE);
        RecyclerView mRvPublishSide = (RecyclerView) mLayout.findViewById(R.id.publish_side_rv);
        mRvPublishSide.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        // Publish side uses three columns, while the other grids use four.
        mRvPublishSide.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvPublishSide.setAdapter(publishSideAdapter);
        mLayout.findViewById(R.id.v_publish).setVisibility(View.GONE);
    }

    private void registerClickListener(View mLayout) {
        mLayout.findViewById(R.id.reset_btn).setOnClickListener(mClickListener);
        mLayout.findViewById(R.id.confirm_btn).setOnClickListener(mClickListener);
    }

    /**
     * Resetting only changes the adapters; the held request and the listener are left as they are
     * until the confirm button is pressed.
     */
    private void resetAll() {
        areaAdapter.setSelectPosition(new ArrayList<>());
        // Integer.MIN_VALUE is below zero, so the handle methods treat it as no selection and
        // write 0.
        saleStatusAdapter.setSelectPosition(Integer.MIN_VALUE);
        originAdapter.setSelectPosition(Integer.MIN_VALUE);
        publishSideAdapter.setSelectPosition(Integer.MIN_VALUE);
    }

    private void confirm() {
        // All four fields are written before the listener sees the request, and the fragment is
        // removed even when no listener is set.
        handleAreas();
        handleSaleStatus();
        handleOrigin();
        handlePublishSide();
        if (listener != null) {
            listener.onFilterConfirm(mRequest);
        }
        removeFragment();
    }

    private void handleOrigin() {
        // 0 means no origin filter; it is written first so that a cleared grid also clears the
        // request.
        mRequest.releationType = 0;
        if (originAdapter.getSelectPosition() >= 0) {
            int releationType = originAdapter.getSelectPosition();
            // the third option maps to relation type 4
            if (releationType == 2) {
                // After the +1 below, position 2 becomes code 4, while positions 0 and 1 give
                // codes 1 and 2.
                releationType = 3;
            }
            mRequest.releationType = releationType + 1;
        }
    }

    private void handleSaleStatus() {
        // As with origin, 0 clears the filter and position n is stored as code n + 1.
        mRequest.houseStatus = 0;
        if (saleStatusAdapter.getSelectPosition() >= 0) {
            int houseStatus = saleStatusAdapter.getSelectPosition();
            mRequest.houseStatus = houseStatus + 1;
        }
    }

    private void handleAreas() {
        // A new list replaces the old one on each confirm; positions [0, 2] become codes [1, 3].
        mRequest.houseSpaceList = new ArrayList<>();
        List<Integer> areas = areaAdapter.getSelectPosition();
        if (areas != null) {
            for (Integer positionIndex : areas) {
                mRequest.houseSpaceList.add(positionIndex + 1);
            }
        }
    }

    private void handlePublishSide() {
        // 0 means no publish-side filter; position n is stored as code n + 1.
        mRequest.publishSource = 0;
        if (publishSideAdapter.getSelectPosition() >= 0) {
            int publishSource = publishSideAdapter.getSelectPosition();
            mRequest.publishSource = publishSource + 1;
        }
    }

    public void setListener(HouseListRentFilterListener listener) {
        this.listener = listener;
    }

    public interface HouseListRentFilterListener {
        void onFilterConfirm(RentHouseListRequest request);

        void onFragmentDismiss();
    }

    @Override
    public boolean isNeedHighLight() {
        // True when any of the four fields holds a filter value, whether that value came from the
        // arguments or from the last confirm.
        return (mRequest.houseSpaceList != null && mRequest.houseSpaceList.size() > 0)
                || mRequest.houseStatus > 0
                || mRequest.releationType > 0
                || mRequest.publishSource > 0;
    }
}
