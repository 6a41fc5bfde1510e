/*
 * Collects a house viewing appointment and posts it as an AddHouseSeeRequest. The fields are
 * customer name, phone, a viewing time picked in ChooseDateFragment and a note. The house model
 * comes from the arguments under "model", and its sub-estate name fills the house field. The time
 * picker gets a DaikanTimeSelectListener built with this fragment. mDate is read on submit but
 * never set inside this class, so it has to be filled in from outside it before confirming
 * succeeds. DaikanResponseListener handles the server reply.
 */
package com.meltelix.agent.business.house.housedetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.caldetro.widget2.counter.CounterEditText;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.housedetail.AddHouseSeeRequest;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.model.passenger.SelectTimeEntity;
import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.Date;

import unnamed.DaikanResponseListener;
import unnamed.DaikanTimeSelectListener;

public class HouseDaikanFragment extends LFFragment {
    private LFTitleView titleview;
    private EditTextItem 客户姓名eti;
    private EditTextItem 手机号码eti;
    public TextViewItem 选择带看时间tvi;
    private EditTextItem 带看房源eti;
    private TextView 带看说明tv;
    private CounterEditText counteredittext;
    private Button 确定btn;
    private HouseDetailResponse.Data model;
    public Date mDate;
    public SelectTimeEntity mSelectDateEntity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout that getLayout names, but only when the base class returns no
        // view.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_daikan_creator, container, false);
        }
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle onSavedInstanceState) {
        super.onViewCreated(view, onSavedInstanceState);
        客户姓名eti = (EditTextItem) view.findViewById(R.id.客户姓名eti);
        手机号码eti = (EditTextItem) view.findViewById(R.id.手机号码eti);
        选择带看时间tvi = (TextViewItem) view.findViewById(R.id.选择带看时间_tvi);
        带看房源eti = (EditTextItem) view.findViewById(R.id.带看房源eti);
        counteredittext = (CounterEditText) view.findViewById(R.id.counteredittext);
        确定btn = (Button) view.findViewById(R.id.确定btn);
        选择带看时间tvi.setOnClickListener((View.OnClickListener) v -> {
            DaikanTimeSelectListener listener = new DaikanTimeSelectListener(this);
            // 打开日期选择fragment
            Bundle bundle = new Bundle();
            ChooseDateFragment chooseDateFragment = GeneratedClassUtil.getInstance(ChooseDateFragment.class);
            chooseDateFragment.setSelectListener(listener);
            // The previous selection goes to the picker only when the time field already shows
            // text, so it opens preset to that choice; on the first open it gets no arguments.
            if (!TextUtils.isEmpty(选择带看时间tvi.getContentText().trim())) {
                bundle.putSerializable("mSelectTimeEntity", mSelectDateEntity);
                chooseDateFragment.setArguments(bundle);
            }
            // The picker is shown in R.id.main_container of the hosting activity's fragment
            // manager, under its canonical class name as the tag.
            LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), chooseDateFragment, chooseDateFragment.getClass().getCanonicalName(), R.id.main_container, false);
        });
        确定btn.setOnClickListener((View.OnClickListener) v -> {
            String cusName = null;
            String cusMobile = null;
            String mark = null;
            // Checks run in order: time, then name, then phone, then note. The first missing field
            // shows a toast and stops the submit, so no request is sent.
            if (mDate == null) {
                showToast("请选择带看时间");
                return;
            }
            cusName = 客户姓名eti.getContentText();
            if (cusName.isEmpty()) {
                showToast("请填写客户姓名");
                return;
            }
            cusMobile = 手机号码eti.getContentText();
            if (cusMobile.isEmpty()) {
                showToast("请填写手机号码");
                return;
            }
            mark = counteredittext.getText();
            if (counteredittext.getText().isEmpty()) {
                showToast("请填写带看说明");
                return;
            }
            // houseType maps to the request type as follows: 1 becomes 3, 2 becomes 1, and
            // anything else becomes 2. A missing key reads as 0 from the Bundle, so it also gives
            // 2.
            int type = getArguments().getInt("houseType");
            AddHouseSeeRequest request = new AddHouseSeeRequest();
            // Sent as milliseconds since the epoch.
            request.seeTime = mDate.getTime();
            request.mark = mark;
            request.cusName = cusName;
            request.cusMobile = cusMobile;
            // model is assigned in setView during onViewCreated, before the button's listener can
            // run.
            request.bizId = model.houseId;
            request.type = type == 1 ? 3 : type == 2 ? 1 : 2;
            // The city comes from the logged-in user's data, not from the house model.
            request.cityId = UserManager.getLoginData().cityId;
            loadData(request, LFBaseResponse.class, new DaikanResponseListener(this, getActivity()));
        });
        setView();
    }

    private void setView() {
        // The arguments have to hold a parcelable under "model"; only its sub-estate name is shown
        // here.
        model = getArguments().getParcelable("model");
        带看房源eti.setContentTextView(model.subEstateName);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_daikan_creator;
    }
}
