/*
 * Trims the cash price field of CashInfoFragment to at most one digit after the decimal point as
 * the user types, writing the cut text back and placing the cursor at its end.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.house.operating.view.CashInfoFragment;

public class CashPriceTextWatcher implements TextWatcher {
    final CashInfoFragment cashInfoFragment;

    public CashPriceTextWatcher(CashInfoFragment cashInfoFragment) {
        this.cashInfoFragment = cashInfoFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.toString().contains(".")) {
            // Digits after the point are length - 1 - indexOf("."); e.g. "5.67" gives 4 - 1 - 1 =
            // 2, which is over 1, so the text is cut at index 1 + 2 = 3 to "5.6". Both "5.6" and
            // "5" pass unchanged.
            if (editable.length() - 1 - editable.toString().indexOf(".") > 1) {
                String s = editable.toString().subSequence(0, editable.toString().indexOf(".") + 2).toString();
                cashInfoFragment.mHouseInfoCashEti.setContentTextView(s);
                cashInfoFragment.mHouseInfoCashEti.setSelection(s.length());
            }
        }
    }
}
