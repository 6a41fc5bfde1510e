/*
 * Checks the withdrawal amount as the user types in WalletWithdrawFragment and keeps its withdraw
 * button in step. Only afterTextChanged does any work. Non-empty text first enables the button and
 * turns its text opaque white. The parsed amount is then compared with the fragment's
 * walletBalance and withdrawCashCap, and each rejected case shows a toast and calls setViewStatus.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.meltelix.agent.business.mine.wallet.WalletWithdrawFragment;

public class WalletWithdrawTextWatcher implements TextWatcher {
    public WalletWithdrawTextWatcher(WalletWithdrawFragment walletWithdrawFragment) {
        fragment = walletWithdrawFragment;
    }

    final WalletWithdrawFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text goes straight to setViewStatus, so the button is never enabled for it.
        if (!TextUtils.isEmpty(fragment.mWithdrawNumberET.getText())) {
            fragment.mWithdrawBtn.setSelected(true);
            fragment.mWithdrawBtn.setEnabled(true);
            fragment.mWithdrawBtn.setTextColor(0xffffffff);
            // Text that does not parse as a number resets the button through setViewStatus.
            double withdrawNum;
            try {
                withdrawNum = Double.valueOf(fragment.mWithdrawNumberET.getText().toString());
            } catch (NumberFormatException e) {
                fragment.setViewStatus();
                return;
            }
            // With balance 500 and cap 1000, an amount of 600 matches the second branch and 1000
            // matches the third, both reporting an amount over the balance. With balance 2000, an
            // amount of 1500 matches the cap branch.
            if (withdrawNum <= 0) {
                fragment.showToast("提现金额必须大于0");
                fragment.setViewStatus();
            } else if (withdrawNum > fragment.walletBalance && withdrawNum < fragment.withdrawCashCap) {
                fragment.showToast("金额已超过可提现余额");
                fragment.setViewStatus();
            } else if (withdrawNum >= fragment.withdrawCashCap && fragment.walletBalance < fragment.withdrawCashCap) {
                fragment.showToast("金额已超过可提现余额");
                fragment.setViewStatus();
            } else if (withdrawNum > fragment.withdrawCashCap && fragment.walletBalance >= fragment.withdrawCashCap) {
                fragment.showToast("金额已超过可提现金额上限");
                fragment.setViewStatus();
            } else if (withdrawNum == fragment.withdrawCashCap && fragment.walletBalance >= fragment.withdrawCashCap) {
                fragment.mWithdrawBtn.setSelected(true);
                fragment.mWithdrawBtn.setEnabled(true);
                fragment.mWithdrawBtn.setTextColor(0xffffffff);
            }
        } else {
            fragment.setViewStatus();
        }
    }
}
