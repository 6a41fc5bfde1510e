/*
 * Builds the delete-listing screen, where the agent picks a reason and may add a note.
 * onViewCreated tags the page for analytics, binds the views, and renames two reasons to rental
 * wording when serviceType is 1. The confirm handler logs a click, builds a
 * DestoryHouseResourceRequest from the arguments and the checked reason, and submits it only when
 * a reason is chosen. The arguments are read without a null check, so houseId, serviceType and
 * sourceType are expected to be supplied.
 */
package com.meltelix.agent.business.house.housedetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.counter.CounterEditText;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.housedetail.DestoryHouseResourceRequest;
import com.meltelix.agent.widget.LFCheckedTextView.LFCheckedButton;
import com.meltelix.agent.widget.LFCheckedTextView.LFCheckedButtonGroup;

import unnamed.AnalyticsParams;
import unnamed.WuxiaoErrorListener;

public class HouseWuxiaoFragment extends LFFragment {

    private LFTitleView titleview;
    private TextView textview;
    private TextView textview2;
    private LFCheckedButtonGroup checkbuttongroup;
    private View centerV;
    private LFCheckedButton 房源已出售Cb;
    private LFCheckedButton 暂不出售Cb;
    private LFCheckedButton 空号Cb;
    private LFCheckedButton 其他Cb;
    private TextView 补充说明tv;
    private CounterEditText 补充说明cet;
    private Button 确定btn;
    private AnalyticsParams houseIdValue;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsOps.setPageName(this, R.string.删除房源);
        titleview = (LFTitleView) view.findViewById(R.id.titleview);
        textview = (TextView) view.findViewById(R.id.textview);
        textview2 = (TextView) view.findViewById(R.id.textview2);
        checkbuttongroup = (LFCheckedButtonGroup) view.findViewById(R.id.checkbuttongroup);
        centerV = view.findViewById(R.id.center_v);
        房源已出售Cb = (LFCheckedButton) view.findViewById(R.id.房源已出售_cb);
        暂不出售Cb = (LFCheckedButton) view.findViewById(R.id.暂不出售_cb);
        空号Cb = (LFCheckedButton) view.findViewById(R.id.空号_cb);
        其他Cb = (LFCheckedButton) view.findViewById(R.id.其他_cb);
        补充说明tv = (TextView) view.findViewById(R.id.补充说明tv);
        补充说明cet = (CounterEditText) view.findViewById(R.id.补充说明cet);

        // Only the labels change, so the reason codes below stay the same for sale and rental.
        if (getArguments().getInt("serviceType") == 1) {
            房源已出售Cb.setText("房源已出租");
            暂不出售Cb.setText("暂不出租");
        }
        确定btn = (Button) view.findViewById(R.id.确定btn);
        确定btn.setOnClickListener((View v) -> {
            // A new parameter set is built on every tap, carrying the house id and the logged-in
            // agent id.
            houseIdValue = new AnalyticsParams();
            houseIdValue.put("house_id", getArguments().getInt("houseId"));
            houseIdValue.put("agent_id", LoginPreference.readLoginResponse(this.getActivity()).agentId);
            AnalyticsOps.addClickEvent(R.string.删除房源_点击确定, houseIdValue);
            DestoryHouseResourceRequest destoryHouseResourceRequest = new DestoryHouseResourceRequest();
            // The optional free-text note is sent as typed.
            destoryHouseResourceRequest.note = 补充说明cet.getText();
            destoryHouseResourceRequest.houseId = getArguments().getInt("houseId");
            destoryHouseResourceRequest.serviceType = getArguments().getInt("serviceType");
            destoryHouseResourceRequest.sourceType = getArguments().getInt("sourceType");
            // operateType is always 1 on this screen.
            destoryHouseResourceRequest.operateType = 1;
            // Maps the checked button to a reason code: sold or rented is 1, not for sale or rent
            // is 2, empty number is 3, other is 4. With no selection the code is 0. For example,
            // checking the empty-number option sends 3.
            destoryHouseResourceRequest.failReason = (checkbuttongroup.getCheckedRadioButtonId() == R.id.房源已出售_cb ? 1 : checkbuttongroup.getCheckedRadioButtonId() == R.id.暂不出售_cb ? 2 : checkbuttongroup.getCheckedRadioButtonId() == R.id.空号_cb ? 3 : checkbuttongroup.getCheckedRadioButtonId() == R.id.其他_cb ? 4 : 0);

            // A code of 0 blocks the request, though the click event above has already been
            // logged.
            if (destoryHouseResourceRequest.failReason == 0) {
                showToast("请选择删除原因");
            } else {
                loadData(destoryHouseResourceRequest, LFBaseResponse.class,new WuxiaoErrorListener(this,getActivity()));
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_wuxiaofangyuan;
    }
}
