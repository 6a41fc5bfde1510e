/*
 * Takes a withdrawal amount and submits it after the user confirms. The balance and cap arrive as
 * int arguments, the balance is shown, and a text watcher holding this fragment follows the input.
 * A click passes a double-click guard, registers this fragment on EventBus and shows a confirm
 * dialog. A PayEvent, delivered on the main thread, then supplies the code, unregisters the
 * fragment and sends the WithdrawMoneyRequest. onDestroy unregisters in case no event came.
 */
package com.meltelix.agent.business.mine.wallet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.eventbus.PayEvent;
import com.meltelix.agent.model.mine.wallet.WithdrawMoneyRequest;
import com.meltelix.framework.util.DoubleClickChecker;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.WalletWithdrawConfirmDialogListener;
import unnamed.WalletWithdrawResultListener;
import unnamed.WalletWithdrawTextWatcher;

public class WalletWithdrawFragment extends LFFragment {
    @BindView(R.id.withdraw_number_et)
    public EditText mWithdrawNumberET;
    @BindView(R.id.balance_number_tv)
    public TextView mBalanceNumberTv;
    @BindView(R.id.withdraw_btn)
    public Button mWithdrawBtn;
    /**
     * Both stay 0 when the argument key is absent, as happens when the wallet screen had no
     * balance data.
     */
    public int walletBalance;
    public int withdrawCashCap;
    /**
     * Stays null until onReportEvent stores the event's code, and is sent as the request's code.
     */
    public String wx_pay_code = null;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("walletBalance")) {
            walletBalance = args.getInt("walletBalance");
        }
        if (args.containsKey("withdrawCashCap")) {
            withdrawCashCap = args.getInt("withdrawCashCap");
        }
    }

    public void init() {
        mBalanceNumberTv.setText(walletBalance + "元");
        setViewChangeListener();
    }

    private void setViewChangeListener() {
        mWithdrawNumberET.addTextChangedListener(new WalletWithdrawTextWatcher(this));
    }

    /**
     * Disables and deselects the button and gives it an opaque grey text colour.
     */
    public final void setViewStatus() {
        mWithdrawBtn.setSelected(false);
        mWithdrawBtn.setEnabled(false);
        mWithdrawBtn.setTextColor(0xFF999999);
    }

    private void sendWithdrawService() {
        WithdrawMoneyRequest withdrawMoneyRequest = new WithdrawMoneyRequest();
        withdrawMoneyRequest.code = wx_pay_code;
        // The field text is read only at send time, so "12.5" becomes 12.5. Double.valueOf throws
        // NumberFormatException for empty or non-numeric text.
        withdrawMoneyRequest.cashNum = Double.valueOf(mWithdrawNumberET.getText().toString());
        loadData(withdrawMoneyRequest, LFBaseResponse.class, new WalletWithdrawResultListener(this, getActivity()));
    }


    @OnClick
    public void clickWithDraw() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // EventBus throws when the same subscriber registers twice, so a repeat click checks
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showDialog("该笔提现将在1-3个工作日内到账", "确定", "取消", new WalletWithdrawConfirmDialogListener(this));

    }

    /**
     * Runs on the main thread, so reading the edit text and sending the request from here stay on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportEvent(PayEvent payevent) {
        wx_pay_code = payevent.getCode();
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering before sending means a later PayEvent starts no second request until
            // another click registers again.
            EventBus.getDefault().unregister(this);
        }
        sendWithdrawService();
    }

    @Override
    public void onDestroy() {
        // Covers a click whose PayEvent never arrived, so the bus keeps no reference to the
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_wallet_withdrwa;
    }

}
