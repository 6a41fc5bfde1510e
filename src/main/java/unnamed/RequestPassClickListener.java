/*
 * Butter Knife's debounce lets one tap per burst reach doClick, which calls requestPassClick on
 * the publish-info fragment to switch to the customer tab. The listener has no state.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.business.passenger.PublishInfoFragment_ViewBinding;

/**
 * Customer request tab of the publish page.
 */
public class RequestPassClickListener extends DebouncingOnClickListener {

    /**
     * Held with the fragment but never read by doClick.
     */
    final PublishInfoFragment_ViewBinding binding;
    final PublishInfoFragment fragment;

    public RequestPassClickListener(PublishInfoFragment_ViewBinding binding, PublishInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.requestPassClick();
    }
}
