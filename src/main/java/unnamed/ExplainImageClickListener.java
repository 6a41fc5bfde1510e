/*
 * Forwards a tap to MineExpainFragment.clickExImageView. The ButterKnife debouncing base class
 * filters out rapid repeat taps, and the tapped view itself is never examined.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.MineExpainFragment;
import com.meltelix.agent.business.mine.MineExpainFragment_ViewBinding;

public class ExplainImageClickListener extends DebouncingOnClickListener {
    
    final MineExpainFragment_ViewBinding binding;
    final MineExpainFragment fragment;
    
    public ExplainImageClickListener(MineExpainFragment_ViewBinding binding, MineExpainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void doClick(View view) {
        fragment.clickExImageView();
    }
}
