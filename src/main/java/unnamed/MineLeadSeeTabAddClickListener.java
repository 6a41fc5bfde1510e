/*
 * Routes a tap on the lead viewing tab's add view to MineLeadSeeTabFragment.clickAdd. The
 * generated view binding passes in itself and the fragment, but only the fragment is called. The
 * Butter Knife debouncing base class decides which taps reach doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.showhouse.MineLeadSeeTabFragment;
import com.meltelix.agent.business.mine.showhouse.MineLeadSeeTabFragment_ViewBinding;

public class MineLeadSeeTabAddClickListener extends DebouncingOnClickListener {
    public MineLeadSeeTabAddClickListener(MineLeadSeeTabFragment_ViewBinding binding, MineLeadSeeTabFragment mMineLeadSeeTabFragment) {
        this.binding = binding;
        fragment = mMineLeadSeeTabFragment;
    }

    final MineLeadSeeTabFragment_ViewBinding binding;
    final MineLeadSeeTabFragment fragment;

    @Override
    public void doClick(View view) {
        fragment.clickAdd();
    }
}
