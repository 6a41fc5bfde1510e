/*
 * One click in a quick burst passes the debounce and reaches doClick, which calls iatCancel on the
 * fragment. This listener keeps no state beyond its two constructor arguments.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.operating.PointFragment;
import com.meltelix.agent.business.house.operating.PointFragment_ViewBinding;

/**
 * Forwards a click on the bound view to PointFragment.iatCancel().
 */
public class PointIatCancelClick extends DebouncingOnClickListener {
    /**
     * Kept with the fragment, but nothing in this class reads it.
     */
    final PointFragment_ViewBinding binding;
    final PointFragment fragment;

    public PointIatCancelClick(PointFragment_ViewBinding binding, PointFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.iatCancel();
    }
}
