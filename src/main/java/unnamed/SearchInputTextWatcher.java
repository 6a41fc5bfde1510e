/*
 * Relays edits of the chat search field to SearchChatFragment. The fragment reads the text itself,
 * since none of the callback arguments are passed on, and the binding is kept but never read.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.im.ui.SearchChatFragment;
import com.meltelix.agent.business.im.ui.SearchChatFragment_ViewBinding;

/**
 * Tells the fragment about every change of its keyword field; the other callbacks are empty.
 */
public class SearchInputTextWatcher implements TextWatcher {
    final SearchChatFragment_ViewBinding binding;
    final SearchChatFragment fragment;

    public SearchInputTextWatcher(SearchChatFragment_ViewBinding binding, SearchChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for every change, deletions and a full clear included, so the fragment also sees
        // the empty field.
        fragment.onTextChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
