/*
 * Debounced click handler for the team leader submit button. Taps that arrive before the previous
 * click has been handled are dropped, so a fast double tap does not call clickSubmitBtn twice. The
 * view binding is kept alongside the fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.login.BecomeTeamLeaderFragment;
import com.meltelix.agent.business.login.BecomeTeamLeaderFragment_ViewBinding;

public class LeaderSubmitClickListener extends DebouncingOnClickListener {
    final BecomeTeamLeaderFragment_ViewBinding binding;
    final BecomeTeamLeaderFragment fragment;

    public LeaderSubmitClickListener(BecomeTeamLeaderFragment_ViewBinding binding, BecomeTeamLeaderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickSubmitBtn();
    }
}
