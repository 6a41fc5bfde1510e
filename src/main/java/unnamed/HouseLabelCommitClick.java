/*
 * Debounced click listener that calls commit() on the label fragment. Neither the view argument
 * nor the binding is read. Taps that arrive before DebouncingOnClickListener re-enables are
 * dropped, so a quick double tap commits once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.operating.HouseLabelFrament;
import com.meltelix.agent.business.house.operating.HouseLabelFrament_ViewBinding;

/**
 * Forwards a click on the bound view to HouseLabelFrament.commit().
 */
public class HouseLabelCommitClick extends DebouncingOnClickListener {
    final HouseLabelFrament_ViewBinding binding;
    final HouseLabelFrament fragment;

    public HouseLabelCommitClick(HouseLabelFrament_ViewBinding binding, HouseLabelFrament fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.commit();
    }
}
