/*
 * Lets the user pick a house for signing (estate name, building and room number) and hands the
 * result back through notifySelect. An optional SignHouseModel argument pre-fills the form.
 * subEstateId, set from that model or in the estate-selection callback, gates and keys the
 * building list. Tapping the building row fetches the buildings for the current subEstateId,
 * caches them in mEstateBuidingResponseList and shows their labels in a DialogListFragment, whose
 * pick fills the building field. The single-building checkbox locks that field, and submit then
 * stores a fixed label instead of the typed text.
 */
package com.meltelix.agent.business.passenger.signature;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.LFFragment;
import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.agent.model.passenger.signature.BuildingRequest;
import com.meltelix.agent.model.passenger.signature.BuildingResponse;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

public class SelectSignHouseFragment extends LFFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without attaching it to container. The fragment manager adds the
        // returned view.
        return inflater.inflate(getLayout(), container, false);
    }

    @BindView(R.id.estate_base_name)
    public TextView estateBaseName;
    @BindView(R.id.edit_buiding_name)
    public EditText mEditBuidingName;
    @BindView(R.id.unit_layout)
    public RelativeLayout unitLayout;
    @BindView(R.id.unit_line)
    public View unitLine;
    @BindView(R.id.unit_name)
    public EditText mUnitName;
    @BindView(R.id.house_number)
    public EditText mHouseNumber;
    @BindView(R.id.check_single_building)
    public CheckBox mCheckSingleBuilding;
    @BindView(R.id.building_name_layout)
    public RelativeLayout buildingNameLayout;
    @BindView(R.id.house_number_layout)
    public RelativeLayout houseNumberLayout;
    @BindView(R.id.title_view)
    public LFTitleView mTitleView;
    /**
     * Buildings of the estate held in preSubEstateId. Only a successful sendBuilding fills this
     * list, so it is null until then, and entries may be null.
     */
    public ArrayList<EstateBuildingResonse> mEstateBuidingResponseList;


    /**
     * Read from the arguments under BUNDLE_KEY_VIEW_ID; it stays 0 when the key is absent.
     */
    int viewId;
    /**
     * Zero means no estate has been chosen, and displayBuildingList then does nothing.
     */
    public int subEstateId = 0;
    /**
     * Estate id the cached building list belongs to, compared with subEstateId to decide whether
     * to fetch again.
     */
    private int preSubEstateId = 0;
    public static final String BUNDLE_KEY_VIEW_ID = "viewId";
    public static final String HOUSE_INFO_KEY = "houseInfo";
    /**
     * Optional pre-filled selection from the arguments; when it is non-null, init copies it into
     * the form.
     */
    SignHouseModel signHouseModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init reads the view fields, so it runs here, after onCreateView has produced the layout.
        init();
    }

    @Override
    protected void initArgs(Bundle arg) {
        super.initArgs(arg);
        // A missing key leaves viewId at 0 and signHouseModel null.
        if (arg.containsKey(BUNDLE_KEY_VIEW_ID)) {
            viewId = arg.getInt(BUNDLE_KEY_VIEW_ID);
        }
        if (arg.containsKey("signHouseModel")) {
            signHouseModel = (SignHouseModel) arg.getSerializable("signHouseModel");
        }
    }

    public void init() {
        mTitleView.setTitleViewClickListener(new LFTitleView.TitleViewClickListener() {
            @Override
            public void onLeftButtonClick() {
                // The left button pops the child back stack; the right button validates and
                // submits.
                getChildFragmentManager().popBackStack();
            }

            @Override
            public void onRightButtonClick() {
                submit();
            }
        });
        if (null != signHouseModel) {
            // disableEdit clears the building field, so it must run before buildNo is written, or
            // the pre-filled value would be wiped. It also locks the field without changing the
            // checkbox state.
            disableEdit();
            estateBaseName.setText(signHouseModel.estateName);
            mEditBuidingName.setText(signHouseModel.buildNo);
            mHouseNumber.setText(signHouseModel.roomNo);
            subEstateId = signHouseModel.subEstateId;
            // With both ids equal, the first building tap still fetches because the list is null,
            // and later taps reuse the cache.
            preSubEstateId = subEstateId;
        }

        // Either toggle clears the building text. Checking locks the field; unchecking reopens it
        // and focuses it for typing.
        mCheckSingleBuilding.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                disableEdit();
            } else {
                enableEdit();
            }
        });
    }


    public final void enableEdit() {
        mEditBuidingName.setFocusableInTouchMode(true);
        mEditBuidingName.setFocusable(true);
        mEditBuidingName.requestFocus();
        mEditBuidingName.setText("");
    }

    public final void disableEdit() {
        mEditBuidingName.setFocusable(false);
        mEditBuidingName.setFocusableInTouchMode(false);
        mEditBuidingName.setText("");
    }

    public void submit() {

        // Checks run in form order and stop at the first empty field with a toast: estate name,
        // then building unless single building is checked, then room number. Whitespace-only input
        // counts as empty.
        if (TextUtils.isEmpty(estateBaseName.getText().toString().trim())) {
            TT.showToast(getActivity(), "请选择小区或路名");
            return;
        }
        if (!mCheckSingleBuilding.isChecked()) {
            if (TextUtils.isEmpty(mEditBuidingName.getText().toString().trim())) {
                TT.showToast(getActivity(), "请填写座栋");
                return;
            }
        }
        if (TextUtils.isEmpty(mHouseNumber.getText().toString().trim())) {
            TT.showToast(getActivity(), "请填写房号");
            return;
        }
        // A fresh model is built on every submit. This local shadows the signHouseModel field,
        // which stays unchanged.
        SignHouseModel signHouseModel = new SignHouseModel();
        signHouseModel.estateName = estateBaseName.getText().toString().trim();
        if (mCheckSingleBuilding.isChecked()) {
            // With single building checked, the fixed label 单栋 is stored and the field text is
            // ignored.
            signHouseModel.buildNo = "单栋";
        } else {
            signHouseModel.buildNo = mEditBuidingName.getText().toString().trim();
        }

        signHouseModel.roomNo = mHouseNumber.getText().toString().trim();
        // Stays 0 if no estate id was ever set.
        signHouseModel.subEstateId = subEstateId;

        notifySelect(signHouseModel);
    }

    @OnClick
    public void commercialProperty() {
        // Repeated taps inside the checker's time window are ignored.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        EstateSearchFragment estateSearchFragment = GeneratedClassUtil.getInstance(EstateSearchFragment.class);
        new EstateSelectListener() {

            @Override
            public void onSelectBack(EstateSearchResponse estateSearchResponse) {
                estateBaseName.setText(estateSearchResponse.getName());
                subEstateId = estateSearchResponse.getSubEstateId();
            }
        };
    }

    @OnClick
    public void displayBuildingFragment() {
        displayBuildingList();
    }

    public final void displayBuildingList() {
        // With no estate id no buildings can be requested, so the tap is silently ignored.
        if (subEstateId == 0) {
            return;
        }
        // A fetch happens when the estate changed or nothing is cached. Example: preSubEstateId is
        // 5 with a list cached and the user picks estate 7; the ids differ, so preSubEstateId
        // becomes 7 and sendBuilding runs. A second tap with 7 goes straight to the picker.
        if (subEstateId != preSubEstateId || null == mEstateBuidingResponseList) {
            preSubEstateId = subEstateId;
            sendBuilding();
        } else {
            goBuildingFragment();
        }
    }

    private void sendBuilding() {
        BuildingRequest request = new BuildingRequest();
        request.setSubEstateId(subEstateId);
        // The cached list is replaced only in onDataSuccess, and the picker opens only after that.
        loadData(request
                , BuildingResponse.class
                , new BaseRequestCallback<BuildingResponse>(getActivity()) {
                    @Override
                    protected void onDataSuccess(BuildingResponse resultData) {
                        mEstateBuidingResponseList = resultData.getBuildingList();
                        goBuildingFragment();
                    }
                });
    }

    public final void goBuildingFragment() {
        // Labels are rebuilt from the cache each time. A null or empty cache yields null and a
        // toast instead of an empty picker.
        final String[] datas = getDatas();
        if (null == datas) {
            TT.showToast(getActivity(), "座栋数据错误!");
            return;
        }
        final Bundle arg = new Bundle();
        DialogselectModel dialogselectModel = new DialogselectModel();
        dialogselectModel.setTitleS("选择座栋");
        dialogselectModel.setDatas(datas);

        // DialogListFragment receives the title and labels through this model under the key model.
        arg.putSerializable("model", dialogselectModel);

        DialogSelectListener listener = new DialogSelectListener() {
            @Override
            public void onSelectBack(int position) {
                // The chosen position is matched against the buildings; labels stay aligned with
                // the list.
                for (int i = 0; i < mEstateBuidingResponseList.size(); i++) {
                    EstateBuildingResonse estateBuildingResonse = mEstateBuidingResponseList.get(i);
                    // A null list entry gives null in getDatas, so it is skipped here.
                    if (i == position && null != estateBuildingResonse) {
                        mEditBuidingName.setText(datas[position]);
                    }
                }
            }
        };
        DialogListFragment dialogListFragment =
                GeneratedClassUtil.getInstance(DialogListFragment.class);
        // The listener and arguments are set before the fragment is added, so both are in place
        // when it shows.
        dialogListFragment.setSelectListener(listener);
        dialogListFragment.setArguments(arg);
        addFragment(dialogListFragment);
    }

    private String[] getDatas() {
        // Labels keep the list's indices. Each label is the building name, else the building
        // number, else an empty string, and a null entry stays null. Example: [{name A}, {empty
        // name, number 3}, null] gives [A, 3, null].
        if (null != mEstateBuidingResponseList && mEstateBuidingResponseList.size() > 0) {
            String[] names = new String[mEstateBuidingResponseList.size()];
            for (int i = 0; i < mEstateBuidingResponseList.size(); i++) {
                if (null != mEstateBuidingResponseList.get(i)) {
                    String buildingName=mEstateBuidingResponseList.get(i).getBuildingName();
                    if(!TextUtils.isEmpty(buildingName)){
                        names[i] = buildingName;
                    } else {
                        String buildingNumber=mEstateBuidingResponseList.get(i).getBuildingNumber();
                        if(TextUtils.isEmpty(buildingNumber)){
                            names[i]="";
                        }else{
                            names[i] = buildingNumber;
                        }
                    }
                }

            }
            return names;
        }
        return null;
    }

    @OnClick
    public void clickRootLayout() {
        //拦截页面空白处的点击，空实现
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_select_sign_house;
    }

}
