/*
 * Shows a reward confirmation: the coin amount passed in the arguments is displayed with a leading
 * plus sign next to either the supplied message or a fixed default text, and the dismiss button
 * reports back through notifySelect with no payload.
 */
package com.meltelix.agent.business.house.operating.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.utils.StringUtil;

public class RewardShowFragment extends LFFragment {

    public RewardShowFragment(){

    }

    @BindView(R.id.reward_wkcoin_num_tv)
    TextView mWKCoinTv;
    @BindView(R.id.reward_wkcoin_tv)
    TextView mMessageTv;

    String mWKCoin;//悟空币
    String mMessage;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

    }

    @Override
    protected int getLayout() {
        return R.layout.view_publish_sucess;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // Each key is read only if present, so a missing key leaves its field null.
        if (args.containsKey("mWKCoin"))
        mWKCoin = args.getString("mWKCoin");
        if (args.containsKey("mMessage"))
        mMessage = args.getString("mMessage");

    }

    void initView() {
        mWKCoinTv.setText("+" + mWKCoin);
        // An empty or null message falls back to the built-in reward text.
        if (StringUtil.isEmptyOrNull(mMessage))
            mMessageTv.setText("成为精选房源奖励悟空币");
        else
            mMessageTv.setText(mMessage);

    }

    @OnClick(R.id.reward_wkcoin_dismiss)
    public void jump() {
        notifySelect(null);
    }
}
