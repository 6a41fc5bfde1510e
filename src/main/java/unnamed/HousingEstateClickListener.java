/*
 * Forwards a tap on a view bound by MoreFragment_ViewBinding to
 * MoreFragment.clickMineHousingEstate.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.more.MoreFragment;
import com.meltelix.agent.business.mine.more.MoreFragment_ViewBinding;

public class HousingEstateClickListener extends DebouncingOnClickListener {
    final MoreFragment_ViewBinding binding;
    final MoreFragment fragment;

    public HousingEstateClickListener(MoreFragment_ViewBinding binding,
                                      MoreFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached through the base class's onClick, which drops taps repeated in quick succession, so
     * each accepted tap calls the fragment once.
     */
    @Override
    public void doClick(View v) {
        fragment.clickMineHousingEstate();
    }
}
