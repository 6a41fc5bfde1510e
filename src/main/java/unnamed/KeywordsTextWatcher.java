/*
 * Text watcher made by the invite-member screen's view binding; each change to the keyword field,
 * whether typed or set in code, calls OnTextChange on the fragment with no arguments.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.im.groupinfo.InviteMemberFragment;
import com.meltelix.agent.business.im.groupinfo.InviteMemberFragment_ViewBinding;

/**
 * Tells the fragment about every change of its keyword field; the other callbacks are empty.
 */
public class KeywordsTextWatcher implements TextWatcher {
    final InviteMemberFragment_ViewBinding binding;
    final InviteMemberFragment fragment;

    public KeywordsTextWatcher(InviteMemberFragment_ViewBinding binding, InviteMemberFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs once per edit, after the text changes; the watcher forwards no text, so the fragment
     * must read the field itself.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.OnTextChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
