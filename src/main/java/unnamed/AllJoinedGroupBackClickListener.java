/*
 * Back-button click handler for the joined-group list screen. A debounced click calls the
 * fragment's back(). The view binding is stored next to the fragment but the click never reads it.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.AllJoinedGroupFragment;
import com.meltelix.agent.business.im.ui.AllJoinedGroupFragment_ViewBinding;

public class AllJoinedGroupBackClickListener extends DebouncingOnClickListener {
    final AllJoinedGroupFragment_ViewBinding binding;
    final AllJoinedGroupFragment fragment;

    public AllJoinedGroupBackClickListener(AllJoinedGroupFragment_ViewBinding allJoinedGroupFragment_viewBinding, AllJoinedGroupFragment allJoinedGroupFragment) {
        this.binding = allJoinedGroupFragment_viewBinding;
        this.fragment =allJoinedGroupFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.back();
    }
}
