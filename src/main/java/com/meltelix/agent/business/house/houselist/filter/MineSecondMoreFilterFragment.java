/*
 * Builds the second-hand house list's "more" filter panel from a SecondHouseListRequest passed in
 * the arguments. On attach, each request field is turned into a preselected position for one of
 * five grid adapters, and addContent binds those adapters to their RecyclerViews. Reset clears
 * only the adapters' selections. Confirm writes every adapter's selection back into the same
 * request, passes it to the listener and removes the fragment. isNeedHighLight reports whether the
 * request currently holds any filter, and onDestroy tells the listener the panel is gone.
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
import com.meltelix.agent.model.houselist.SecondHouseListRequest;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 二手房列表View:更多筛选
 */
public class MineSecondMoreFilterFragment extends FilterBaseFragment {

    /**
     * Multi-select over area ranges; its positions are the houseSpaceList values minus one.
     */
    private MultiSelectFilterAdapter areaAdapter;
    private SingleSelectFilterAdapter saleStatusAdapter;
    private SingleSelectFilterAdapter siftTypeAdapter;
    private SingleSelectFilterAdapter originAdapter;
    /**
     * Optional; both callbacks are skipped while it is null, so set it before the user can
     * confirm.
     */
    private HouseListSecondFilterListener listener;
    private SingleSelectFilterAdapter publishSideAdapter;

