/*
 * Relays a tap on its bound view to the set-money fragment's onclickConfirm handler. The inherited
 * Butterknife listener drops rapid repeat taps before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.DialogSetMoneyFragment;
import com.meltelix.agent.business.passenger.DialogSetMoneyFragment_ViewBinding;

public class DialogSetMoneyConfirmClickListener extends DebouncingOnClickListener {
    final DialogSetMoneyFragment_ViewBinding binding;
    final DialogSetMoneyFragment fragment;

    public DialogSetMoneyConfirmClickListener(DialogSetMoneyFragment_ViewBinding binding, DialogSetMoneyFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not read, so the result is the same for any view this instance
        // serves.
        fragment.onclickConfirm();
    }

}
