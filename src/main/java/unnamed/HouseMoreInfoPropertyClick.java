/*
 * Debounced click handler made by the fragment's view binding; each accepted tap asks the fragment
 * to open the property right picker, and the base class lets only one tap per frame through.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.operating.HouseMoreInfoFragment;
import com.meltelix.agent.business.house.operating.HouseMoreInfoFragment_ViewBinding;

/**
 * Forwards a click on the bound view to HouseMoreInfoFragment.showPropertySelect().
 */
public class HouseMoreInfoPropertyClick extends DebouncingOnClickListener {
    final HouseMoreInfoFragment_ViewBinding binding;
    final HouseMoreInfoFragment fragment;

    public HouseMoreInfoPropertyClick(HouseMoreInfoFragment_ViewBinding binding, HouseMoreInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called by the base class's onClick on the main thread, so UI work in the fragment needs no
     * thread switch.
     */
    @Override
    public void doClick(View view) {
        fragment.showPropertySelect();
    }
}
