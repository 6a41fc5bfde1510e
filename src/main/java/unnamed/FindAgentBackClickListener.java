/*
 * Sends a back tap on the find-agent screen to the fragment's clickBack(). ButterKnife's
 * DebouncingOnClickListener base drops taps that arrive in quick succession, so a fast double tap
 * runs the back action once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.groupinfo.FindAgentFragment;
import com.meltelix.agent.business.im.groupinfo.FindAgentFragment_ViewBinding;

public class FindAgentBackClickListener extends DebouncingOnClickListener {
    final FindAgentFragment_ViewBinding binding;
    final FindAgentFragment fragment;
    public FindAgentBackClickListener(FindAgentFragment_ViewBinding atMemberFragment_viewBinding, FindAgentFragment atMemberFragment){
        this.binding = atMemberFragment_viewBinding;
        this.fragment = atMemberFragment;
    }
    @Override
    public void doClick(View view) {
        fragment.clickBack();
    }
}
