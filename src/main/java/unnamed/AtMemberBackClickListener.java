/*
 * Sends a back tap on the @-member screen to the fragment's clickback(). ButterKnife's
 * DebouncingOnClickListener base drops taps that arrive in quick succession, so a fast double tap
 * does not run the back action twice.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.groupinfo.AtMemberFragment;
import com.meltelix.agent.business.im.groupinfo.AtMemberFragment_ViewBinding;

/**
 * 返回监听
 */

public class AtMemberBackClickListener extends DebouncingOnClickListener {
    final AtMemberFragment_ViewBinding binding;
    final AtMemberFragment fragment;
    public AtMemberBackClickListener(AtMemberFragment_ViewBinding atMemberFragment_viewBinding, AtMemberFragment atMemberFragment){
        this.binding = atMemberFragment_viewBinding;
        this.fragment = atMemberFragment;
    }
    @Override
    public void doClick(View view) {
        fragment.clickback();
    }
}
