/*
 * Shows a grid of six fixed report reasons and a free-text note for one house, and sends the
 * chosen reasons as a report request. onCreateView reads the house and agent ids from the
 * arguments, then initView builds the reason list and gives it to the grid adapter. The grid click
 * listener toggles entries in that list and recomputes whether submit is enabled. On submit,
 * onClick joins the selected reason ids with commas and passes them, with the note, to
 * sendReportHouseRequest, which hands the request to loadData with a ReportHouseListener.
 */
package com.meltelix.agent.business.house.housedetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.housedetail.adapter.ReportHouseAdapter;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.housedetail.ReportHouseRequest;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsParams;
import unnamed.ReportHouseListener;

public class ReportHouseFragment extends LFFragment implements View.OnClickListener {
    private TextView mSubmitTextView;
    private GridView mReportReasonGridView;
    private EditText mDescReasonEditText;
    private ReportHouseAdapter mAdapter;
    private int houseId;
    private int agentId;
    /**
     * Grid positions are used directly as indexes into this list, so it must hold the reasons in
     * the order given to the adapter; initView replaces it with a fresh list.
     */
    private List<ReportHouseAdapter.ReportFalseHouseModel> mList = new ArrayList<>();
/**
 * Rebuilt on every submit click and holds only that click's analytics parameters.
 */
private AnalyticsParams houseIdValue;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                houseIdValue=new AnalyticsParams();
                // The event takes the house id from the arguments but the agent id of the
                // logged-in user from LoginPreference, not the agentId argument.
                houseIdValue.put("house_id",houseId);
                houseIdValue.put("agent_id",LoginPreference.readLoginResponse(getActivity()).agentId);
                AnalyticsOps.addClickEvent(R.string.举报房源_点击提交,houseIdValue);
                String descReason = mDescReasonEditText.getText().toString();
                StringBuilder stringBuilder = new StringBuilder();
                // Ids are appended in list order, not click order, each followed by a comma; for
                // example, tapping the reason with id "4" and then the one with id "2" gives
                // "2,4,".
                for (ReportHouseAdapter.ReportFalseHouseModel reportFalseHouseModel : mList) {
                    if (reportFalseHouseModel.isSelected) {
                        stringBuilder.append(reportFalseHouseModel.id + ",");
                    }
                }
                // In that example the trailing character is cut, so "2,4" is sent as the reason.
                String list = stringBuilder.substring(0, stringBuilder.length() - 1);//去掉最后一个逗号
                sendReportHouseRequest(list, descReason);
                break;
        }
    }


    /**
     * Sets no arguments, but onCreateView reads houseId and agentId from getArguments(), so the
     * caller must attach a Bundle before the fragment is shown.
     */
    public static ReportHouseFragment getInstance() {
        ReportHouseFragment fragment = new ReportHouseFragment();
        return fragment;
    }

    /**
     * Flips the tapped reason's selected flag and restyles that cell directly, switching between
     * the selected and unselected text colour and background pair. It then recomputes the submit
     * button state.
     */
    private final AdapterView.OnItemClickListener mGridItemClickListener = (parent, view, position, id) -> {
        TextView txt_report_house_tag = (TextView) view.findViewById(R.id.txt_report_house_tag);
        ReportHouseAdapter.ReportFalseHouseModel reportFalseHouseModel = mList.get(position);
        reportFalseHouseModel.isSelected = !reportFalseHouseModel.isSelected;
        if (reportFalseHouseModel.isSelected) {
            txt_report_house_tag.setTextColor(getResources().getColor(R.color.color_fc4c5a));
            txt_report_house_tag.setBackgroundResource(R.drawable.common_btn_bg_stork_red);
        } else {
            txt_report_house_tag.setTextColor(getResources().getColor(R.color.color_999999));
            txt_report_house_tag.setBackgroundResource(R.drawable.common_btn_bg_bolder_grey);
        }
        updateCommentBtnEnable();
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Missing ids default to 0, and that value is what sendReportHouseRequest sends.
        houseId = getArguments().getInt("houseId", 0);
        agentId = getArguments().getInt("agentId", 0);
        initView(view);
        AnalyticsOps.setPageName(this, R.string.举报房源);
        return view;
    }


    private void initView(View view) {
        mReportReasonGridView = (GridView) view.findViewById(R.id.gv_report_reason);
        mReportReasonGridView.setOnItemClickListener(mGridItemClickListener);
        mDescReasonEditText = (EditText) view.findViewById(R.id.edit_description_reason);
        mSubmitTextView = (TextView) view.findViewById(R.id.submit);
        mSubmitTextView.setOnClickListener(this);
        mAdapter = new ReportHouseAdapter(getActivity());
        mReportReasonGridView.setAdapter(mAdapter);
        // The models are created unselected on every onCreateView, so earlier selections are
        // cleared whenever the view is rebuilt.
        mList = new ArrayList<>();
        // Each entry holds the id string sent to the server, its selected flag and its label; the
        // entry with id "1" is deliberately placed last.
        mList.add(new ReportHouseAdapter.ReportFalseHouseModel("2", false, "虚假房源"));
        mList.add(new ReportHouseAdapter.ReportFalseHouseModel("3", false, "虚假图片"));
        mList.add(new ReportHouseAdapter.ReportFalseHouseModel("4", false, "虚假价格"));
        mList.add(new ReportHouseAdapter.ReportFalseHouseModel("5", false, "虚假卖点"));
        mList.add(new ReportHouseAdapter.ReportFalseHouseModel("6", false, "虚假面积"));
        mList.add(new ReportHouseAdapter.ReportFalseHouseModel("1", false, "其他类型"));
        mAdapter.updateView(mList);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_report_house;
    }

    /**
     * Submit is enabled while any of indexes 0 to 5 is selected.
     */
    private void updateCommentBtnEnable() {
        // Reads exactly six fixed indexes, so it relies on initView having added six reasons. In
        // the disabled state the text turns white.
        if (mList.get(0).isSelected ||
                mList.get(1).isSelected ||
                mList.get(2).isSelected ||
                mList.get(3).isSelected ||
                mList.get(4).isSelected ||
                mList.get(5).isSelected) {
            mSubmitTextView.setEnabled(true);
            mSubmitTextView.setTextColor(getResources().getColor(R.color.color_fc4c5a));
        } else {
            mSubmitTextView.setEnabled(false);
            mSubmitTextView.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * reason is the comma-joined id string and reasonNote is the note text, which may be empty.
     * houseAgentId is the agentId argument, unlike the logged-in agent used for analytics. The
     * response is parsed as LFBaseResponse and handled by ReportHouseListener, which receives this
     * fragment and its activity.
     */
    private void sendReportHouseRequest(String reason, String reasonNote) {
        ReportHouseRequest reportHouseRequest = new ReportHouseRequest();
        reportHouseRequest.houseId = houseId;
        reportHouseRequest.reason = reason;
        reportHouseRequest.reasonNote = reasonNote;
        reportHouseRequest.houseAgentId = agentId;
        loadData(reportHouseRequest, LFBaseResponse.class, new ReportHouseListener(this,getActivity()));
    }


}
