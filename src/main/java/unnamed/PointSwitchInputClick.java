/*
 * Taps first pass through Butter Knife's debounce, which drops quick repeats. Each tap that gets
 * through calls switchInput on the selling-points fragment, and the listener keeps no state of its
 * own.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.operating.PointFragment;
import com.meltelix.agent.business.house.operating.PointFragment_ViewBinding;

/**
 * Forwards a click on the bound view to PointFragment.switchInput().
 */
public class PointSwitchInputClick extends DebouncingOnClickListener {
    /**
     * Held next to the fragment but never read here; only the fragment is used.
     */
    final PointFragment_ViewBinding binding;
    final PointFragment fragment;

    public PointSwitchInputClick(PointFragment_ViewBinding binding, PointFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.switchInput();
    }
}
