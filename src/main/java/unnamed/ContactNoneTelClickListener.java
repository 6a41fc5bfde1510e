/*
 * Debounced click handler for a ContactFragment that calls clickNoneTelLayout.
 * DebouncingOnClickListener discards clicks that arrive before its posted re-enable task runs, so
 * a burst of taps produces one call.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.contact.ContactFragment;
import com.meltelix.agent.business.multiplex.contact.ContactFragment_ViewBinding;

public class ContactNoneTelClickListener extends DebouncingOnClickListener {
    final ContactFragment_ViewBinding binding;
    final ContactFragment fragment;

    public ContactNoneTelClickListener(ContactFragment_ViewBinding contactFragment_ViewBinding, ContactFragment contactFragment) {
        this.binding = contactFragment_ViewBinding;
        this.fragment = contactFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.clickNoneTelLayout();
    }
}
