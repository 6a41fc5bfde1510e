/*
 * Text watcher made by the group search screen's view binding; each change to the field, whether
 * typed or set in code, calls OnTextChange on the fragment with no arguments.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.im.ui.SearchMoreGroupFragment;
import com.meltelix.agent.business.im.ui.SearchMoreGroupFragment_ViewBinding;

/**
 * Tells the fragment about every change of its keyword field; the other callbacks are empty.
 */
public class KeyWordsTextWatcher implements TextWatcher {
    final SearchMoreGroupFragment_ViewBinding binding;
    final SearchMoreGroupFragment fragment;

    public KeyWordsTextWatcher(SearchMoreGroupFragment_ViewBinding binding, SearchMoreGroupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Fires after the characters are replaced, but the new text is not passed on, so the fragment
     * sees it only through its own field.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.OnTextChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
