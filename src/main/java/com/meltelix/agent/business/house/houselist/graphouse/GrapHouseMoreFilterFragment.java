/*
 * Edits the filter lists of a GrabHouseListRequest taken from the arguments, through five
 * multi-select grids: area, features, renovation, floor and house type. On attach, the request's
 * 1-based codes become 0-based preselected positions, one adapter per grid. addContent then
 * inflates the layout, binds the grids and wires the reset and confirm buttons. Confirm writes
 * each selection back as position + 1, passes the request to the listener and removes the
 * fragment. Reset only clears the selections and the lists. isNeedHighLight reports whether any
 * list still holds values.
 */
package com.meltelix.agent.business.house.houselist.graphouse;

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
import com.meltelix.agent.business.house.houselist.filter.FilterBaseFragment;
import com.meltelix.agent.business.house.houselist.filter.MultiSelectFilterAdapter;
import com.meltelix.agent.business.house.houselist.filter.decoration.FilterSpaceItemDecoration;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.houselist.GrabHouseListRequest;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GrapHouseMoreFilterFragment extends FilterBaseFragment {
    /**
     * One adapter per filter group; they are built in initVariable before any view exists and
     * attached in initView.
     */
    private MultiSelectFilterAdapter areaAdapter, featureAdapter, renovationAdapter, floorAdapter, houseTypesAdapter;
    private HouseListSecondFilterListener listener;
    /**
     * Its lists are edited in place by confirm and resetAll, and this same object is passed to
     * onFilterConfirm.
     */
    private GrabHouseListRequest mRequest;
    private int areaStyle = 0;
    /**
     * Chooses the house-type string array; it stays 0 unless the "more_filter_type" argument is
     * present.
     */
    private int filterHouseType = 0;

    private final View.OnClickListener mClickListener = v -> {
        // Drops a rapid second tap so that confirm or reset does not run twice.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.confirm_btn:
                confirm();
                break;
            case R.id.reset_btn:
                resetAll();
                break;
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs in onAttach, so the adapters exist before addContent calls initView to bind them.
        initVariable();
    }

    private void initVariable() {
        // If this key is missing, mRequest is null and the position helpers below throw a
        // NullPointerException.
        mRequest = (GrabHouseListRequest) getArguments().getSerializable("HOUSE_LIST_FILTER_MODEL");
        if (getArguments().containsKey("more_filter_type")) {
            filterHouseType = getArguments().getInt("more_filter_type");
        }
        areaStyle = getArguments().getInt("areaStyle", 0);
        //面积
        List<String> areaItems = Arrays.asList(getResources().getStringArray(R.array.houselist_second_area));
        areaAdapter = new MultiSelectFilterAdapter(areaItems, getPositionForAreas());
        //房源特色
        List<String> houseFeatureItems = Arrays.asList(getResources().getStringArray(R.array.grap_house_filter_tag_array));
        featureAdapter = new MultiSelectFilterAdapter(houseFeatureItems, getPositionHouseFeature());
        //楼层
        List<String> floorAreasItems = Arrays.asList(getResources().getStringArray(R.array.sale_filter_floor_array));
        floorAdapter = new MultiSelectFilterAdapter(floorAreasItems, getFloorAreas());
        //装修
        List<String> renovationsItems = Arrays.asList(getResources().getStringArray(R.array.sale_filter_decoration_array));
        renovationAdapter = new MultiSelectFilterAdapter(renovationsItems, getHouseRenovations());

        //住宅类型
        List<String> houseTypeItems;
        // hasCityId is checked first, so getLoginData is read only when a city id exists. The
        // alternate array is used only when that id is 43 and filterHouseType is 2.
        if (UserManager.hasCityId() && UserManager.getLoginData().cityId == 43 && 2 == filterHouseType) {
            houseTypeItems = Arrays.asList(getResources().getStringArray(R.array.sale_filter_dwelling_array_sh));
        } else {
            houseTypeItems = Arrays.asList(getResources().getStringArray(R.array.sale_filter_dwelling_array));
        }
        houseTypesAdapter = new MultiSelectFilterAdapter(houseTypeItems, getHouseTypes());
    }

    @Override
    protected void addContent(LayoutInflater inflater, RelativeLayout rootView, Bundle savedInstanceState) {
        // Inflates with attachToRoot set to true, so the content is added straight into rootView.
        View contentView = inflater.inflate(R.layout.fragment_house_list_second_filter, rootView, true);
        initView(contentView);
        registerClickListener(contentView);
    }

    @Override
    public void onDestroy() {
        // The dismiss notice is sent before the base teardown, and only if a listener was set.
        if(listener != null){
            listener.onFragmentDismiss();
        }
        super.onDestroy();

    }



    private void initView(View contentView) {
        TextView textView = (TextView) contentView.findViewById(R.id.tv_area);
        // Html.fromHtml lets markup in the string resource render in the label.
        textView.setText(Html.fromHtml(getActivity().getString(R.string.house_list_area)));
        //面积
        RecyclerView areaRecyclerView = (RecyclerView) contentView.findViewById(R.id.area_rv);
        // All five grids use the same decoration and a span count of 4.
        areaRecyclerView.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        areaRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        areaRecyclerView.setAdapter(areaAdapter);
        //房源特色

        RecyclerView featureRecyclerView = (RecyclerView) contentView.findViewById(R.id.tag_rv);
        featureRecyclerView.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        featureRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        featureRecyclerView.setAdapter(featureAdapter);
        //装修情况

        RecyclerView renovationRecyclerView = (RecyclerView) contentView.findViewById(R.id.decoration_rv);
        renovationRecyclerView.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        renovationRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        renovationRecyclerView.setAdapter(renovationAdapter);
        //楼层等级

        RecyclerView floorRecyclerView = (RecyclerView) contentView.findViewById(R.id.floor_rv);
        floorRecyclerView.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        floorRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        floorRecyclerView.setAdapter(floorAdapter);
        //住宅类型

        RecyclerView houseTypeRecyclerView = (RecyclerView) contentView.findViewById(R.id.zhuzhai_rv);
        houseTypeRecyclerView.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        houseTypeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        houseTypeRecyclerView.setAdapter(houseTypesAdapter);
    }

    private void registerClickListener(View view) {
        view.findViewById(R.id.reset_btn).setOnClickListener(mClickListener);
        view.findViewById(R.id.confirm_btn).setOnClickListener(mClickListener);
    }


    /**
     * Clears the adapter selections and any non-null request lists, but does not notify the
     * listener or close the panel. A list that is null stays null.
     */
    private void resetAll() {
        areaAdapter.setSelectPosition(new ArrayList<>());
        featureAdapter.setSelectPosition(new ArrayList<>());
        renovationAdapter.setSelectPosition(new ArrayList<>());
        floorAdapter.setSelectPosition(new ArrayList<>());
        houseTypesAdapter.setSelectPosition(new ArrayList<>());
        if (mRequest.houseRenovations != null) {
            mRequest.houseRenovations.clear();
        }
        if (mRequest.floorAreas != null) {
            mRequest.floorAreas.clear();
        }
        if (mRequest.houseFeatures != null) {
            mRequest.houseFeatures.clear();
        }
        if (mRequest.houseTypes != null) {
            mRequest.houseTypes.clear();
        }
        if( mRequest.houseSpaceList != null ){
            mRequest.houseSpaceList.clear();
        }
    }

    /**
     * Each handler rebuilds one list from its adapter, so their order does not matter. The
     * listener receives the updated request, and the panel is then removed.
     */
    private void confirm() {
        handleAreas();
        handleFeatures();
        handleRenovations();
        handleFloor();
        handleHouseTypes();
        if (listener != null) {
            listener.onFilterConfirm(mRequest);
        }
        //成功后关闭
        removeFragment();
    }

    /**
     * The list is cleared or created first, so a repeated confirm does not pile up entries. For
     * example, selected positions [0, 2] become houseSpaceList [1, 3]. A null selection leaves an
     * empty list rather than null.
     */
    private void handleAreas() {
        if (mRequest.houseSpaceList == null) {
            mRequest.houseSpaceList = new ArrayList<>();
        } else {
            mRequest.houseSpaceList.clear();
        }
        List<Integer> areas = areaAdapter.getSelectPosition();
        if (areas != null) {
            for (int i : areas) {
                mRequest.houseSpaceList.add(i + 1);
            }
        }
    }

    /**
     * Same conversion as handleAreas: each selected position is stored as position + 1 in
     * houseFeatures.
     */
    private void handleFeatures() {
        if (mRequest.houseFeatures == null) {
            mRequest.houseFeatures = new ArrayList<>();
        } else {
            mRequest.houseFeatures.clear();
        }
        List<Integer> features = featureAdapter.getSelectPosition();
        if (features != null) {
            for (int i : features) {
                mRequest.houseFeatures.add(i + 1);
            }
        }
    }

    /**
     * Same conversion for houseRenovations.
     */
    private void handleRenovations() {
        if (mRequest.houseRenovations == null) {
            mRequest.houseRenovations = new ArrayList<>();
        } else {
            mRequest.houseRenovations.clear();
        }
        List<Integer> renovations = renovationAdapter.getSelectPosition();
        if (renovations != null) {
            for (int i : renovations) {
                mRequest.houseRenovations.add(i + 1);
            }
        }
    }

    /**
     * Same conversion for floorAreas.
     */
    private void handleFloor() {
        if (mRequest.floorAreas == null) {
            mRequest.floorAreas = new ArrayList<>();
        } else {
            mRequest.floorAreas.clear();
        }
        List<Integer> floorAreas = floorAdapter.getSelectPosition();
        if (floorAreas != null) {
            for (int i : floorAreas) {
                mRequest.floorAreas.add(i + 1);
            }
        }
    }

    /**
     * Same conversion for houseTypes.
     */
    private void handleHouseTypes() {
        if (mRequest.houseTypes == null) {
            mRequest.houseTypes = new ArrayList<>();
        } else {
            mRequest.houseTypes.clear();
        }
        List<Integer> houseTypes = houseTypesAdapter.getSelectPosition();
        if (houseTypes != null) {
            for (int i : houseTypes) {
                mRequest.houseTypes.add(i + 1);
            }
        }
    }

    /**
     * Inverse of handleAreas: codes [1, 3] become grid positions [0, 2]. A null list gives an
     * empty selection.
     */
    private List<Integer> getPositionForAreas() {
        List<Integer> list = new ArrayList<>();
        if (mRequest.houseSpaceList != null) {
            for (int i : mRequest.houseSpaceList) {
                list.add(i - 1);
            }
        }
        return list;
    }


    /**
     * Same 1-to-0 shift for houseFeatures, used to preselect the feature grid.
     */
    private List<Integer> getPositionHouseFeature() {
        List<Integer> list = new ArrayList<>();
        // 与服务端对接 列表是1，2，3 界面应该是0，1，2
        if (mRequest.houseFeatures != null) {
            for (int i : mRequest.houseFeatures) {
                list.add(i - 1);
            }
        }
        return list;
    }

    /**
     * Same shift for houseRenovations.
     */
    private List<Integer> getHouseRenovations() {
        List<Integer> list = new ArrayList<>();
        // 与服务端对接 列表是1，2，3 界面应该是0，1，2
        if (mRequest.houseRenovations != null) {
            for (int i : mRequest.houseRenovations) {
                list.add(i - 1);
            }
        }
        return list;
    }


    /**
     * Same shift for floorAreas.
     */
    private List<Integer> getFloorAreas() {
        List<Integer> list = new ArrayList<>();
        // 与服务端对接 列表是1，2，3 界面应该是0，1，2
        if (mRequest.floorAreas != null) {
            for (int i : mRequest.floorAreas) {
                list.add(i - 1);
            }
        }
        return list;
    }

    /**
     * Same shift for houseTypes.
     */
    private List<Integer> getHouseTypes() {
        List<Integer> list = new ArrayList<>();
        // 与服务端对接 列表是1，2，3 界面应该是0，1，2
        if (mRequest.houseTypes != null) {
            for (int i : mRequest.houseTypes) {
                list.add(i - 1);
            }
        }
        return list;
    }


    /**
     * The listener may stay null; both call sites check for null before using it.
     */
    public void setListener(HouseListSecondFilterListener listener) {
        this.listener = listener;
    }

    /**
     * 判断是否需要显示高亮
     */
    @Override
    public boolean isNeedHighLight() {
        // Reads the request, not the unconfirmed grid selections, and treats null lists as empty.
        // After resetAll, all five lists are empty or null, so this returns false.
        return (mRequest.houseRenovations != null && mRequest.houseRenovations.size() > 0)
                || (mRequest.floorAreas != null && mRequest.floorAreas.size() > 0)
                || (mRequest.houseTypes != null && mRequest.houseTypes.size() > 0)
                || (mRequest.houseFeatures != null && mRequest.houseFeatures.size() > 0)
                || (mRequest.houseSpaceList != null && mRequest.houseSpaceList.size() > 0);
    }

    /**
     * onFilterConfirm receives the updated request from confirm, and onFragmentDismiss is called
     * from onDestroy.
     */
    public interface HouseListSecondFilterListener {
        void onFilterConfirm(GrabHouseListRequest model);

        void onFragmentDismiss();
    }
}
