/*
 * Trims the area field of CashInfoFragment to at most two digits after the decimal point as the
 * user types; only afterTextChanged acts, writing the cut text back and moving the cursor to its
 * end.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.house.operating.view.CashInfoFragment;

public class AreaTextWatcher implements TextWatcher {
    final CashInfoFragment cashInfoFragment;

    public AreaTextWatcher(CashInfoFragment cashInfoFragment) {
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
            // Digits after the point are length - 1 - indexOf("."); e.g. "12.345" gives 6 - 1 - 2
            // = 3, which is over 2, so the text is cut at index 2 + 3 = 5 to "12.34". Text with no
            // point, or with one or two decimals, is left as typed.
            if (editable.length() - 1 - editable.toString().indexOf(".") > 2) {
                String s = editable.toString().subSequence(0, editable.toString().indexOf(".") + 3).toString();
                cashInfoFragment.mHouseInfoAreaEti.setContentTextView(s);
                cashInfoFragment.mHouseInfoAreaEti.setSelection(s.length());
            }
        }
    }
}