    /**
     * 当前筛选项
     */
    private SecondHouseListRequest mRequest;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initVariable();
    }

    /**
     * Needs the arguments to carry the request under this key, because every field below is read
     * from it without a null check.
     */
    private void initVariable() {
        // The request comes from the fragment arguments and is edited in place, so confirm
        // changes the object the caller passed in.
        mRequest = (SecondHouseListRequest) getArguments().getSerializable("HOUSE_LIST_FILTER_MODEL");

        List<String> areaNames = Arrays.asList(getResources().getStringArray(R.array.houselist_second_more_area));
        areaAdapter = new MultiSelectFilterAdapter(areaNames, getPositionForAreas());

        List<String> statusNames = Arrays.asList(getResources().getStringArray(R.array.houselist_second_more_status));
        // 请求值从1开始，0表示不限；适配器位置从0开始
        saleStatusAdapter = new SingleSelectFilterAdapter(statusNames, mRequest.houseStatus - 1);

        List<String> typeNames = Arrays.asList(getResources().getStringArray(R.array.houselist_second_more_type));
        // isTopHouse 2 -> 位置0，1 -> 位置1，其它不选中
        siftTypeAdapter = new SingleSelectFilterAdapter(typeNames,//
                mRequest.isTopHouse == 2 ? 0 : (mRequest.isTopHouse == 1 ? 1 : -1));

        // Worked mapping: releationType 0 gives position -1 (nothing preselected), 1 gives 0, and
        // 4 gives 2.
        List<String> originNames = Arrays.asList(getResources().getStringArray(R.array.houselist_second_more_origin));
        // releationType 4 对应位置2，其它为值减1
        originAdapter = new SingleSelectFilterAdapter(originNames, //
                mRequest.releationType != 4 ? mRequest.releationType - 1 : 2);

        List<String> publishSideNames = Arrays.asList(getResources().getStringArray(R.array.houselist_second_more_publish_side));
        // publishSource 0 gives -1, so no cell starts selected; for example, 2 preselects position
        // 1.
        publishSideAdapter = new SingleSelectFilterAdapter(publishSideNames, mRequest.publishSource - 1);
    }

    @Override
    protected void addContent(LayoutInflater inflater, RelativeLayout container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_list_second_mine_filter, container, true);

        initView(view);
        registerClickListener(view);

    }

    @Override
    public void onDestroy() {
        if (listener != null) {
            listener.onFragmentDismiss();
        }
        super.onDestroy();
    }

    private void initView(View rootView) {
        TextView areaTv = (TextView) rootView.findViewById(R.id.tv_area);
        areaTv.setText(Html.fromHtml(getActivity().getString(R.string.house_list_area)));

        RecyclerView areaRv = (RecyclerView) rootView.findViewById(R.id.area_rv);
        areaRv.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        // Four columns for these grids; the publish-side grid below uses three.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        areaRv.setLayoutManager(layoutManager);
        areaRv.setAdapter(areaAdapter);

        RecyclerView saleStatusRv = (RecyclerView) rootView.findViewById(R.id.sale_status_rv);
        saleStatusRv.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 4);
        saleStatusRv.setLayoutManager(layoutManager2);
        saleStatusRv.setAdapter(saleStatusAdapter);

        RecyclerView siftTypeRv = (RecyclerView) rootView.findViewById(R.id.sift_type_rv);
        siftTypeRv.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        GridLayoutManager layoutManager3 = new GridLayoutManager(getContext(), 4);
        siftTypeRv.setLayoutManager(layoutManager3);
        siftTypeRv.setAdapter(siftTypeAdapter);

        RecyclerView originRv = (RecyclerView) rootView.findViewById(R.id.origin_rv);
        originRv.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        GridLayoutManager layoutManager4 = new GridLayoutManager(getContext(), 4);
        originRv.setLayoutManager(layoutManager4);
        originRv.setAdapter(originAdapter);

        RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.publish_side_rv);
        rv.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(publishSideAdapter);

        // This layout view is hidden for this panel, while its publish-side grid stays shown.
        rootView.findViewById(R.id.v_publish).setVisibility(View.GONE);
    }

    private void registerClickListener(View rootView) {
        rootView.findViewById(R.id.reset_btn).setOnClickListener(mClickListener);
        rootView.findViewById(R.id.confirm_btn).setOnClickListener(mClickListener);
    }

    /**
     * Integer.MIN_VALUE is the "nothing selected" marker. Every handle method treats a negative
     * position as no filter, so confirming right after a reset writes 0 to each int field and an
     * empty area list.
     */
    private void resetAll() {
        areaAdapter.setSelectPosition(new ArrayList<Integer>());
        saleStatusAdapter.setSelectPosition(Integer.MIN_VALUE);
        siftTypeAdapter.setSelectPosition(Integer.MIN_VALUE);
        originAdapter.setSelectPosition(Integer.MIN_VALUE);
        publishSideAdapter.setSelectPosition(Integer.MIN_VALUE);
        // The reset leaves mRequest as it is: confirm rebuilds it from the adapters and tells the
        // caller, and a dismissal keeps the filter the list shows.
    }

    /**
     * Each handle method first clears its field and then fills it from the adapter, so a choice
     * the user removed does not survive. The listener then receives the same request object that
     * came in the arguments.
     */
    private void confirm() {
        handleAreas();
        handleSaleStatus();
        handleTypeTop();
        handleOrigin();
        handlePublishSide();
        if (listener != null) {
            listener.onFilterConfirm(mRequest);
        }
        removeFragment();
    }

    /**
     * Position 1 becomes publishSource 2; no selection leaves 0.
     */
    private void handlePublishSide() {
        mRequest.publishSource = 0;
        if (publishSideAdapter.getSelectPosition() >= 0) {
            int position = publishSideAdapter.getSelectPosition();
            mRequest.publishSource = position + 1;
        }
    }

    private void handleOrigin() {
        // 0 means this filter is off, which is also what isNeedHighLight checks.
        mRequest.releationType = 0;
        if (originAdapter.getSelectPosition() >= 0) {
            // 位置2对应 releationType 4，其它为位置加1
            int position = originAdapter.getSelectPosition();
            position = position == 2 ? 3 : position;
            mRequest.releationType = position + 1;
        }
    }

    /**
     * Inverse of the mapping in initVariable: position 0 becomes 2 and position 1 becomes 1; any
     * later position p becomes p + 1, so position 3 would give 4.
     */
    private void handleTypeTop() {
        mRequest.isTopHouse = 0;
        if (siftTypeAdapter.getSelectPosition() >= 0) {
            int position = siftTypeAdapter.getSelectPosition();
            switch (position) {
                case 0:
                    mRequest.isTopHouse = position + 2;
                    break;
                case 1:
                    mRequest.isTopHouse = position;
                    break;
                default:
                    mRequest.isTopHouse = position + 1;
                    break;
            }
        }
    }

    /**
     * Position 0 becomes houseStatus 1; with no selection it stays 0 ("any").
     */
    private void handleSaleStatus() {
        mRequest.houseStatus = 0;
        if (saleStatusAdapter.getSelectPosition() >= 0) {
            int position = saleStatusAdapter.getSelectPosition();
            mRequest.houseStatus = position + 1;
        }
    }

    /**
     * A new list is made on each confirm, so earlier values never accumulate. Values follow the
     * adapter's list order, which is tap order: positions [2, 0] become [3, 1].
     */
    private void handleAreas() {
        mRequest.houseSpaceList = new ArrayList<>();
        List<Integer> selectPosition = areaAdapter.getSelectPosition();
        if (selectPosition != null) {
            for (Integer pos : selectPosition) {
                // 面积值从1开始，适配器位置从0开始
                mRequest.houseSpaceList.add(pos + 1);
            }
        }
    }

    /**
     * Shared by the reset and confirm buttons. A tap that DoubleClickChecker reports as a fast
     * double click is dropped, so one quick double tap cannot run confirm twice.
     */
    private final View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (DoubleClickChecker.isFastDoubleClick())
                return;
            switch (v.getId()) {
                case R.id.reset_btn:
                    resetAll();
                    break;
                case R.id.confirm_btn:
                    confirm();
                    break;
            }
        }
    };

    /**
     * A null list yields an empty one; [1, 3] yields [0, 2]. The adapter keeps this list object
     * and changes it as the user taps.
     */
    private List<Integer> getPositionForAreas() {
        // 面积值从1开始，适配器位置从0开始
        List<Integer> result = new ArrayList<>();
        if (mRequest.houseSpaceList != null)
            for (Integer pos : mRequest.houseSpaceList) {
                result.add(pos - 1);
            }
        return result;
    }

    public void setListener(HouseListSecondFilterListener listener) {
        this.listener = listener;
    }

    /**
     * 判断是否需要高光显示
     */
    @Override
    public boolean isNeedHighLight() {
        // && binds tighter than ||, so the null check guards only the size test. The result is
        // true when the area list has entries or any of the four int fields is positive.
        boolean isNeed = false;
        if (mRequest.houseSpaceList != null && mRequest.houseSpaceList.size() > 0 ||
               mRequest.houseStatus > 0 || mRequest.isTopHouse > 0 || mRequest.releationType > 0
                || mRequest.publishSource > 0) {
            isNeed = true;
        }
        return isNeed;
    }

    /**
     * onFilterConfirm is called from confirm with the edited request; onFragmentDismiss is called
     * from onDestroy.
     */
    public interface HouseListSecondFilterListener {
        void onFilterConfirm(SecondHouseListRequest request);

        void onFragmentDismiss();
    }
}
