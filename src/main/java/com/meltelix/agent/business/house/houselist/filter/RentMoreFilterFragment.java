/*
 * Builds the extra filter panel for rental listings: four grids for area, floor, decoration and
 * tag, whose adapters are seeded in onAttach from a RentHouseListRequest in the arguments. The
 * request stores 1-based codes while the adapters use 0-based positions. Each value is therefore
 * turned into a position by subtracting 1 on the way in, and back into a code by adding 1 on
 * confirm. The areaStyle argument picks a multi- or single-select area grid, and every later area
 * step casts areaAdapter to the matching type. Confirm writes the selections into the request,
 * passes it to the listener and removes the fragment.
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

public class RentMoreFilterFragment extends FilterBaseFragment {
    private RentHouseListRequest mRequest;
    private MultiSelectFilterAdapter typeAdapter;
    /**
     * Typed as RecyclerView.Adapter because its class depends on areaStyle:
     * MultiSelectFilterAdapter when 1, SingleSelectFilterAdapter otherwise.
     */
    private RecyclerView.Adapter areaAdapter;
    private SingleSelectFilterAdapter floorAdapter;
    private HouseListRentFilterListener listener;
    private SingleSelectFilterAdapter decorationAdapter;

    /**
     * 1 picks the multi-select area grid; read from the "areaStyle" argument with 0 as the
     * default.
     */
    private int areaStyle= 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initVariable();
    }

    private void initVariable() {
        mRequest = (RentHouseListRequest) getArguments().getSerializable("HOUSE_LIST_FILTER_MODEL");
        areaStyle = getArguments().getInt("areaStyle",0);

        List<String> areaList = Arrays.asList(getResources().getStringArray(R.array.houselist_second_area));
        if(areaStyle == 1){
            areaAdapter = new MultiSelectFilterAdapter(areaList, getPositionForAreas());
        }else {
            areaAdapter = new SingleSelectFilterAdapter(areaList, getPositionForArea());
        }

        List<String> floorList = Arrays.asList(getResources().getStringArray(R.array.sale_filter_floor_array));
        // floorArea 0 (no floor chosen) gives position -1; floorArea 3 selects the third item, at
        // position 2.
        floorAdapter = new SingleSelectFilterAdapter(floorList, mRequest.floorArea - 1);

        List<String> decorationList = Arrays.asList(getResources().getStringArray(R.array.sale_filter_decoration_array));
        // houseRenovation is shifted the same way as floorArea.
        decorationAdapter = new SingleSelectFilterAdapter(decorationList, mRequest.houseRenovation - 1);

        List<String> typeList = Arrays.asList(getResources().getStringArray(R.array.rent_filter_tag_array));
        typeAdapter = new MultiSelectFilterAdapter(typeList, getTypePosition());
    }

    @Override
    protected void addContent(LayoutInflater inflater, RelativeLayout superRootView, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_house_list_rent_filter, superRootView, true);
        initView(rootView);
        registerClickListener(rootView);
    }

    @Override
    public void onDestroy() {
        if (null != listener) {
            listener.onFragmentDismiss();
        }
        super.onDestroy();
    }


    private void initView(View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_area)).setText(Html.fromHtml(getActivity().getString(R.string.house_list_area)));

        RecyclerView areaRecylerView = rootView.findViewById(R.id.area_rv);
        areaRecylerView.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        areaRecylerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        areaRecylerView.setAdapter(areaAdapter);

        RecyclerView floorRecylerView = rootView.findViewById(R.id.floor_rv);
        floorRecylerView.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        floorRecylerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        floorRecylerView.setAdapter(floorAdapter);

        RecyclerView decorationRecylerView = rootView.findViewById(R.id.decoration_rv);
        decorationRecylerView.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        decorationRecylerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        decorationRecylerView.setAdapter(decorationAdapter);

        RecyclerView typeRecylerView = rootView.findViewById(R.id.type_rv);
        typeRecylerView.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        typeRecylerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        typeRecylerView.setAdapter(typeAdapter);

    }

    private void registerClickListener(View rootView) {
        rootView.findViewById(R.id.reset_btn).setOnClickListener(mClickListener);
        rootView.findViewById(R.id.confirm_btn).setOnClickListener(mClickListener);
    }

    /**
     * Reset clears the adapters only; it does not change the request, call the listener or close
     * the panel, so the request keeps its values until confirm.
     */
    private void resetAll() {
        // Integer.MIN_VALUE and an empty list clear the single and multi grids; MIN_VALUE is
        // negative, so a confirm after reset writes 0 or an empty list.
        if(areaStyle == 1){
            ((MultiSelectFilterAdapter) areaAdapter).setSelectPosition(new ArrayList<>());
        }else {
            ((SingleSelectFilterAdapter) areaAdapter).setSelectPosition(Integer.MIN_VALUE);

        }

        decorationAdapter.setSelectPosition(Integer.MIN_VALUE);
        floorAdapter.setSelectPosition(Integer.MIN_VALUE);
        typeAdapter.setSelectPosition(new ArrayList<>());

    }

    private void confirm() {
        // Each handle step overwrites its field, so a filter the user cleared ends up 0 or empty
        // instead of keeping its old value.
        if(areaStyle == 1){
            handleAreas();
        }else {
            handleArea();
        }
        handleType();
        handleDecoration();
        handleFloor();
        if (null != listener) {
            // The listener receives mRequest, the object read from the arguments, after it has
            // been changed in place.
            listener.onFilterConfirm(mRequest);
        }
        // Removal comes after the callback, so the listener has the new request before onDestroy
        // reports the dismissal.
        removeFragment();
    }

    /**
     * Turns stored tag codes into grid positions: [1, 3] becomes [0, 2]. A null list gives an
     * empty selection.
     */
    private List<Integer> getTypePosition() {
        List<Integer> currentSelecteds = new ArrayList<>();
        if (null != mRequest.rentHouseClassify) {
            for (Integer select : mRequest.rentHouseClassify) {
                currentSelecteds.add(select - 1);
            }
        }
        return currentSelecteds;
    }


    private void handleDecoration() {
        // Set to 0 first, so a negative position (none chosen, or Integer.MIN_VALUE after reset)
        // leaves no decoration filter; position 2 becomes code 3.
        mRequest.houseRenovation = 0;
        int selectPositon = decorationAdapter.getSelectPosition();
        if (selectPositon >= 0) {
            mRequest.houseRenovation = selectPositon + 1;
        }
    }

    private void handleFloor() {
        // Same pattern as handleDecoration: 0 unless a position is chosen, then position plus 1.
        mRequest.floorArea = 0;
        int selectPositon = floorAdapter.getSelectPosition();
        if (selectPositon >= 0) {
            mRequest.floorArea = selectPositon + 1;
        }
    }


    private void handleType() {
        // A new list replaces the old one and drops earlier tags; positions [0, 2] become codes
        // [1, 3].
        mRequest.rentHouseClassify = new ArrayList<>();
        List<Integer> tempList = typeAdapter.getSelectPosition();
        if (null != tempList) {
            for (Integer select : tempList) {
                mRequest.rentHouseClassify.add(select + 1);
            }
        }
    }

    private void handleArea() {
        // Reuses an existing list by clearing it in place, whereas handleAreas always assigns a
        // new one.
        if (null == mRequest.houseSpaceList) {
            mRequest.houseSpaceList = new ArrayList<>();
        } else {
            mRequest.houseSpaceList.clear();
        }
        // At most one area code is stored: position 1 becomes [2].
        if (((SingleSelectFilterAdapter) areaAdapter).getSelectPosition() >= 0) {
            int position = ((SingleSelectFilterAdapter) areaAdapter).getSelectPosition();
            mRequest.houseSpaceList.add(position + 1);
        }
    }

    private void handleAreas() {
        mRequest.houseSpaceList = new ArrayList<>();
        List<Integer> tempList = ((MultiSelectFilterAdapter) areaAdapter).getSelectPosition();
        if (null != tempList) {
            for (Integer select : tempList) {
                mRequest.houseSpaceList.add(select + 1);
            }
        }
    }

    private int getPositionForArea() {
        if (null != mRequest.houseSpaceList && mRequest.houseSpaceList.size() > 0) {
            // Only the first stored code seeds the single-select grid; a null or empty list gives
            // -1, a negative value that handleArea treats as no choice.
            return mRequest.houseSpaceList.get(0) - 1;
        }
        return -1;
    }

    private List<Integer> getPositionForAreas() {
        List<Integer> currentSelecteds = new ArrayList<>();
        if (null != mRequest.houseSpaceList) {
            // Every stored area code becomes a position for the multi-select grid, so codes [2, 4]
            // give positions [1, 3].
            for (Integer select : mRequest.houseSpaceList) {
                currentSelecteds.add(select - 1);
            }
        }
        return currentSelecteds;
    }


    public interface HouseListRentFilterListener {
        void onFragmentDismiss();

        void onFilterConfirm(RentHouseListRequest houseListRentRequest);
    }

    public void setListener(HouseListRentFilterListener houseListRentFilterListener) {
        listener = houseListRentFilterListener;
    }


    @Override
    public boolean isNeedHighLight() {
        // Highlight when any of the four filters is set: a positive renovation or floor code, or a
        // non-empty tag or area list.
        return !(mRequest.houseRenovation <= 0 && mRequest.floorArea <= 0 && (null == mRequest.rentHouseClassify || mRequest.rentHouseClassify.size() <= 0) && (null == mRequest.houseSpaceList || mRequest.houseSpaceList.size() <= 0));
    }


    private final View.OnClickListener mClickListener = (view) -> {
        // Taps that DoubleClickChecker flags as a fast double click are ignored before the button
        // id is checked.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.reset_btn:
                resetAll();
                break;
            case R.id.confirm_btn:
                confirm();
                break;
        }
    };

}
