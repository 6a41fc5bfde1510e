/*
 * Debounced click handler made by the customer list's view binding; each accepted tap calls
 * onClickLevelLayout on the fragment, and the base class lets only one tap per frame through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.meltelix.agent.business.passenger.PassengerSourceFragment;
import com.meltelix.agent.business.passenger.PassengerSourceFragment_ViewBinding;

/**
 * Level header of the private customer list: opens the level filter.
 */
public class LevelLayoutClickListener extends DebouncingOnClickListener {

    final PassengerSourceFragment_ViewBinding binding;
    final PassengerSourceFragment fragment;

    public LevelLayoutClickListener(PassengerSourceFragment_ViewBinding binding, PassengerSourceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Invoked from the base class's onClick on the main thread.
     */
    @Override
    public void doClick(View view) {
        fragment.onClickLevelLayout();
    }
}
