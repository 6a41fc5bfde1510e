/*
 * Turns a click on the bound view into a call to the fragment's onClickCallAgent.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment_ViewBinding;

public class ClickCallAgentListener extends DebouncingOnClickListener{
    final IMAgentPersonalHomeFragment_ViewBinding binding;
    final IMAgentPersonalHomeFragment fragment;
    public ClickCallAgentListener(IMAgentPersonalHomeFragment_ViewBinding binding, IMAgentPersonalHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Butter Knife's base onClick drops a repeat click that comes before the previous one is
     * handled, then calls doClick; the clicked view is not consulted.
     */
    @Override
    public void doClick(View view) {
        fragment.onClickCallAgent();
    }
}
