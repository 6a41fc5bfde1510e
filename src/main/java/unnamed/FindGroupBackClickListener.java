package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.groupinfo.FindGroupFragment;
import com.meltelix.agent.business.im.groupinfo.FindGroupFragment_ViewBinding;

/**
 * Sends a back tap on the find-group screen to the fragment's back(). ButterKnife's
 * DebouncingOnClickListener base drops taps that arrive in quick succession, so a fast double tap
 * runs the back action once.
 */
public class FindGroupBackClickListener extends DebouncingOnClickListener {
    final FindGroupFragment_ViewBinding binding;
    final FindGroupFragment fragment;
    public FindGroupBackClickListener(FindGroupFragment_ViewBinding atMemberFragment_viewBinding, FindGroupFragment atMemberFragment){
        this.binding = atMemberFragment_viewBinding;
        this.fragment = atMemberFragment;
    }
    @Override
    public void doClick(View view) {
        fragment.back();
    }
}
