/*
 * Watches the demand text field and passes each finished edit to afterHouseDemandChange as the
 * Editable. The before and during callbacks are empty, and the binding is not read.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.business.passenger.PublishInfoFragment_ViewBinding;

/**
 * Watches the house request's "more demand" text and updates its length counter after each change.
 */
public class HouseDemandTextWatcher implements TextWatcher {
    final PublishInfoFragment_ViewBinding binding;
    final PublishInfoFragment fragment;

    public HouseDemandTextWatcher(PublishInfoFragment_ViewBinding binding, PublishInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // afterTextChanged runs once the new text is in place, so the fragment sees the final
        // length. Typing a fifth character, for example, passes a five-character Editable.
        fragment.afterHouseDemandChange(s);
    }
}
