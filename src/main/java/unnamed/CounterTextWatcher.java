/*
 * Keeps a CounterEditText's remaining-character label and its empty-state callback in step with
 * the text. All the work happens after each edit, and the two earlier TextWatcher callbacks stay
 * empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.caldetro.widget2.counter.CounterEditText;

/**
 * Text watcher of CounterEditText: shows how many characters are left and tells the status
 * listener whether the field is empty.
 */
public class CounterTextWatcher implements TextWatcher {
    final CounterEditText view;

    public CounterTextWatcher(CounterEditText view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The remaining count is mCountMax minus the current length. For example, a max of 140
        // with 12 characters typed shows 128, and text longer than the max shows a negative
        // number.
        view.mTextView.setText(String.valueOf(view.mCountMax - s.length()));
        // The status listener is optional; without one, only the label is updated.
        if (view.mStatusListener != null) {
            view.mStatusListener.contentStatus(s.length() == 0);
        }
    }
}
