/*
 * Keyword watcher for the group member list. onTextChanged calls the fragment's OnTextChange()
 * after every edit, with no text passed. The before and after callbacks are empty, and the binding
 * is kept but not read.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.im.groupinfo.GroupMemberFragment;
import com.meltelix.agent.business.im.groupinfo.GroupMemberFragment_ViewBinding;

/**
 * Tells the fragment about every change of its keyword field; the other callbacks are empty.
 */
public class GroupMemberKeywordWatcher implements TextWatcher {
    final GroupMemberFragment_ViewBinding binding;
    final GroupMemberFragment fragment;

    public GroupMemberKeywordWatcher(GroupMemberFragment_ViewBinding binding, GroupMemberFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs once for each change event, including deletions, so clearing the field also
        // triggers it.
        fragment.OnTextChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
