package unnamed;

import android.view.View;

import com.meltelix.agent.business.house.operating.view.RewardShowFragment;
import com.meltelix.agent.business.house.operating.view.RewardShowFragment_ViewBinding;

/**
 * Click listener tied to the reward view binding; every click just calls fragment.jump().
 */
public class RewardShowClickListener extends ViewClickListener {

    final RewardShowFragment_ViewBinding binding;
    final RewardShowFragment fragment;

    public RewardShowClickListener(RewardShowFragment_ViewBinding binding, RewardShowFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View v) {
        fragment.jump();
    }
}
