/*
 * Forwards a debounced click to the reward fragment's jump method; DebouncingOnClickListener calls
 * doClick only for taps it does not filter out as repeats.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.operating.view.RewardShowFragment;
import com.meltelix.agent.business.house.operating.view.RewardShowFragment_ViewBinding;

public class RewardShowClickListener extends DebouncingOnClickListener {

    final RewardShowFragment_ViewBinding binding;
    final RewardShowFragment fragment;

    public RewardShowClickListener(RewardShowFragment_ViewBinding binding, RewardShowFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.jump();
    }
}
