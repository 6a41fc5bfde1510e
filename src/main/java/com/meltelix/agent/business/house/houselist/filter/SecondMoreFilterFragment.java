/*
 * Builds the "more filters" panel for second-hand house lists, with five grids: area, tags,
 * decoration, floor and dwelling type. On attach it reads a SecondHouseListRequest and an area
 * style from the arguments. It turns the request's 1-based codes into 0-based selections held by
 * one adapter per grid. While the panel is open only the adapters change; confirm writes each
 * selection back into the request as codes, passes the request to the listener and removes the
 * fragment. isNeedHighLight reads the request to tell whether any of these filters is active.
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
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.houselist.SecondHouseListRequest;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 二手房 - 筛选 - 更多筛选 - 二手房
 */

public class SecondMoreFilterFragment extends FilterBaseFragment{

    /**
     * Declared as a plain RecyclerView.Adapter because its class depends on areaStyle:
     * MultiSelectFilterAdapter when areaStyle is 1, otherwise SingleSelectFilterAdapter. Every
     * cast below relies on areaStyle not changing after initVariable.
     */
    private RecyclerView.Adapter areaAdapter;
    private int areaStyle = 0;

    private SingleSelectFilterAdapter decorationAdapter;

    private SingleSelectFilterAdapter floorAdapter;

    private SingleSelectFilterAdapter zhuzhaiAdapter;

    private MultiSelectFilterAdapter tagAdapter;

    private SecondHouseListRequest mRequest;

    private HouseListSecondFilterListener listener;

    /**
     * Adapters are built here because onAttach runs before the view is created, and addContent
     * binds these adapters to the grids.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initVariable();
    }

    private void initVariable() {
        // If no request is stored under this key, mRequest is null and the first field read below
        // throws NullPointerException.
        mRequest = (SecondHouseListRequest) getArguments().getSerializable("HOUSE_LIST_FILTER_MODEL");
        areaStyle = getArguments().getInt("areaStyle", 0);

        // Area codes are shifted down by one to get positions: a single position in single mode, a
        // list of positions in multi mode.
        List<String> areaList = Arrays.asList(getResources().getStringArray(R.array.houselist_second_area));
        if (areaStyle == 1) {
            areaAdapter = new MultiSelectFilterAdapter(areaList, getPositionForAreas());
        } else {
            areaAdapter = new SingleSelectFilterAdapter(areaList, getPositionForArea());
        }

        List<String> tagList = Arrays.asList(getResources().getStringArray(R.array.sale_filter_tag_array));
        tagAdapter = new MultiSelectFilterAdapter(tagList, getPositionHouseFeature());
        // These are 0-based positions, so after the +1 in handleTag they stand for tag codes 1 and
        // 2.
        List<Integer> exclusivePositions = new ArrayList<>();
        // 前两个标签互斥
        exclusivePositions.add(0);
        exclusivePositions.add(1);
        tagAdapter.setExclusivePositions(exclusivePositions);

        List<String> floorList = Arrays.asList(getResources().getStringArray(R.array.sale_filter_floor_array));
        // Codes are 1-based and 0 means no filter, so code 0 gives position -1, which matches no
        // row; floorArea 3 selects row 2.
        floorAdapter = new SingleSelectFilterAdapter(floorList, mRequest.floorArea - 1);

        List<String> decorationList = Arrays.asList(getResources().getStringArray(R.array.sale_filter_decoration_array));
        decorationAdapter = new SingleSelectFilterAdapter(decorationList, mRequest.houseRenovation - 1);

        List<String> zhuzhaiList;
        // hasCityId is checked before getLoginData().cityId is read. City id 43 only switches the
        // label array; the selected position is still propertyTypeAll - 1.
        if (UserManager.hasCityId() && UserManager.getLoginData().cityId == 43) {
            zhuzhaiList = Arrays.asList(getResources().getStringArray(R.array.sale_filter_dwelling_array_sh));
        } else {
            zhuzhaiList = Arrays.asList(getResources().getStringArray(R.array.sale_filter_dwelling_array));
        }
        zhuzhaiAdapter = new SingleSelectFilterAdapter(zhuzhaiList, mRequest.propertyTypeAll - 1);
    }

    @Override
    protected void addContent(LayoutInflater inflater, RelativeLayout contentLayout, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_house_list_second_filter, contentLayout, true);
        initView(view);
        registerClickListener(view);
    }

    /**
     * Dismissal is reported from onDestroy, so the listener hears it every time the fragment is
     * destroyed, whether or not confirm ran.
     */
    @Override
    public void onDestroy() {
        if(listener != null){
            listener.onFragmentDismiss();
        }
        super.onDestroy();

    }

