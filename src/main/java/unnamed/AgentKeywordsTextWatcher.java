/*
 * Forwards each text change in the fragment's keyword field to fragment.OnTextChange() from
 * onTextChanged, so it runs before afterTextChanged; beforeTextChanged and afterTextChanged do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.im.ui.SearchMoreAgentFragment;
import com.meltelix.agent.business.im.ui.SearchMoreAgentFragment_ViewBinding;

/**
 * Tells the fragment about every change of its keyword field; the other callbacks are empty.
 */
public class AgentKeywordsTextWatcher implements TextWatcher {
    final SearchMoreAgentFragment_ViewBinding binding;
    final SearchMoreAgentFragment fragment;

    public AgentKeywordsTextWatcher(SearchMoreAgentFragment_ViewBinding binding, SearchMoreAgentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for every edit, including text set from code, and passes none of the change
        // arguments on.
        fragment.OnTextChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
