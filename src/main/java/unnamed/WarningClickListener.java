/*
 * Debounced click hook on the publish page's warning bar that calls clickWarning. A rapid repeat
 * tap is ignored, and neither the clicked view nor the stored binding is read.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.business.passenger.PublishInfoFragment_ViewBinding;

/**
 * Warning bar of the publish page: hides it for good.
 */
public class WarningClickListener extends DebouncingOnClickListener {

    final PublishInfoFragment_ViewBinding binding;
    final PublishInfoFragment fragment;

    public WarningClickListener(PublishInfoFragment_ViewBinding binding, PublishInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickWarning();
    }
}
