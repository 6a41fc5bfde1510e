/*
 * Debounced click handler that calls the ShowLargeImageFragment's cancel.
 * DebouncingOnClickListener drops clicks that arrive before its posted re-enable task runs, so a
 * burst of taps gives a single cancel call.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.picture.ShowLargeImageFragment;
import com.meltelix.agent.business.multiplex.picture.ShowLargeImageFragment_ViewBinding;

public class ShowLargeImageCancelClickListener extends DebouncingOnClickListener {
    final ShowLargeImageFragment_ViewBinding binding;
    final ShowLargeImageFragment fragment;

    public ShowLargeImageCancelClickListener(ShowLargeImageFragment_ViewBinding showLargeImageFragment_ViewBinding, ShowLargeImageFragment showLargeImageFragment) {
        this.binding = showLargeImageFragment_ViewBinding;
        this.fragment = showLargeImageFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.cancel();
    }
}
