/*
 * Drives a three-column cascading area picker: the high column lists countries in global mode or
 * domestic cities otherwise, the middle lists cities or districts under the chosen high item, and
 * the low lists districts or towns under the chosen middle item. Global mode is never stored; it
 * is read from whether the current high level is a country. Each column first looks for its list
 * in the shared GlobalDistrictInfo cache and, when it is absent, asks AreaLevelDataGetter to load
 * it, whose completion callbacks rerun the same checks. A click on an "all" entry or on the low
 * column ends the pick, reports the three levels to the listener and removes the fragment.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.business.house.houselist.filter.district.AreaDataTransfer;
import com.meltelix.agent.business.house.houselist.filter.district.AreaLevel;
import com.meltelix.agent.business.house.houselist.filter.district.AreaLevelDataGetter;
import com.meltelix.agent.business.house.houselist.filter.district.GlobalDistrictInfo;
import com.meltelix.agent.common.network.DefaultNetworkListener;

import java.util.ArrayList;

import unnamed.NewDistrictCityTabClickListener;

public class NewDistrictFilterFragment extends FilterBaseFragment implements AreaLevelDataGetter.OnGetAreaListener {

    private ListView mHighListView, mMidListView, mLowListView;

    /**
     * Tab view wired to the listener built from this fragment; it is shown together with its
     * divider once a high list has been filled.
     */
    public View mCityTabView;
    private View mCityTabDividerView;

    private AreaLevelDataGetter mLevelDataGetter;

    /**
     * Current selection per column; mid and low may be null, and a null mid hides the low column
     * entirely.
     */
    private AreaLevel mHighAreaLevel, mMidAreaLevel, mLowAreaLevel;
    /**
     * Entries shown by each column, replaced wholesale by the init methods and indexed directly by
     * click position.
     */
    private ArrayList<AreaLevel> mHighLevelList = new ArrayList<>();
    private ArrayList<AreaLevel> mMidLevelList = new ArrayList<>();
    private ArrayList<AreaLevel> mLowLevelList = new ArrayList<>();

    private DistrictListAdapter mHighListAdapter, mMidListAdapter, mLowListAdapter;

    /**
     * Receives the final selection; mid and low are null when an "all" entry ended the pick at the
     * high column, and low alone is null when the middle "all" entry ended it.
     */
    public interface OnDistrictFilterSelect {
        void onDistrictSelect(AreaLevel high, AreaLevel mid, AreaLevel low);
    }

    private OnDistrictFilterSelect listener;

    public void setOnDistrictFilterSelect(OnDistrictFilterSelect listener) {
        this.listener = listener;
    }

    /*===============life cycle===============*/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Arguments must be set before attach, since they are read without a null check; any of
        // the three levels may still be absent.
        Bundle args = getArguments();

        mHighAreaLevel = args.getParcelable("High");
        mMidAreaLevel = args.getParcelable("Mid");
        mLowAreaLevel = args.getParcelable("Low");

        // The getter is built once here and gets this fragment as callback each time a load
        // starts.
        mLevelDataGetter = new AreaLevelDataGetter(getActivity());
    }

    @Override
    protected void addContent(LayoutInflater inflater, RelativeLayout parent, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_district_filter, parent, true);

        mHighListView = (ListView) rootView.findViewById(R.id.district_filter_lv1);
        mMidListView = (ListView) rootView.findViewById(R.id.district_filter_lv2);
        mLowListView = (ListView) rootView.findViewById(R.id.district_filter_lv3);
        mCityTabView = rootView.findViewById(R.id.domestic_global_city_tab_view);
        mCityTabDividerView = rootView.findViewById(R.id.city_tab_view_divider);

        // Without a starting high level the mode cannot be derived, so the fragment shows an error
        // toast and removes itself.
        if (mHighAreaLevel != null) {
            // The tab is initialised in global state when the high level is a country.
            NewHouseViewHelper.initCityViewTab(mHighAreaLevel.isCountry(), mCityTabView, mCityTabOnClickListener);

            checkHighListData();
        } else {
            TT.showToast("参数错误");
            removeSelf();
        }
    }

    /**
     * Countries only ever fill the high column.
     */
    @Override
    public void onGetCountryOk() {
        checkHighListData();
    }

    /**
     * A loaded city list belongs to the middle column in global mode and to the high column in
     * domestic mode, so the check resumes at the matching level.
     */
    @Override
    public void onGetCityOk() {
        if (isGlobal()) {
            checkMidListData();
        } else {
            checkHighListData();
        }
    }

    /**
     * District lists sit one level lower in global mode (the low column) than in domestic mode
     * (the middle column).
     */
    @Override
    public void onGetDistrictOk() {
        if (isGlobal()) {
            checkLowListData();
        } else {
            checkMidListData();
        }
    }

    /**
     * Towns only ever fill the low column.
     */
    @Override
    public void onGetTownOk() {
        checkLowListData();
    }

    /*===============on top indicator switch click===============*/

    private final View.OnClickListener mCityTabOnClickListener = new NewDistrictCityTabClickListener(this);

    /**
     * Called from the tab listener with the chosen mode. Starts again from the "High" argument
     * and, when that is missing, from the top country or top city with the middle cleared; a high
     * level of the wrong kind is then swapped for the top entry of the requested mode. Example: a
     * city argument with isGlobal true fails isCountry, so the top country replaces it and the
     * high list reloads as countries.
     */
    public final void onSwitchCityTab(boolean isGlobal) {
        mHighAreaLevel = getArguments().getParcelable("High");
        if (mHighAreaLevel == null) {
            mHighAreaLevel = isGlobal ? AreaDataTransfer.getTopCountry() : AreaDataTransfer.getTopCity();
            mMidAreaLevel = null;
        }

        if (isGlobal && !mHighAreaLevel.isCountry()) {
            mHighAreaLevel = AreaDataTransfer.getTopCountry();
        }

        if (!isGlobal && !mHighAreaLevel.isCity()) {
            mHighAreaLevel = AreaDataTransfer.getTopCity();
        }

        if (mHighAreaLevel == null) {
            return;
        }

        checkHighListData();
    }

    /*==============high list logic===============*/

    private void checkHighListData() {
        // Fills the high column from cache or starts a load, then checks the middle column at
        // once, since that depends only on mHighAreaLevel and not on the high list having arrived.
        if (isGlobal()) {
            if (GlobalDistrictInfo.getIns().isCountryListValid()) {
                initForeignCountryOk();
            } else {
                mLevelDataGetter.addCallback(this).onLoadForeignCountryList(this);
            }
        } else {
            // The domestic high list is the city list cached under key 1.
            if (GlobalDistrictInfo.getIns().hasCityList(1)) {
                initDomesticCityListOk();
            } else {
                mLevelDataGetter.addCallback(this).onLoadDomesticCityList(this, 1);
            }
        }

        checkMidListData();
    }

    private void initForeignCountryOk() {
        // Both high init paths reveal the city tab, so it appears only after a high list is ready.
        showCityTabView();

        mHighLevelList = AreaDataTransfer.fromCountryList(GlobalDistrictInfo.getIns().getCountryList());
        refreshHighListView();
    }

    private void initDomesticCityListOk() {
        showCityTabView();

        mHighLevelList = AreaDataTransfer.fromCityList(GlobalDistrictInfo.getIns().getCityList(1));
        refreshHighListView();
    }

    /**
     * Adapter and click listener are created once; later calls only push new data with the current
     * selection and scroll to the position the adapter reports as selected.
     */
    private void refreshHighListView() {
        if (mHighListAdapter == null) {
            mHighListAdapter = new DistrictListAdapter(getActivity());
            mHighListView.setAdapter(mHighListAdapter);
            mHighListView.setOnItemClickListener(mHighListItemClickListener);
        }

        mHighListAdapter.onUpdateData(mHighLevelList, mHighAreaLevel);
        mHighListView.setSelection(mHighListAdapter.getSelection());
    }

    private final AdapterView.OnItemClickListener mHighListItemClickListener = (parent, view, position, id) ->
            onHighItemClick(position);

    /*==============mid list logic===============*/

    private void checkMidListData() {
        // An "all" high item has no children, so the lower columns are emptied and no load starts.
        if (isHighAllItem()) {
            releaseMidLowList();
            return;
        }

        if (isGlobal()) {
            // The middle list is keyed by the high item's id: cities of a country in global mode,
            // districts of a city otherwise.
            if (GlobalDistrictInfo.getIns().hasCityList(mHighAreaLevel.getId())) {
                initForeignCityOk();
            } else {
                mLevelDataGetter.addCallback(this).onLoadForeignCityList(this, mHighAreaLevel.getId());
            }
        } else {
            if (GlobalDistrictInfo.getIns().hasDistrictList(mHighAreaLevel.getId())) {
                initDomesticDistrictListOk();
            } else {
                mLevelDataGetter.addCallback(this).onLoadDomesticDistrictList(this, mHighAreaLevel.getId());
            }
        }

        // The low column is checked right away with the current mid level, even while the middle
        // list may still be loading.
        checkLowListData();
    }

    private void initForeignCityOk() {
        mMidLevelList = AreaDataTransfer.fromCityList(GlobalDistrictInfo.getIns().getCityList(mHighAreaLevel.getId()));
        refreshMidListView();
    }

    private void initDomesticDistrictListOk() {
        mMidLevelList = AreaDataTransfer.fromDistrict(GlobalDistrictInfo.getIns()
                .getDistrictList(mHighAreaLevel.getId()));
        refreshMidListView();
    }

    private void refreshMidListView() {
        if (mMidListAdapter == null) {
            mMidListAdapter = new DistrictListAdapter(getContext());
            mMidListView.setAdapter(mMidListAdapter);
            mMidListView.setOnItemClickListener(mMidListItemClickListener);
        }

        mMidListAdapter.onUpdateData(mMidLevelList, mMidAreaLevel);
        mMidListView.setSelection(mMidListAdapter.getSelection());
    }

    private final AdapterView.OnItemClickListener mMidListItemClickListener = (parent, view, position, id) ->
            onMidItemClick(position);

    /*===============low list logic===============*/

    private void checkLowListData() {
        // Id 0 is the "all" entry at the mid level, so no low list applies. No mid level at all
        // is treated the same way.
        if (mMidAreaLevel == null || mMidAreaLevel.getId() == 0) {
            if (mLowListAdapter != null) {
                mLowListAdapter.onReleaseData();
            }

            setLowListVisible(View.GONE);
            return;
        }

        // The low column is shown before its data arrives so a later load only has to fill it.
        setLowListVisible(View.VISIBLE);

        if (isGlobal()) {
            // The low list is keyed by the mid item's id: districts of a city in global mode,
            // towns of a district otherwise.
            if (GlobalDistrictInfo.getIns().hasDistrictList(mMidAreaLevel.getId())) {
                initForeignDistrictInfoOk();
            } else {
                mLevelDataGetter.addCallback(this).onLoadForeignDistrictList(this, mMidAreaLevel.getId());
            }
        } else {
            if (GlobalDistrictInfo.getIns().hasTownList(mMidAreaLevel.getId())) {
                initDomesticTownListOk();
            } else {
                mLevelDataGetter.addCallback(this).onLoadDomesticTownList(this, mMidAreaLevel.getId());
            }
        }
    }

    private void initForeignDistrictInfoOk() {
        mLowLevelList = AreaDataTransfer.fromDistrict(GlobalDistrictInfo.getIns().getDistrictList(mMidAreaLevel.getId()));
        refreshLowListView();
    }

    private void initDomesticTownListOk() {
        mLowLevelList = AreaDataTransfer.fromTownList(GlobalDistrictInfo.getIns().getTownList(mMidAreaLevel.getId()));
        refreshLowListView();
    }

    private void refreshLowListView() {
        if (mLowListAdapter == null) {
            mLowListAdapter = new DistrictListAdapter(getContext());
            // Low rows get white for both colours the adapter takes, unlike the two upper columns.
            mLowListAdapter.setItemBgColor(R.color.white, R.color.white);
            mLowListView.setAdapter(mLowListAdapter);
            mLowListView.setOnItemClickListener(mLowListItemClickListener);
        }

        mLowListAdapter.onUpdateData(mLowLevelList, mLowAreaLevel);
        mLowListView.setSelection(mLowListAdapter.getSelection());
    }

    private final AdapterView.OnItemClickListener mLowListItemClickListener = (parent, view, position, id) ->
            onLowItemClick(position);

    /*===============on list item click===============*/

    private void onHighItemClick(int position) {
        mHighAreaLevel = mHighLevelList.get(position);
        // An "all" high item ends the pick immediately with mid and low cleared.
        if (isHighAllItem()) {
            mMidAreaLevel = null;
            mLowAreaLevel = null;
            onFilterOk();
        } else {
            // Any other high item resets the middle to the top city (global) or top district
            // (domestic) from AreaDataTransfer and clears low; the high list is refreshed
            // afterwards so the new item shows as selected.
            mMidAreaLevel = isGlobal() ? AreaDataTransfer.getTopCity() : AreaDataTransfer.getTopDistrict();
            mLowAreaLevel = null;
            checkMidListData();
            refreshHighListView();
        }
    }

    private void onMidItemClick(int position) {
        mMidAreaLevel = mMidLevelList.get(position);
        // Id 0 in the middle column ends the pick with no low level; otherwise low defaults to the
        // top district or town and the low list is loaded under the new mid id.
        if (mMidAreaLevel.getId() == 0) {
            mLowAreaLevel = null;
            onFilterOk();
        } else {
            mLowAreaLevel = isGlobal() ? AreaDataTransfer.getTopDistrict() : AreaDataTransfer.getTopTown();
            checkLowListData();
            refreshMidListView();
        }
    }

    private void onLowItemClick(int position) {
        mLowAreaLevel = mLowLevelList.get(position);
        onFilterOk();
    }

    /**
     * Reports the current three levels, then removes the fragment whether or not a listener is
     * set.
     */
    private void onFilterOk() {
        if (listener != null) {
            listener.onDistrictSelect(mHighAreaLevel, mMidAreaLevel, mLowAreaLevel);
        }

        removeFragment();
    }

    /*===============other logic===============*/

    private void setLowListVisible(int visible) {
        mLowListView.setVisibility(visible);
    }

    private void showCityTabView() {
        mCityTabView.setVisibility(View.VISIBLE);
        mCityTabDividerView.setVisibility(View.VISIBLE);
    }

    /**
     * The low column is hidden only when its adapter exists; the middle column stays visible with
     * its data released.
     */
    private void releaseMidLowList() {
        if (mMidListAdapter != null) {
            mMidListAdapter.onReleaseData();
        }

        if (mLowListAdapter != null) {
            mLowListAdapter.onReleaseData();
            setLowListVisible(View.GONE);
        }
    }

    // the "all" item has id -1 in the foreign list and 0 in the domestic list
    private boolean isHighAllItem() {
        return mHighAreaLevel != null
                && ((isGlobal() && mHighAreaLevel.getId() == -1)
                || (!isGlobal() && mHighAreaLevel.getId() == 0));
    }

    /**
     * The mode is derived from the high level, so mHighAreaLevel must be non-null before any
     * caller runs.
     */
    private boolean isGlobal() {
        return mHighAreaLevel.isCountry();
    }

    @Override
    public void loadData(LFBaseRequest request, Class clazz, DefaultNetworkListener defaultNetworkListener) {
        super.loadData(request, clazz, defaultNetworkListener);
    }

}
