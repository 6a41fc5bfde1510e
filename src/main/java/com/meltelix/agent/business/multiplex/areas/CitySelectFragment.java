/*
 * Shows the cities from a server response as an alphabetical list with a letter index bar, and
 * offers the device's located city as a quick choice. afterView sets up the comparators, the
 * animation and the index listener, then requests the city list. It starts location only when fine
 * location permission is granted. refreshList copies the cities, builds the index letters, assigns
 * sort letters, sorts the copies into mEstateModels and hands that same list to CityListAdapter. A
 * tap on a row, or on a located city that matches a listed name, ends in notifySelect with the
 * chosen City.
 */
package com.meltelix.agent.business.multiplex.areas;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.utils.CharacterParser;
import com.meltelix.agent.common.utils.CityComparator;
import com.meltelix.agent.common.utils.LetterComparator;
import com.meltelix.agent.common.utils.LocationUtils;
import com.meltelix.agent.model.multiplex.City;
import com.meltelix.agent.model.multiplex.CityRequest;
import com.meltelix.agent.model.multiplex.CityResponse;
import com.meltelix.agent.widget.letterview.MyLetterView;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CitySelectAnimationListener;
import unnamed.CitySelectConfirmListener;
import unnamed.CitySelectResponseListener;

public class CitySelectFragment extends LFFragment<City> {
    @BindView(R.id.estate_list)
    ListView mEstateList;
    @BindView(R.id.right_letter)
    public MyLetterView mLetterView;
    @BindView(R.id.estate_dialog)
    public TextView mTipDialog;
    @BindView(R.id.titleView)
    LFTitleView mTitleView;
    @BindView(R.id.local_city)
    TextView mLocalCity;

    private CityListAdapter mAdapter;
    private LetterComparator mLetterComparator;
    private CharacterParser characterParser;
    private CityComparator pinyinComparator;
    private Animation disappearAnim;
    /**
     * This is the same list instance the adapter holds. filledDatas clears and refills it in
     * place, so ListView positions index straight into it.
     */
    private List<City> mEstateModels;
    /**
     * chooseLocal does nothing until this field and its data are set.
     */
    public CityResponse mCityResponse;

    @Override
    protected int getLayout() {
        return R.layout.fragment_city_select;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The instance is fetched with null arguments. When one exists, location is stopped and
        // the callback from startLocation, which writes to mLocalCity, is dropped.
        LocationUtils lc = LocationUtils.getInstance(null, null);
        if (lc != null) {
            lc.destroyLocation();
            lc.setmLocationcallBack(null);
        }
    }

    public void afterView() {
        mEstateModels = new ArrayList<>();
        mLetterView.setOnTouchingLetterChangedListener(new TouchingLetterListener());
        pinyinComparator = new CityComparator();
        mLetterComparator = new LetterComparator();
        characterParser = CharacterParser.getInstance();
        // The parser and comparators must be set before refreshList runs, since filledDatas and
        // initAlphabet use them.
        initAnim();
        requestData();
        int fineLocationPermission = ActivityCompat.checkSelfPermission(LFApplication.mContext,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Without the permission, no location is attempted and the label shows the failure text at
        // once.
        if (fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            mLocalCity.setText("定位失败了");
        }
    }

    @OnClick(R.id.local_city)
    public void chooseLocal() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // No match is possible before the city list has arrived.
        if (mCityResponse == null || mCityResponse.data == null) {
            return;
        }
        boolean isSupportCity = false;
        String currentCity = "";
        if (mLocalCity != null) {
            // The label holds either a located city name or a status text, and only a text equal
            // to a city's name counts as supported.
            currentCity = mLocalCity.getText().toString().trim();
        }
        if (mCityResponse != null && mCityResponse.data != null && mCityResponse.data.size() != 0) {
            // Every city whose name equals the label goes to notifySelect, so duplicate names
            // notify more than once. With no match, the not-supported dialog is shown instead.
            for (City cityItem : mCityResponse.data) {
                if (currentCity.equals(cityItem.name)) {
                    isSupportCity = true;
                    notifySelect(cityItem);
                }
            }
        }

        if (!isSupportCity) {
            showDialog("暂不支持此城市", "确定", null, new CitySelectConfirmListener(this));
        }
    }

    @OnItemClick(R.id.estate_list)
    public void onChooseCity(int position) {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // The position is valid for mEstateModels because the adapter shows that same list.
        City city = mEstateModels.get(position);
        notifySelect(city);
    }

    public void requestData() {
        CityRequest request = new CityRequest();
        loadData(request, CityResponse.class,
                new CitySelectResponseListener(this, getActivity()));
    }

    public final void refreshList(CityResponse cityResponse) {
        // A missing or empty response leaves the current list and index bar unchanged.
        if (cityResponse == null || cityResponse.data == null || cityResponse.data.size() == 0) {
            return;
        }
        initLetterViewAndAdapter(cityResponse);
    }

