/*
 * Forwards a debounced click on the first filter slot to HouseListFilterFragment.clickAction with
 * the clicked view; ButterKnife's base class ignores further clicks until its posted re-enable
 * runs, so a quick double tap arrives once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.houselist.HouseListFilterFragment;
import com.meltelix.agent.business.house.houselist.HouseListFilterFragment_ViewBinding;

public class HouseListFilterFirstClickListener extends DebouncingOnClickListener{
    final HouseListFilterFragment_ViewBinding binding;
    final HouseListFilterFragment fragment;

    public HouseListFilterFirstClickListener(HouseListFilterFragment_ViewBinding butterKnifeBinding, final HouseListFilterFragment fragment) {
        this.binding = butterKnifeBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickAction(view);
    }
}
