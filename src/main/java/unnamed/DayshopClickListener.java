package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.MineFragment;
import com.meltelix.agent.business.mine.MineFragment_ViewBinding;

/**
 * Forwards a click on the bound view of the mine tab to {@link MineFragment#clickDayshop()}; the binding is
 * held but not read here.
 */
public class DayshopClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    public DayshopClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The base class ignores further debounced clicks until the next main-loop pass, so a
        // quick double tap calls this once.
        fragment.clickDayshop();
    }
}
