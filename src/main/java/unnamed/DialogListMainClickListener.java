/*
 * Relays a tap on its bound view to the dialog-list fragment's OnClickMainLayout handler. Rapid
 * repeat taps are dropped by the inherited Butterknife listener first.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.business.passenger.DialogListFragment_ViewBinding;

public class DialogListMainClickListener extends DebouncingOnClickListener {
    final DialogListFragment_ViewBinding binding;
    final DialogListFragment fragment;

    public DialogListMainClickListener(DialogListFragment_ViewBinding binding, DialogListFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not read, so the same call happens for any view this instance is
        // attached to.
        fragment.OnClickMainLayout();
    }

}
