/*
 * Debounced click handler built with an EaseChatFragment and its view binding; a click runs the
 * fragment's chatBack.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment_ViewBinding;

public class ChatBackClickListener extends DebouncingOnClickListener {

    final EaseChatFragment_ViewBinding binding;
    final EaseChatFragment fragment;

    public ChatBackClickListener(EaseChatFragment_ViewBinding fragmentbinding, EaseChatFragment fragment) {
        binding = fragmentbinding;
        this.fragment = fragment;
    }

    /**
     * Overrides doClick rather than onClick, so DebouncingOnClickListener can drop repeat taps
     * inside its debounce window.
     */
    @Override
    public void doClick(View viewsync) {
        fragment.chatBack();
    }
}