    private void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_area)).setText(Html.fromHtml(getActivity().getString(R.string.house_list_area)));

        // The area grid has 4 columns and the other grids have 3; each grid gets its own
        // decoration.
        RecyclerView areaRv = (RecyclerView) view.findViewById(R.id.area_rv);
        areaRv.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        areaRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        areaRv.setAdapter(areaAdapter);

        RecyclerView tagRv = (RecyclerView) view.findViewById(R.id.tag_rv);
        tagRv.addItemDecoration(new FilterSpaceItemDecoration(10));
        tagRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        tagRv.setAdapter(tagAdapter);

        RecyclerView decorationRv = (RecyclerView) view.findViewById(R.id.decoration_rv);
        decorationRv.addItemDecoration(new FilterSpaceItemDecoration(10));
        decorationRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        decorationRv.setAdapter(decorationAdapter);

        RecyclerView floorRv = (RecyclerView) view.findViewById(R.id.floor_rv);
        floorRv.addItemDecoration(new FilterSpaceItemDecoration(10));
        floorRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        floorRv.setAdapter(floorAdapter);

        RecyclerView zhuzhaiRv = (RecyclerView) view.findViewById(R.id.zhuzhai_rv);
        zhuzhaiRv.addItemDecoration(new FilterSpaceItemDecoration(10));
        zhuzhaiRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        zhuzhaiRv.setAdapter(zhuzhaiAdapter);
    }

    private void registerClickListener(View view) {
        view.findViewById(R.id.reset_btn).setOnClickListener(mClickListener);
        view.findViewById(R.id.confirm_btn).setOnClickListener(mClickListener);
    }

    private void resetAll() {
        // Reset only changes the adapters; the request and the listener are left as they are until
        // confirm.
        if (areaStyle == 1) {
            ((MultiSelectFilterAdapter) areaAdapter).setSelectPosition(new ArrayList<Integer>());
        } else {
            ((SingleSelectFilterAdapter) areaAdapter).setSelectPosition(Integer.MIN_VALUE);
        }
        // Integer.MIN_VALUE is the single-select "nothing chosen" value, and the handle methods
        // treat any negative position as unset. A confirm after reset therefore writes 0 codes and
        // empty lists.
        decorationAdapter.setSelectPosition(Integer.MIN_VALUE);
        floorAdapter.setSelectPosition(Integer.MIN_VALUE);
        zhuzhaiAdapter.setSelectPosition(Integer.MIN_VALUE);
        tagAdapter.setSelectPosition(new ArrayList<Integer>());
    }

    /**
     * Every handle method rewrites its field in mRequest before the listener receives it. The area
     * handler is chosen with the same areaStyle test that chose the adapter class.
     */
    private void confirm() {
        if (areaStyle == 1) {
            handleAreas();
        } else {
            handleArea();
        }

        handleDecoration();
        handleFloor();
        handleZhuzhai();
        handleTag();

        if (listener != null) {
            listener.onFilterConfirm(mRequest);
        }
        removeFragment();
    }

    /**
     * houseFeature is replaced with a new list on each confirm. Selected positions [0, 2] become
     * codes [1, 3], and a null selection leaves the list empty.
     */
    private void handleTag() {
        mRequest.houseFeature = new ArrayList<>();
        List<Integer> selectPosition = tagAdapter.getSelectPosition();
        if (selectPosition == null) {
            return;
        }
        for (Integer index : selectPosition) {
            mRequest.houseFeature.add(index+1);
        }
    }

    /**
     * A negative position, either MIN_VALUE or -1 from an unset code, becomes 0, which
     * isNeedHighLight's > 0 test treats as no filter.
     */
    private void handleZhuzhai() {
        if (zhuzhaiAdapter.getSelectPosition() >= 0) {
            mRequest.propertyTypeAll = zhuzhaiAdapter.getSelectPosition() + 1;
        } else {
            mRequest.propertyTypeAll = 0;
        }
    }

    private void handleFloor() {
        if (floorAdapter.getSelectPosition() >= 0) {
            mRequest.floorArea = floorAdapter.getSelectPosition() + 1;
        } else {
            mRequest.floorArea = 0;
        }
    }

    private void handleDecoration() {
        // Set to 0 first so that the no-selection case needs no else branch.
        mRequest.houseRenovation = 0;
        if (decorationAdapter.getSelectPosition() >= 0) {
            final int position = decorationAdapter.getSelectPosition();
            // 0是不限，所以所选条件对应的value应该是选择下标+1
            mRequest.houseRenovation = position + 1;
        }
    }

    /**
     * The existing list is cleared in place rather than replaced. A single selection adds at most
     * one code: position 1 gives [2].
     */
    private void handleArea() {
        if (mRequest.houseSpaceList == null) {
            mRequest.houseSpaceList = new ArrayList<>();
        } else {
            mRequest.houseSpaceList.clear();
        }
        if (((SingleSelectFilterAdapter) areaAdapter).getSelectPosition() >= 0) {
            final int position = ((SingleSelectFilterAdapter) areaAdapter).getSelectPosition();
            mRequest.houseSpaceList.add(position + 1);
        }
    }

    /**
     * Same clear-in-place as handleArea, but every selected position is added: positions [0, 3]
     * give [1, 4].
     */
    private void handleAreas() {
        if (mRequest.houseSpaceList == null) {
            mRequest.houseSpaceList = new ArrayList<>();
        } else {
            mRequest.houseSpaceList.clear();
        }
        List<Integer> selectPosition = ((MultiSelectFilterAdapter) areaAdapter).getSelectPosition();
        if (selectPosition == null) {
            return;
        }
        for (Integer index : selectPosition) {
            mRequest.houseSpaceList.add(index+1);
        }
    }

    /**
     * Only the first stored code is used in single mode, and any further codes are ignored. A null
     * or empty list gives -1, so no row is selected.
     */
    private int getPositionForArea() {
        if (mRequest.houseSpaceList == null || mRequest.houseSpaceList.size() <= 0) {
            return -1;
        }
        // 服务器给的数据从1开始
        return mRequest.houseSpaceList.get(0) - 1;
    }

    /**
     * Each code is shifted down by one with no range check; a null list gives an empty selection.
     */
    private List<Integer> getPositionForAreas() {
        List<Integer> positions = new ArrayList<>();
        if (mRequest.houseSpaceList == null) {
            return positions;
        }
        // 服务器给的数据从1开始
        for (Integer point : mRequest.houseSpaceList) {
            positions.add(point - 1);
        }
        return positions;
    }

    /**
     * Same code-to-position shift as getPositionForAreas, applied to the tag codes.
     */
    private List<Integer> getPositionHouseFeature() {
        List<Integer> positions = new ArrayList<>();
        if (mRequest.houseFeature == null) {
            return positions;
        }
        for (Integer point : mRequest.houseFeature) {
            positions.add(point - 1);
        }
        return positions;
    }

    public void setListener(HouseListSecondFilterListener listener) {
        this.listener = listener;
    }

    private final View.OnClickListener mClickListener = view -> {
        // Taps that DoubleClickChecker reports as a fast double click are dropped, so confirm and
        // reset are not run twice in a row.
        if (DoubleClickChecker.isFastDoubleClick()){
            return;
        }
        final int viewId = view.getId();
        switch (viewId) {
            case R.id.confirm_btn:
                confirm();
                break;
            case R.id.reset_btn:
                resetAll();
                break;
            default:
                break;
        }
    };

    /**
     * Reads only the request, which changes only on confirm, so the highlight shows the last
     * confirmed filters even after a reset.
     */
    @Override
    public boolean isNeedHighLight() {
        return mRequest.houseRenovation > 0 //装修
                || mRequest.floorArea > 0 //楼层
                || mRequest.propertyTypeAll > 0 //住宅类型
                || (mRequest.houseFeature != null && mRequest.houseFeature.size() > 0) //房源标签
                || (mRequest.houseSpaceList != null && mRequest.houseSpaceList.size() > 0); //面积
    }


    /**
     * onFilterConfirm receives the request after all fields are rewritten; onFragmentDismiss is
     * called from onDestroy.
     */
    public interface HouseListSecondFilterListener{
        void onFilterConfirm(SecondHouseListRequest mRequest);
        void onFragmentDismiss();
    }

}
