/*
 * Debounced click handler for the VIP page's Shanghai submit button. Taps that arrive before the
 * previous click has been handled are dropped, so clickShanghaiSubminBtn is not called twice by a
 * quick double tap. The view binding is kept alongside the fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.agent.business.login.BecomeVipFragment_ViewBinding;

public class ShanghaiSubmitClickListener extends DebouncingOnClickListener {
    final BecomeVipFragment_ViewBinding binding;
    final BecomeVipFragment fragment;

    public ShanghaiSubmitClickListener(BecomeVipFragment_ViewBinding binding, BecomeVipFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickShanghaiSubminBtn();
    }
}
