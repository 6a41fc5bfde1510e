/*
 * Lets the user view and change the host and port of two servers whose values live in static
 * BuildEnv fields. Once the activity exists, initView fills the four inputs from the current
 * values and installs the title-bar listener. The commit action validates all four inputs, writes
 * them back to BuildEnv and stores them through PreferenceManager. The closing toast asks the user
 * to quit and reopen the app.
 */
package com.meltelix.agent.business.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.utils.PreferenceManager;
import com.meltelix.agent.common.BuildEnv;
import com.meltelix.agent.common.utils.StringUtil;

import unnamed.SetIpTitleClickListener;

public class SetIpFragment extends LFFragment {
    @BindView(R.id.agent_ip)
    EditText mAgentIp;
    @BindView(R.id.agent_port)
    EditText mAgentPort;
    @BindView(R.id.house_ip)
    EditText mHouseIp;
    @BindView(R.id.house_port)
    EditText mHousePort;
    @BindView(R.id.title_view)
    public LFTitleView mTitleView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    public void initView(){
        mTitleView.setTitleViewClickListener(new SetIpTitleClickListener(this));
        mHouseIp.setText(BuildEnv.HOUSE_SERVER_HOST);
        // Ports are ints, so they are appended to an empty string for display.
        mHousePort.setText(BuildEnv.HOUSE_SERVER_PORT+"");
        mAgentIp.setText(BuildEnv.AGENT_SERVER_HOST);
        mAgentPort.setText(BuildEnv.AGENT_SERVER_PORT+"");
    }

    @OnClick
    public void commitIp(){
        String houseIp = mHouseIp.getText().toString().trim();
        String housePort = mHousePort.getText().toString().trim();
        String agentIp = mAgentIp.getText().toString().trim();
        String agentPort = mAgentPort.getText().toString().trim();
        // Inputs are checked in house IP, house port, agent IP, agent port order, and the first
        // blank one stops the save with a toast; trimming makes a whitespace-only entry count as
        // blank.
        if (TextUtils.isEmpty(houseIp)) {
            Toast.makeText(getActivity(), "请填写House IP", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(housePort)) {
            Toast.makeText(getActivity(), "请填写House Port", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(agentIp)) {
            Toast.makeText(getActivity(), "请填写Agent IP", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(agentPort)) {
            Toast.makeText(getActivity(), "请填写Agent Port", Toast.LENGTH_SHORT).show();
            return;
        }

        BuildEnv.HOUSE_SERVER_HOST = houseIp;
        // Ports are stored as ints in BuildEnv, while the preference store receives the trimmed
        // text.
        BuildEnv.HOUSE_SERVER_PORT = StringUtil.toInt(housePort);
        BuildEnv.AGENT_SERVER_HOST = agentIp;
        BuildEnv.AGENT_SERVER_PORT = StringUtil.toInt(agentPort);
        PreferenceManager.getInstance().setServerIp(houseIp, housePort,agentIp,agentPort);
        Toast.makeText(getActivity(), "已成功修改，退出应用再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_setip_layout;
    }
}
