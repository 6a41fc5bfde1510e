/*
 * Debounced click handler that calls the SelectPhotoMenuFragment's clickCancel.
 * DebouncingOnClickListener ignores clicks until the re-enable task it posted after the last
 * accepted click has run, so repeated quick taps give one call.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment_ViewBinding;

public class SelectPhotoMenuCancelClickListener extends DebouncingOnClickListener {
    final SelectPhotoMenuFragment_ViewBinding binding;
    final SelectPhotoMenuFragment fragment;

    public SelectPhotoMenuCancelClickListener(SelectPhotoMenuFragment_ViewBinding selectPhotoMenuFragment_ViewBinding, SelectPhotoMenuFragment selectPhotoMenuFragment) {
        this.binding = selectPhotoMenuFragment_ViewBinding;
        this.fragment = selectPhotoMenuFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.clickCancel();
    }
}
