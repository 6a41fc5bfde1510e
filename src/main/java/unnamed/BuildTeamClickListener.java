/*
 * Debounced click handler for the VIP page's build-team view. ButterKnife's
 * DebouncingOnClickListener drops taps that arrive before the previous click has been handled, so
 * clickBuildTeam is not queued twice by a quick double tap. The view binding is kept alongside the
 * fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.agent.business.login.BecomeVipFragment_ViewBinding;

public class BuildTeamClickListener extends DebouncingOnClickListener {
    final BecomeVipFragment_ViewBinding binding;
    final BecomeVipFragment fragment;

    public BuildTeamClickListener(BecomeVipFragment_ViewBinding binding, BecomeVipFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickBuildTeam();
    }
}
