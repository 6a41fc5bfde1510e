/*
 * Butter Knife click binding. Taps that come in quick succession are dropped by
 * DebouncingOnClickListener, so clickEdit3 runs once per burst. The binding reference is kept but
 * never read.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.operating.PointFragment;
import com.meltelix.agent.business.house.operating.PointFragment_ViewBinding;

/**
 * Forwards a click on the bound view to PointFragment.clickEdit3().
 */
public class PointEdit3Click extends DebouncingOnClickListener {
    final PointFragment_ViewBinding binding;
    final PointFragment fragment;

    public PointEdit3Click(PointFragment_ViewBinding binding, PointFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickEdit3();
    }
}
