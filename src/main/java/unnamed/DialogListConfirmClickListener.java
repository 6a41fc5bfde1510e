/*
 * Relays a tap on its bound view to the dialog-list fragment's onClickConfirm handler. The
 * inherited Butterknife listener drops rapid repeat taps before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.business.passenger.DialogListFragment_ViewBinding;

public class DialogListConfirmClickListener extends DebouncingOnClickListener {
    final DialogListFragment_ViewBinding binding;
    final DialogListFragment fragment;

    public DialogListConfirmClickListener(DialogListFragment_ViewBinding binding, DialogListFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored; every accepted tap ends in this single fragment call.
        fragment.onClickConfirm();
    }

}
