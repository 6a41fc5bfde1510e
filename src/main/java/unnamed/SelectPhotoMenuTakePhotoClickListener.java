/*
 * Debounced click handler that calls the SelectPhotoMenuFragment's takePhoto.
 * DebouncingOnClickListener ignores clicks until its posted re-enable task has run, so a quick
 * burst of taps starts at most one photo capture.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment_ViewBinding;

public class SelectPhotoMenuTakePhotoClickListener extends DebouncingOnClickListener {
    final SelectPhotoMenuFragment_ViewBinding binding;
    final SelectPhotoMenuFragment fragment;

    public SelectPhotoMenuTakePhotoClickListener(SelectPhotoMenuFragment_ViewBinding selectPhotoMenuFragment_ViewBinding, SelectPhotoMenuFragment selectPhotoMenuFragment) {
        this.binding = selectPhotoMenuFragment_ViewBinding;
        this.fragment = selectPhotoMenuFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.takePhoto();
    }
}
