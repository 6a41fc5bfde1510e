/*
 * Shows a two-column picker of new-house property types: the first column holds four fixed
 * top-level categories and the second column holds the sub-types of whichever category is current.
 * addContent builds the fixed tree with dataInit, applies any request passed in the arguments
 * under "mRequest", and then binds both lists. That order matters because the request lookup
 * indexes into the freshly built dataList. Tapping a first-column item swaps the second column in
 * place, while tapping a second-column item reports the category and sub-item position to the
 * listener and closes the fragment.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.model.houselist.NewHouseListRequest;

import java.util.ArrayList;
import java.util.List;

public class NewHouseTypeFilterFragment extends FilterBaseFragment {

    private ListView mListView1;
    private ListView mListView2;
    private View footer;

    private FirstColumnSingleSelectAdapter<String> mAdapter1;
    private SecondColumnSingleSelectAdapter<String> mAdapter2;


    /**
     * Category shown in the second column. dataInit sets it to the first entry while it is still
     * null, so it is non-null once addContent has run.
     */
    private NewTypeData currentData = null;
    /**
     * Index into currentData.childs that the second column marks as selected. It is reset to 0
     * whenever a new category is tapped.
     */
    private int childPosition = 0;
    private OnNewTypeFilterSelect listener;

    @Override
    protected void addContent(LayoutInflater inflater, RelativeLayout contentView, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_house_price_filter, contentView, true);

        mListView1 = (ListView) view.findViewById(R.id.district_filter_lv1);
        mListView2 = (ListView) view.findViewById(R.id.district_filter_lv2);
        footer = view.findViewById(R.id.footer);

        footer.setVisibility(View.GONE);

        dataInit();
        handleSelectionFromRequest();
        refreshListView();
    }

    private void refreshListView() {
        refreshListView1();
        refreshListView2();
    }

    private void refreshListView1() {
        // Each refresh builds a new adapter and marks the entry whose label matches
        // currentData.display. It relies on dataInit having already set currentData.
        mAdapter1 = new FirstColumnSingleSelectAdapter<>(getContext(),
                getFirstDataList(), currentData.display);
        mListView1.setAdapter(mAdapter1);
        mListView1.setOnItemClickListener((parent, view, position, id)
                        -> onDistrictItemClick(position)
        );
    }

    private void refreshListView2() {
        if (currentData == null)
            return;

        // childPosition must be valid for currentData.childs. handleSelectionFromRequest leaves it
        // at 0 when no child's typeId matches the request.
        mAdapter2 = new SecondColumnSingleSelectAdapter<>(getContext(),
                getSecondDataList(),
                currentData.childs.get(childPosition).display);
        mListView2.setAdapter(mAdapter2);
        mListView2.setOnItemClickListener((parent, view, position, id)
                        -> onSubDistrictItemClick(position)
        );
    }

    /**
     * 第一列 item 被选中
     *
     * @param position item 在第一列中的位置
     */
    private void onDistrictItemClick(int position) {
        // childPosition is reset because the old index may exceed the new category's child count.
        // For example, index 4 under the villa group has no counterpart under the residential
        // group, which has one child.
        currentData = dataList.get(position);
        childPosition = 0;
        mAdapter1.setCurrentSelected(currentData.display);
        refreshListView2();
    }

    /**
     * 第二列 item 被选中
     *
     * @param position item 在第二列中的位置
     */
    private void onSubDistrictItemClick(int position) {
        if (listener != null) {
            // position is an index within currentData.childs, not a typeId. For the villa group,
            // position 2 is the child with typeId 3.
            listener.onPriceSelect(currentData, position);
        }
        removeFragment();
    }

    public void setListener(OnNewTypeFilterSelect listener) {
        this.listener = listener;
    }


    final List<NewTypeData> dataList = new ArrayList<>();
    final List<String> mFirstList = new ArrayList<>();

    /**
     * Rebuilds the labels from dataList on every call while reusing mFirstList, so a caller
     * holding the returned list sees it change.
     */
    private List<String> getFirstDataList() {
        if (dataList.isEmpty())
            dataInit();

        mFirstList.clear();
        for (NewTypeData newTypeData : dataList) {
            mFirstList.add(newTypeData.display);
        }
        return mFirstList;
    }

    /**
     * 没有三级列表
     */
    private void dataInit() {
        // Clearing first keeps repeated calls from duplicating categories. In each category the
        // first child has typeId 0 and serves as the catch-all entry.
        dataList.clear();

        NewTypeData data1 = new NewTypeData("不限", 0);
        List<NewTypeData> childs1 = new ArrayList<>();
        childs1.add(new NewTypeData("全部", 0));
        data1.childs = childs1;
        dataList.add(data1);

        NewTypeData data2 = new NewTypeData("住宅", 1);
        List<NewTypeData> childs2 = new ArrayList<>();
        childs2.add(new NewTypeData("全部", 0));
        data2.childs = childs2;
        dataList.add(data2);

        NewTypeData data3 = new NewTypeData("别墅", 2);
        List<NewTypeData> childs3 = new ArrayList<>();
        childs3.add(new NewTypeData("全部", 0));
        childs3.add(new NewTypeData("独栋别墅", 2));
        childs3.add(new NewTypeData("联排别墅", 3));
        childs3.add(new NewTypeData("双拼别墅", 4));
        childs3.add(new NewTypeData("叠拼别墅", 5));
        data3.childs = childs3;
        dataList.add(data3);

        NewTypeData data4 = new NewTypeData("商住两用", 3);
        List<NewTypeData> childs4 = new ArrayList<>();
        childs4.add(new NewTypeData("全部", 0));
        childs4.add(new NewTypeData("酒店式公寓", 6));
        childs4.add(new NewTypeData("商铺", 7));
        childs4.add(new NewTypeData("写字楼", 8));
        data4.childs = childs4;
        dataList.add(data4);

        // An existing currentData is kept; only a null one defaults to the first category.
        if (currentData == null)
            currentData = dataList.get(0);
    }

    private List<String> getSecondDataList() {
        final List<String> mList2 = new ArrayList<>();
        for (NewTypeData data : currentData.childs) {
            mList2.add(data.display);
        }
        return mList2;
    }


    /**
     * 如果有请求，需要处理
     */
    private void handleSelectionFromRequest() {
        if (getArguments() != null) {
            NewHouseListRequest request = (NewHouseListRequest) getArguments().getSerializable("mRequest");
            if (request != null) {

                // A negative htype falls back to the first category. Otherwise htype is used
                // directly as the index into dataList, so 2 selects the villa group.
                currentData = dataList.get(request.htype < 0 ? 0 : request.htype);
                // Stores the index of the child whose typeId equals houseChildType. With no match,
                // childPosition stays 0, the catch-all entry.
                for (int i = 0; i < currentData.childs.size(); i++) {
                    NewTypeData data = currentData.childs.get(i);
                    if (data != null && data.typeId == request.houseChildType) {
                        childPosition = i;
                        break;
                    }
                }
            }
        }
    }

    public interface OnNewTypeFilterSelect {

        void onPriceSelect(NewTypeData data, int position);
    }
}
