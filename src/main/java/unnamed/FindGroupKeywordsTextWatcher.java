/*
 * Keyword watcher for the group search. Only onTextChanged acts, and it calls the fragment's
 * OnTextChange() with no arguments. The CharSequence and range values, and the binding, are
 * dropped.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.im.groupinfo.FindGroupFragment;
import com.meltelix.agent.business.im.groupinfo.FindGroupFragment_ViewBinding;

/**
 * Tells the fragment about every change of its keyword field; the other callbacks are empty.
 */
public class FindGroupKeywordsTextWatcher implements TextWatcher {
    final FindGroupFragment_ViewBinding binding;
    final FindGroupFragment fragment;

    public FindGroupKeywordsTextWatcher(FindGroupFragment_ViewBinding binding, FindGroupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This fires after each edit has been applied to the field, so a paste counts as one call
        // and each typed character as one call.
        fragment.OnTextChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
