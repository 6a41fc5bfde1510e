/*
 * Butter Knife's debounce lets one tap per burst reach doClick, which calls requestHouseClick on
 * the publish-info fragment to switch to the house tab. The listener has no state.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.business.passenger.PublishInfoFragment_ViewBinding;

/**
 * House request tab of the publish page.
 */
public class RequestHouseClickListener extends DebouncingOnClickListener {

    /**
     * Set by the constructor but not read here.
     */
    final PublishInfoFragment_ViewBinding binding;
    final PublishInfoFragment fragment;

    public RequestHouseClickListener(PublishInfoFragment_ViewBinding binding, PublishInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.requestHouseClick();
    }
}
