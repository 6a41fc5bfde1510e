/*
 * Debounced click handler for the VIP submit button. Taps that arrive before the previous click
 * has been handled are dropped, so clickSubmitBtn is not called twice by a quick double tap. The
 * binding is kept alongside the fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.agent.business.login.BecomeVipFragment_ViewBinding;

public class VipSubmitClickListener extends DebouncingOnClickListener {
    final BecomeVipFragment_ViewBinding binding;
    final BecomeVipFragment fragment;

    public VipSubmitClickListener(BecomeVipFragment_ViewBinding binding, BecomeVipFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickSubmitBtn();
    }
}
