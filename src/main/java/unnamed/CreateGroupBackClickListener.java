package unnamed;

import android.view.View;

import com.meltelix.agent.business.im.groupinfo.CreateGroupFragment;
import com.meltelix.agent.business.im.groupinfo.CreateGroupFragment_ViewBinding;

public class CreateGroupBackClickListener extends ViewClickListener {
    /**
     * The binding is held but never read.
     */
    final CreateGroupFragment_ViewBinding binding;
    final CreateGroupFragment fragment;
    public CreateGroupBackClickListener(CreateGroupFragment_ViewBinding atMemberFragment_viewBinding, CreateGroupFragment atMemberFragment){
        this.binding = atMemberFragment_viewBinding;
        this.fragment = atMemberFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clickbackBtn();
    }
}
