/*
 * Shows the outcome of a grab-order attempt from a BalanceModel passed in the arguments. It sets
 * the status, icon, amount spent, prompt text and account balance. isPay == 1 means success; the
 * spent amount and balance are shown divided by 100. The recharge button opens the recharge screen
 * with the raw balance, and the back button removes this fragment.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment;
import com.meltelix.agent.model.im.BalanceModel;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

public class AppointResultFragment extends LFFragment {
    public BalanceModel balanceModel;

    @BindView(R.id.result_icon)
    public ImageView mResultIcon;
    @BindView(R.id.result_status)
    public TextView mResultStatus;
    @BindView(R.id.result_prompt)
    public TextView mResultPrompt;
    @BindView(R.id.consumption)
    public TextView mConsumation;
    @BindView(R.id.account_balance)
    public TextView mAccountBalance;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_appoint_result;
    }

    @Override
    protected void initArgs(Bundle extras) {
        super.initArgs(extras);
        if (extras.containsKey("balanceModel")) {
            balanceModel = (BalanceModel) extras.getSerializable("balanceModel");
        }

    }

    public void init() {
        // Without a model, every view keeps its layout defaults.
        if (balanceModel == null) {
            return;
        }
        if (balanceModel.isPay == 1) {
            mResultStatus.setText("抢单成功");
            mResultIcon.setImageResource(R.drawable.grap_success);
            // The price is divided by 100 before display.
            mConsumation.setText(String.valueOf(balanceModel.price / 100) );
            // A zero or positive balance after a success picks prompt1, and a negative one picks
            // prompt2.
            if (balanceModel.balance >= 0) {
                mResultPrompt.setText(getString(R.string.result_prompt1));
            } else {
                mResultPrompt.setText(getString(R.string.result_prompt2));
            }
        } else {
            // On failure the amount spent is shown as 0.
            mResultStatus.setText("抢单失败");
            mConsumation.setText(String.valueOf(0) );
            mResultIcon.setImageResource(R.drawable.grab_fail);
            mResultPrompt.setText(getString(R.string.result_prompt3));
        }
        // Shown in both cases. balance is an int, so the division truncates, e.g. 1250 shows "12"
        // and -150 shows "-1".
        mAccountBalance.setText(String.valueOf(balanceModel.balance / 100));

    }

    @OnClick
    public void rechargeWukongPay() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        WuKongCoinRechargeFragment wuKongCoinRechargeFragment = GeneratedClassUtil
                .getInstance(WuKongCoinRechargeFragment.class);

        Bundle bundle = new Bundle();
        // The raw balance is passed, not the value divided by 100 that this screen shows.
        bundle.putInt("myWKCoinNum", balanceModel.balance);
        wuKongCoinRechargeFragment.setArguments(bundle);
        addFragment(wuKongCoinRechargeFragment);
    }

    @OnClick
    public void appointResultBack() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();
    }

}
