package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltelix.agent.business.login.BecomeVipFragment;

/**
 * Tells the VIP screen that the invitation code was edited, so that a verified code is asked again.
 */
public class InvitationTextWatcher implements TextWatcher {
    final BecomeVipFragment fragment;

    public InvitationTextWatcher(BecomeVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every change, including text set from code, and passes no details of the change
        // to the fragment.
        fragment.invitationTextChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