    private void initLetterViewAndAdapter(CityResponse cityResponse) {
        // The order matters here. The copies exist before filledDatas sets their sort letters, and
        // mEstateModels is refilled before the adapter is created or updated.
        List<City> letterModels = initLetterModels(cityResponse);
        initAlphabet(letterModels);
        filledDatas(letterModels);
        if (mAdapter == null) {
            mAdapter = new CityListAdapter(getActivity(), mEstateModels);
            mEstateList.setAdapter(mAdapter);
        } else {
            mAdapter.updateListView(mEstateModels);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies only id and name into new City objects, so the sort letters set later do not touch
     * the response's objects.
     */
    private List<City> initLetterModels(CityResponse cityResponse) {
        if (cityResponse == null)
            return null;
        List<City> sourceDataList = new ArrayList<>();
        if (cityResponse.data != null && cityResponse.data.size() > 0) {
            for (City model : cityResponse.data) {
                City item = new City();
                item.id = model.id;
                item.name = model.name;
                sourceDataList.add(item);
            }
        }
        return sourceDataList;

    }

    /**
     * Cities with empty names are dropped. The sort string is the upper-cased pinyin, so a name
     * parsed to beijingshi becomes BEIJINGSHI. A name whose pinyin does not start with A–Z gets
     * '#', except one listed name, which gets a fixed string that sorts under B.
     */
    private void filledDatas(List<City> mSortList) {
        mEstateModels.clear();
        for (City mode : mSortList) {
            if (!TextUtils.isEmpty(mode.name)) {
                String pinyin = characterParser.parseChineseToPinyin(mode.name);
                String sortString = pinyin.toUpperCase();
                if (sortString.substring(0, 1).matches("[A-Z]")) {
                    mode.setSortLetters(sortString);
                } else if ("亳州市".equals(mode.name)) {
                    mode.setSortLetters("BOZHOUSHI");
                } else {
                    mode.setSortLetters("#");
                }
                mEstateModels.add(mode);
            }
        }
        // pinyinComparator decides the final row order, including where the '#' entries fall.
        Collections.sort(mEstateModels, pinyinComparator);
    }

    /**
     * Builds the index bar letters: each distinct upper-case first letter appears once, sorted by
     * mLetterComparator. '#' is appended last when any name's pinyin starts outside A–Z. For
     * example, names parsing to shanghai, beijing and baotou give B and S.
     */
    private void initAlphabet(List<City> mSortList) {
        List<String> mLetterList = new ArrayList<>();
        String poundKey = "";
        for (City sortModel : mSortList) {
            if (TextUtils.isEmpty(sortModel.name)) {
                continue;
            }
            String firstLetter = characterParser.parseChineseToPinyin(sortModel.name);
            firstLetter = firstLetter.substring(0, 1).toUpperCase();
            if (firstLetter.matches("[A-Z]")) {
                if (!mLetterList.contains(firstLetter))
                    mLetterList.add(firstLetter);
            } else {
                if (TextUtils.isEmpty(poundKey)) {
                    poundKey = "#";
                }
            }
        }
        Collections.sort(mLetterList, mLetterComparator);
        if (!TextUtils.isEmpty(poundKey)) {
            mLetterList.add(poundKey);
        }
        mLetterView.setLetter(mLetterList.toArray(new String[mLetterList.size()]));
    }

    /**
     * Maps a touched index letter to its first row through getPositionForSection, and ignores
     * letters with no row (-1). Otherwise the list jumps to that row, and the tip view shows the
     * letter and runs the animation.
     */
    private class TouchingLetterListener implements MyLetterView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(String s) {
            if (mAdapter == null)
                return;
            int position = mAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                mEstateList.setSelection(position);
                mTipDialog.setText(s);
                mTipDialog.setVisibility(View.VISIBLE);
                mTipDialog.startAnimation(disappearAnim);
            }
        }
    }

    /**
     * Loaded once in afterView and reused for each index touch; its listener receives this
     * fragment.
     */
    private void initAnim() {
        disappearAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_view_appear_3000);
        disappearAnim.setAnimationListener(new CitySelectAnimationListener(this));
    }

    /**
     * The callback is set before location starts. A non-null location with an empty city sets the
     * failure text. A null location only prints, leaving the in-progress text on the label.
     */
    private void startLocation() {
        mLocalCity.setText("定位中...");
        final LocationUtils lc = LocationUtils.getInstance(getActivity().getApplicationContext(), null);
        lc.setmLocationcallBack(location -> {
            if (location != null) {
                System.out.print(location.getCity());
                String getCity = location.getCity();
                if (!TextUtils.isEmpty(getCity)) {
                    mLocalCity.setText(getCity);
                } else {
                    mLocalCity.setText("定位失败了");
                }
            } else {
                System.out.print("定位失败了");
            }
        });
        lc.startLocation();
    }
}
