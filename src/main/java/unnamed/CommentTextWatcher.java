/*
 * Forwards each text change in the comment input to the detail fragment's OnTextChange, while the
 * before and after hooks stay empty. The view-binding reference is stored but never read.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.communication.CommunicationDetailFragment;
import com.meltelix.agent.business.communication.CommunicationDetailFragment_ViewBinding;

public class CommentTextWatcher implements TextWatcher {
    final CommunicationDetailFragment_ViewBinding binding;
    final CommunicationDetailFragment fragment;

    public CommentTextWatcher(CommunicationDetailFragment_ViewBinding binding, CommunicationDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for every edit, deletions included, so the fragment reacts as the user types
        // rather than once at the end.
        fragment.OnTextChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
