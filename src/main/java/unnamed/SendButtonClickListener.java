/*
 * Sends the comment when the send button is tapped by calling the detail fragment's clickSendBtn.
 * The Butter Knife debouncing base class routes clicks to doClick and drops rapid repeat taps.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.communication.CommunicationDetailFragment;
import com.meltelix.agent.business.communication.CommunicationDetailFragment_ViewBinding;

public class SendButtonClickListener extends DebouncingOnClickListener {
    final CommunicationDetailFragment_ViewBinding binding;
    final CommunicationDetailFragment fragment;

    public SendButtonClickListener(CommunicationDetailFragment_ViewBinding binding, CommunicationDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickSendBtn();
    }

}
