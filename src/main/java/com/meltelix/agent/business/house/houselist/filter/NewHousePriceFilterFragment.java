/*
 * Price filter with two columns and a custom range: the first column picks unit price or total
 * price, the second lists preset ranges for that type, and two text fields with a confirm button
 * give a free range. The chosen type is kept as its display string in currentFirstStr and mapped
 * to type 1 for unit price and 2 for total price. On creation the preset lists are filled, a
 * selection already in the request argument is matched against them, and both columns are drawn. A
 * preset click or a valid confirm sends a NewPriceListData to the listener, if set, and removes
 * the fragment.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.houselist.NewHouseListRequest;

import java.util.ArrayList;
import java.util.List;

public class NewHousePriceFilterFragment extends FilterBaseFragment {

    private ListView mListView1, mListView2;

    private EditText startPriceEditText, endPriceEditText;

    private View confirmBtn;

    public interface OnNewPriceFilterSelect {
        void onPriceSelect(NewPriceListData data);
    }

    private NewHousePriceFilterFragment.OnNewPriceFilterSelect listener;

    private FirstColumnSingleSelectAdapter<String> mAdapter1;

    private SecondColumnSingleSelectAdapter<NewPriceListData> mAdapter2;

    private final List<String> dataList = new ArrayList<>();

    /**
     * Defaults to unit price; only the exact unit price label maps to type 1, and any other value
     * maps to type 2.
     */
    private String currentFirstStr = "单价";

    /**
     * Selected preset range, or null for none; the first "unlimited" row also maps to null.
     */
    private NewPriceListData childPriceData = null;

    public void setListener(NewHousePriceFilterFragment.OnNewPriceFilterSelect listener) {
        this.listener = listener;
    }

    @Override
    protected void addContent(LayoutInflater inflater, RelativeLayout parent, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_house_price_filter, parent, true);

        mListView1 = (ListView) rootView.findViewById(R.id.district_filter_lv1);
        mListView2 = (ListView) rootView.findViewById(R.id.district_filter_lv2);
        startPriceEditText = (EditText) rootView.findViewById(R.id.value_et1);
        endPriceEditText = (EditText) rootView.findViewById(R.id.value_et2);
        confirmBtn = rootView.findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(v -> {
            if (checkInput()) {
                if (listener != null) {
                    int startPrice = StringUtil.toInt(startPriceEditText.getText().toString());
                    int endPrice = StringUtil.toInt(endPriceEditText.getText().toString());
                    // StringUtil parses both fields only after checkInput has rejected empty ones;
                    // an inverted range shows a toast and keeps the fragment open.
                    if (startPrice > endPrice) {
                        showToast("最小价格不能大于最大价格");
                        return;
                    }
                    NewPriceListData data = new NewPriceListData();
                    data.start = startPrice;
                    data.end = endPrice;
                    // Example: 100 and 200 with total price selected give type 2 and display
                    // "100-200万"; with unit price the suffix is "元" instead.
                    data.type = "单价".equals(currentFirstStr) ? 1 : 2;
                    data.display = startPrice + "-" + endPrice;
                    if (data.type == 1) {
                        data.display = data.display + "元";
                    } else if (data.type == 2) {
                        data.display = data.display + "万";
                    }
                    listener.onPriceSelect(data);
                }
                // The fragment is removed even when no listener is set, but only once the input
                // has passed checkInput.
                removeFragment();
            }
        });

        // The preset lists must exist before handleSelectionFromRequest searches them, and both
        // must run before the columns are drawn with the restored selection.
        initListData();
        handleSelectionFromRequest();

        //refresh list view
        refreshListView();
    }

    private void refreshListView() {
        refreshListView1();
        refreshListView2();
    }

    private void refreshListView1() {
        // The first adapter is built once; later calls only update its data and selected label.
        if (mAdapter1 == null) {
            mAdapter1 = new FirstColumnSingleSelectAdapter<>(getContext(), getFirstDataList(), currentFirstStr);
            mListView1.setAdapter(mAdapter1);
            mListView1.setOnItemClickListener((parent, view, position, id) -> onDistrictItemClick(position));
        } else {
            mAdapter1.setData(getFirstDataList(), currentFirstStr);
        }
    }

    private void refreshListView2() {
        // The second column gets a fresh adapter on every call, so switching type swaps in the
        // other preset list with childPriceData passed as the selected item.
        if (currentFirstStr != null) {
            //rebuild the second column adapter for the current price type
            mAdapter2 = new SecondColumnSingleSelectAdapter<>(getContext(), getSecondDataList(),
                    childPriceData);
            mListView2.setAdapter(mAdapter2);
            mListView2.setOnItemClickListener((parent, view, position, id) -> onSubDistrictItemClick(position));
        }
    }

    private void onDistrictItemClick(int position) {

        // Switching the price type only redraws the second column; nothing is reported until a
        // range is chosen.
        currentFirstStr = getFirstDataList().get(position);

        mAdapter1.setCurrentSelected(currentFirstStr);

        refreshListView2();
    }

    private void onSubDistrictItemClick(int position) {
        // Row 0 is the "unlimited" preset and is reported to the listener as null rather than as
        // its data object.
        if (position == 0) {
            childPriceData = null;
        } else {
            childPriceData = getSecondDataList().get(position);
        }
        if (listener != null) {
            listener.onPriceSelect(childPriceData);
        }
        removeFragment();
    }

    private List<String> getFirstDataList() {
        // Filled lazily on first call, with unit price at index 0 and total price at index 1.
        if (dataList.isEmpty()) {
            dataList.add("单价");
            dataList.add("总价");
        }
        return dataList;
    }

    /**
     * Preset ranges per type; an end of 0 marks an open upper bound, and a start and end both 0
     * mark the unlimited row.
     */
    final List<NewPriceListData> unitPriceList = new ArrayList<>();

    final List<NewPriceListData> totalPriceList = new ArrayList<>();

    private List<NewPriceListData> getSecondDataList() {
        // returns the price list for the selected price type
        int filterPriceType = "单价".equals(currentFirstStr) ? 1 : 2;
        if (filterPriceType == 1) {
            return unitPriceList;
        } else if (filterPriceType == 2) {
            return totalPriceList;
        }
        return null;
    }

    /**
     * Only emptiness is checked here; the order of the two values is checked by the confirm
     * handler.
     */
    private boolean checkInput() {
        String startPrice = startPriceEditText.getText().toString();
        if (startPrice.isEmpty()) {
            showToast("最小值不能为空");
            return false;
        }
        String endPrice = endPriceEditText.getText().toString();
        if (endPrice.isEmpty()) {
            showToast("最大值不能为空");
            return false;
        }
        return true;
    }

    private void handleSelectionFromRequest() {
        if (getArguments() != null) {
            NewHouseListRequest request = (NewHouseListRequest) getArguments().getSerializable("mRequest");
            if (request != null) {
                // Unit price fields win when both kinds are set in the request. Example:
                // unitPriceStart 10000 and unitPriceEnd 15000 build a temporary item (10000,
                // 15000, 1, "") that indexOf compares through NewPriceListData.equals; with no
                // match the type still switches but no preset is marked.
                if (request.unitPriceStart > 0 || request.unitPriceEnd > 0) {
                    currentFirstStr = "单价";
                    NewPriceListData temp = new NewPriceListData(request.unitPriceStart, request.unitPriceEnd, 1, "");
                    int index = unitPriceList.indexOf(temp);
                    if (index != -1) {
                        childPriceData = unitPriceList.get(index);
                    }
                } else if (request.priceStart > 0 || request.priceEnd > 0) {
                    currentFirstStr = "总价";
                    NewPriceListData temp = new NewPriceListData(request.priceStart, request.priceEnd, 2, "");
                    int index = totalPriceList.indexOf(temp);
                    if (index != -1) {
                        childPriceData = totalPriceList.get(index);
                    }
                }
            }
        }
    }

    private void initListData() {
        // Guarded by isEmpty so a repeated addContent on the same instance does not append the
        // presets twice.
        if(totalPriceList.isEmpty()) {
            totalPriceList.add(new NewPriceListData(0, 0, 2, "不限"));
            totalPriceList.add(new NewPriceListData(0, 100, 2, "100万以下"));
            totalPriceList.add(new NewPriceListData(100, 150, 2, "100-150万"));
            totalPriceList.add(new NewPriceListData(150, 200, 2, "150-200万"));
            totalPriceList.add(new NewPriceListData(200, 300, 2, "200-300万"));
            totalPriceList.add(new NewPriceListData(300, 500, 2, "300-500万"));
            totalPriceList.add(new NewPriceListData(500, 1000, 2, "500-1000万"));
            totalPriceList.add(new NewPriceListData(1000, 1500, 2, "1000-1500万"));
            totalPriceList.add(new NewPriceListData(1500, 0, 2, "1500万以上"));
        }

        if(unitPriceList.isEmpty()) {
            unitPriceList.add(new NewPriceListData(0, 0, 1, "不限"));
            unitPriceList.add(new NewPriceListData(0, 10000, 1, "10000元/㎡以下"));
            unitPriceList.add(new NewPriceListData(10000, 15000, 1, "10000-15000元/㎡"));
            unitPriceList.add(new NewPriceListData(15000, 20000, 1, "15000-20000元/㎡"));
            unitPriceList.add(new NewPriceListData(20000, 25000, 1, "20000-25000元/㎡"));
            unitPriceList.add(new NewPriceListData(25000, 30000, 1, "25000-30000元/㎡"));
            unitPriceList.add(new NewPriceListData(30000, 50000, 1, "30000-50000元/㎡"));
            unitPriceList.add(new NewPriceListData(50000, 80000, 1, "50000-80000元/㎡"));
            unitPriceList.add(new NewPriceListData(80000, 0, 1, "80000元/㎡以上"));
        }
    }


}
