/*
 * Shows the extra filter panel for new-house listings: three grids for area, house type and
 * renovation. Their initial selection is read from a NewHouseListRequest in the arguments and
 * written back on confirm. onAttach builds the adapters before addContent creates the
 * RecyclerViews that use them, so the arguments must be set before the fragment attaches. Request
 * fields hold one-based codes where 0 means no filter, while adapters use zero-based positions,
 * hence the ±1 conversions in both directions. Reset only clears the adapters; confirm writes
 * their state into the same request object, notifies the listener and removes the fragment.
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
import com.meltelix.agent.model.houselist.NewHouseListRequest;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新房更多
 */
public class NewMoreFilterFragment extends FilterBaseFragment {

    private RecyclerView.Adapter areaAdapter;
    private SingleSelectFilterAdapter houseTypeAdapter, decorationAdapter;

    private NewHouseListRequest mRequest;
    private HouseListNewFilterListener listener;
    /**
     * A value of 1 makes the area grid multi-select; any other value keeps it single-select. It
     * decides which adapter class areaAdapter holds, and every cast on areaAdapter depends on it.
     */
    private int areaStyle = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initVariable();
    }

    private void initVariable() {
        // confirm edits this object in place and then hands it to the listener.
        mRequest = (NewHouseListRequest) getArguments().getSerializable("HOUSE_LIST_FILTER_MODEL");
        areaStyle = getArguments().getInt("areaStyle", 0);
        List<String> areas = Arrays.asList(getResources().getStringArray(R.array.houselist_second_area));
        if (areaStyle == 1) {
            areaAdapter = new MultiSelectFilterAdapter(areas, getPositionForAreas());
        } else {
            areaAdapter = new SingleSelectFilterAdapter(areas, getPositionForArea());
        }
        List<String> types = Arrays.asList(getResources().getStringArray(R.array.houselist_new_houseType));
        houseTypeAdapter = new SingleSelectFilterAdapter(types, getPositionForType());

        List<String> decorations = Arrays.asList(getResources().getStringArray(R.array.new_filter_decoration_array));
        decorationAdapter = new SingleSelectFilterAdapter(decorations, getPositionForDecoration());
    }

    private Integer getPositionForDecoration() {
        // Renovation 0, meaning no filter, maps to position -1. Renovation 2 maps to position 1.
        return mRequest.renovation - 1;
    }

    private Integer getPositionForType() {
        return mRequest.bedRoomSum - 1;
    }

    @Override
    protected void addContent(LayoutInflater inflater, RelativeLayout contentView, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_house_list_new_filter, contentView, true);
        initView(rootView);
        registerClickListener(rootView);
    }

    @Override
    public void onDestroy() {
        // Dismissal is reported on every destroy, whether the panel closed through confirm or some
        // other way.
        if (listener != null)
            listener.onFragmentDismiss();

        super.onDestroy();
    }

    private void initView(View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_area))
                .setText(Html.fromHtml(getActivity().getString(R.string.house_list_area)));

        RecyclerView areaRv = (RecyclerView) rootView.findViewById(R.id.area_rv);
        // The area grid has four columns; the type and renovation grids have three.
        areaRv.addItemDecoration(new FilterSpaceItemDecoration(10, 4));
        areaRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        areaRv.setAdapter(areaAdapter);

        RecyclerView typeRv = (RecyclerView) rootView.findViewById(R.id.type_rv);
        typeRv.addItemDecoration(new FilterSpaceItemDecoration(10));
        typeRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        typeRv.setAdapter(houseTypeAdapter);

        RecyclerView decorationRv = (RecyclerView) rootView.findViewById(R.id.decoration_rv);
        decorationRv.addItemDecoration(new FilterSpaceItemDecoration(10));
        decorationRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        decorationRv.setAdapter(decorationAdapter);
    }

    private void registerClickListener(View rootView) {
        rootView.findViewById(R.id.reset_btn).setOnClickListener(mClickListener);
        rootView.findViewById(R.id.confirm_btn).setOnClickListener(mClickListener);
    }

    private final View.OnClickListener mClickListener = view -> {
        // Rapid repeat taps, as judged by DoubleClickChecker, are dropped before either button is
        // handled.
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.reset_btn:
                resetAll();
                break;
            case R.id.confirm_btn:
                confirm();
                break;
            default:
                break;
        }
    };

    private void resetAll() {
        // Integer.MIN_VALUE and an empty list are the cleared states. On confirm, the handle
        // methods turn them into 0 or an empty areaList.
        if (areaStyle == 1) {
            ((MultiSelectFilterAdapter) areaAdapter).setSelectPosition(new ArrayList<>());
        } else {
            ((SingleSelectFilterAdapter) areaAdapter).setSelectPosition(Integer.MIN_VALUE);
        }
        decorationAdapter.setSelectPosition(Integer.MIN_VALUE);
        houseTypeAdapter.setSelectPosition(Integer.MIN_VALUE);
        // Reset leaves the shared request as it is until confirm is pressed.

    }

    private void confirm() {
        // All three handlers must run before the listener fires, because they are what write the
        // chosen values into mRequest.
        if (areaStyle == 1) {
            handleAreas();
        } else {
            handleArea();
        }
        handleType();
        handleDecoration();
        if (listener != null) {
            listener.onFilterConfirm(mRequest);
        }
        removeFragment();
    }

    private void handleDecoration() {
        // A negative position becomes 0. Otherwise the code is position + 1, so position 2 stores
        // renovation 3.
        if (decorationAdapter.getSelectPosition() < 0) {
            mRequest.renovation = 0;
        } else {
            mRequest.renovation = decorationAdapter.getSelectPosition() + 1;
        }
    }

    private void handleType() {
        int position = houseTypeAdapter.getSelectPosition();
        // Only Integer.MIN_VALUE is treated as cleared here. An initial -1 from a request with
        // bedRoomSum 0 still gives -1 + 1 = 0.
        if (position == Integer.MIN_VALUE) {
            mRequest.bedRoomSum = 0;
        } else {
            mRequest.bedRoomSum = position + 1;
        }
    }

    private void handleArea() {
        int position = ((SingleSelectFilterAdapter) areaAdapter).getSelectPosition();
        // An existing areaList is reused and emptied, so old areas are replaced rather than
        // appended to.
        if (mRequest.areaList == null) {
            mRequest.areaList = new ArrayList<>();
        } else {
            mRequest.areaList.clear();
        }
        // Negative positions, including -1 and Integer.MIN_VALUE, leave areaList empty. Position 0
        // stores area code 1.
        if (position >= 0) {
            mRequest.areaList.add(position + 1);
        }
    }

    private void handleAreas() {
        if (mRequest.areaList == null) {
            mRequest.areaList = new ArrayList<>();
        } else {
            mRequest.areaList.clear();
        }
        List<Integer> positions = ((MultiSelectFilterAdapter) areaAdapter).getSelectPosition();
        if (positions != null) {
            for (Integer integer : positions) {
                mRequest.areaList.add(integer + 1);
            }
        }
    }

    private int getPositionForArea() {
        // Single-select mode restores only the first stored area; for example, areaList [3, 5]
        // preselects position 2.
        return mRequest.areaList != null && mRequest.areaList.size() > 0 ?
                mRequest.areaList.get(0) - 1 : -1;
    }

    private List<Integer> getPositionForAreas() {
        List<Integer> positions = new ArrayList<>();
        if (mRequest.areaList != null) {
            for (Integer integer : mRequest.areaList) {
                positions.add(integer - 1);
            }
        }
        return positions;
    }

    public void setListener(HouseListNewFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isNeedHighLight() {
        // The filter counts as active if the bedroom or renovation code is nonzero or any area is
        // stored.
        return mRequest.bedRoomSum > 0 || mRequest.renovation > 0
                || (mRequest.areaList != null && mRequest.areaList.size() > 0);
    }

    public interface HouseListNewFilterListener {
        void onFilterConfirm(NewHouseListRequest request);

        void onFragmentDismiss();
    }
}
