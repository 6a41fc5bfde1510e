/*
 * Butter Knife's debounce drops quick repeat taps, so each burst calls clickPrompt on the
 * publish-info fragment only once. The listener does no other work.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.business.passenger.PublishInfoFragment_ViewBinding;

/**
 * Prompt text of the publish page: opens the explanation.
 */
public class PromptClickListener2 extends DebouncingOnClickListener {

    /**
     * Set by the constructor but never read in this class.
     */
    final PublishInfoFragment_ViewBinding binding;
    final PublishInfoFragment fragment;

    public PromptClickListener2(PublishInfoFragment_ViewBinding binding, PublishInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickPrompt();
    }
}
