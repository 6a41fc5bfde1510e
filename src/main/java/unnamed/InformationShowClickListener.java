/*
 * Debounced click handler made by the information screen's view binding. It calls the same
 * fragment method that a tap on the last guide banner image triggers, so both routes close the
 * guide in the same way.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.information.InformationMainFragment;
import com.meltelix.agent.business.information.InformationMainFragment_ViewBinding;

/**
 * Forwards a click on the guide's close button to {@link InformationMainFragment#showInformationMain()}.
 */
public class InformationShowClickListener extends DebouncingOnClickListener {
    final InformationMainFragment_ViewBinding binding;
    final InformationMainFragment fragment;

    public InformationShowClickListener(InformationMainFragment_ViewBinding binding, InformationMainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class drops extra taps within one frame, so the guide is not closed twice by a
     * double tap.
     */
    @Override
    public void doClick(View v) {
        fragment.showInformationMain();
    }
}
