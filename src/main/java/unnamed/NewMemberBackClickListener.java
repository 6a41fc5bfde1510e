/*
 * Debounced click handler that calls the new member fragment's backClick on each click, keeping
 * the fragment and its view binding.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.groupinfo.NewMemberFragment;
import com.meltelix.agent.business.im.groupinfo.NewMemberFragment_ViewBinding;

public class NewMemberBackClickListener extends DebouncingOnClickListener {
    final NewMemberFragment fragment;
    final NewMemberFragment_ViewBinding binding;

    public NewMemberBackClickListener(NewMemberFragment_ViewBinding binding, NewMemberFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, so the result depends only on backClick in the fragment.
        this.fragment.backClick();
    }
}
