/*
 * Sends a tap on the create button to CreateGroupFragment.clickCreateBtn(). ButterKnife's
 * DebouncingOnClickListener base ignores taps that follow too quickly, so a fast double tap does
 * not start two creates.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.groupinfo.CreateGroupFragment;
import com.meltelix.agent.business.im.groupinfo.CreateGroupFragment_ViewBinding;

public class CreateGroupCreateClickListener extends DebouncingOnClickListener {
    final CreateGroupFragment_ViewBinding binding;
    final CreateGroupFragment fragment;
    public CreateGroupCreateClickListener(CreateGroupFragment_ViewBinding atMemberFragment_viewBinding, CreateGroupFragment atMemberFragment){
        this.binding = atMemberFragment_viewBinding;
        this.fragment = atMemberFragment;
    }
    @Override
    public void doClick(View view) {
        fragment.clickCreateBtn();
    }
}
