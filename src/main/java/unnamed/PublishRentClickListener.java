/*
 * Butter Knife's debounce drops quick repeat taps, so one tap per burst reaches doClick. doClick
 * then calls publishRent on the chooser fragment, and the listener keeps no state.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.meltelix.agent.business.house.home.PublishChoicesFragment;
import com.meltelix.agent.business.house.home.PublishChoicesFragment_ViewBinding;

/**
 * Forwards the click to PublishChoicesFragment.publishRent().
 */
public class PublishRentClickListener extends DebouncingOnClickListener {

    /**
     * Passed in with the fragment, but doClick never reads it.
     */
    final PublishChoicesFragment_ViewBinding binding;
    final PublishChoicesFragment fragment;

    public PublishRentClickListener(PublishChoicesFragment_ViewBinding binding, PublishChoicesFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.publishRent();
    }
}
