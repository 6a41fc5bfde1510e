/*
 * Relays a tap on its bound view to the set-money fragment's onClickMain handler. The inherited
 * Butterknife listener drops rapid repeat taps before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.DialogSetMoneyFragment;
import com.meltelix.agent.business.passenger.DialogSetMoneyFragment_ViewBinding;

public class DialogSetMoneyMainClickListener extends DebouncingOnClickListener {
    final DialogSetMoneyFragment_ViewBinding binding;
    final DialogSetMoneyFragment fragment;

    public DialogSetMoneyMainClickListener(DialogSetMoneyFragment_ViewBinding binding, DialogSetMoneyFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // No state is kept between taps; each accepted tap calls the fragment once.
        fragment.onClickMain();
    }

}
