/*
 * TextWatcher on the member search field that signals the fragment on each edit. It passes no text
 * along, so whatever text the fragment uses, it reads on its own.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.im.groupinfo.AtMemberFragment;
import com.meltelix.agent.business.im.groupinfo.AtMemberFragment_ViewBinding;

/**
 * Tells the fragment about every change of its keyword field; the other callbacks are empty.
 */
public class AtMemberKeywordWatcher implements TextWatcher {
    final AtMemberFragment_ViewBinding binding;
    final AtMemberFragment fragment;

    public AtMemberKeywordWatcher(AtMemberFragment_ViewBinding binding, AtMemberFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires once for every edit, deletions included, and nothing here delays or merges calls.
        fragment.OnTextChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
