/*
 * TextWatcher for the agent search field. Each change, whether an insert or a delete, calls the
 * fragment's OnTextChange() from onTextChanged. No text or range is passed along, and the stored
 * binding is not read.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.im.groupinfo.FindAgentFragment;
import com.meltelix.agent.business.im.groupinfo.FindAgentFragment_ViewBinding;

/**
 * Tells the fragment about every change of its keyword field; the other callbacks are empty.
 */
public class FindAgentKeywordsWatcher implements TextWatcher {
    final FindAgentFragment_ViewBinding binding;
    final FindAgentFragment fragment;

    public FindAgentKeywordsWatcher(FindAgentFragment_ViewBinding binding, FindAgentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs once per change event, so typing three characters one by one makes three
        // calls.
        fragment.OnTextChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
