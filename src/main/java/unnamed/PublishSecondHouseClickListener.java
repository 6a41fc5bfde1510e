/*
 * Each tap that passes Butter Knife's debounce calls publishSecondHouse on the chooser fragment.
 * Quick repeats are dropped, so one burst of taps starts one action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.meltelix.agent.business.house.home.PublishChoicesFragment;
import com.meltelix.agent.business.house.home.PublishChoicesFragment_ViewBinding;

/**
 * Forwards the click to PublishChoicesFragment.publishSecondHouse().
 */
public class PublishSecondHouseClickListener extends DebouncingOnClickListener {

    /**
     * Kept from the constructor; only the fragment is used.
     */
    final PublishChoicesFragment_ViewBinding binding;
    final PublishChoicesFragment fragment;

    public PublishSecondHouseClickListener(PublishChoicesFragment_ViewBinding binding, PublishChoicesFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.publishSecondHouse();
    }
}
