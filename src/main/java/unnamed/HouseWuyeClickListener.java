/*
 * Debounced click handler made by the publish-info view binding; every accepted tap calls
 * hWuyeTypeClick on the fragment, and the base class lets just one tap per frame through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.business.passenger.PublishInfoFragment_ViewBinding;

/**
 * Property type item of the house request: opens the property type picker.
 */
public class HouseWuyeClickListener extends DebouncingOnClickListener {

    final PublishInfoFragment_ViewBinding binding;
    final PublishInfoFragment fragment;

    public HouseWuyeClickListener(PublishInfoFragment_ViewBinding binding, PublishInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached through the base class's onClick on the main thread.
     */
    @Override
    public void doClick(View view) {
        fragment.hWuyeTypeClick();
    }
}
