/*
 * Lets the user write a follow-up note for a house and submit it as an
 * AddHouseFollowRecordsRequest. houseId and serviceType are read as ints from the fragment
 * arguments, and GenjinResponseListener handles the reply.
 */
package com.meltelix.agent.business.house.housedetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.counter.CounterEditText;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.model.housedetail.AddHouseFollowRecordsRequest;

import unnamed.GenjinResponseListener;

public class HouseGenjinFragment extends LFFragment {
    private LFTitleView titleview;
    private CounterEditText counterEditText;
    private Button confirm;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating the follow-up layout when the base class returns no view.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_genjin_creator, container, false);
        }
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle onSavedInstanceState) {
        super.onViewCreated(view, onSavedInstanceState);
        titleview = (LFTitleView) view.findViewById(R.id.titleview);
        counterEditText = (CounterEditText) view.findViewById(R.id.CounterEditText);
        confirm = (Button) view.findViewById(R.id.confirm);
        confirm.setOnClickListener((View.OnClickListener) v -> {
            String string = counterEditText.getText();
            // Null or empty text returns silently: no request is sent and no toast is shown.
            if (TextUtils.isEmpty(string)) {
                return;
            }
            AddHouseFollowRecordsRequest request = new AddHouseFollowRecordsRequest();
            // A missing key reads as 0 from the Bundle, but getArguments itself has to be non-null
            // here.
            request.houseId = getArguments().getInt("houseId");
            request.serviceType = getArguments().getInt("serviceType");
            request.remark = string;
            loadData(request, LFBaseResponse.class, new GenjinResponseListener(this, getActivity()));
        });
        titleview.setTitle("房源跟进");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_genjin_creator;
    }

}
