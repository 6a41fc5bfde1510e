/*
 * TextWatcher on the customer search field that calls the fragment's OnTextChange for every edit.
 * It passes none of the edit details along.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.im.ui.SearchMoreCustomerFragment;
import com.meltelix.agent.business.im.ui.SearchMoreCustomerFragment_ViewBinding;

/**
 * Tells the fragment about every change of its keyword field; the other callbacks are empty.
 */
public class CustomerKeywordsTextWatcher implements TextWatcher {
    /**
     * Kept only for reference; no callback reads it.
     */
    final SearchMoreCustomerFragment_ViewBinding binding;
    final SearchMoreCustomerFragment fragment;

    public CustomerKeywordsTextWatcher(SearchMoreCustomerFragment_ViewBinding binding, SearchMoreCustomerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs during each change, deletions included, so clearing the field also triggers it.
        fragment.OnTextChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
