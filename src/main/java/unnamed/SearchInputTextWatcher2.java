/*
 * Relays edits of the search field to SearchMoreFragment, which reads the current text on its own.
 * None of the callback arguments are passed on, and the stored binding is not read.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.im.ui.SearchMoreFragment;
import com.meltelix.agent.business.im.ui.SearchMoreFragment_ViewBinding;

/**
 * Tells the fragment about every change of its keyword field; the other callbacks are empty.
 */
public class SearchInputTextWatcher2 implements TextWatcher {
    final SearchMoreFragment_ViewBinding binding;
    final SearchMoreFragment fragment;

    public SearchInputTextWatcher2(SearchMoreFragment_ViewBinding binding, SearchMoreFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for typing, deleting and clearing alike, so an emptied field reaches the fragment
        // as well.
        fragment.onTextChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
