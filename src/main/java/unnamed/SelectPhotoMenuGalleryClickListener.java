/*
 * Debounced click handler that calls the SelectPhotoMenuFragment's selectPhotoFromGallery.
 * DebouncingOnClickListener drops clicks made before its posted re-enable task runs, so a fast
 * double tap does not start the gallery pick twice.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment_ViewBinding;

public class SelectPhotoMenuGalleryClickListener extends DebouncingOnClickListener {
    final SelectPhotoMenuFragment_ViewBinding binding;
    final SelectPhotoMenuFragment fragment;

    public SelectPhotoMenuGalleryClickListener(SelectPhotoMenuFragment_ViewBinding selectPhotoMenuFragment_ViewBinding, SelectPhotoMenuFragment selectPhotoMenuFragment) {
        this.binding = selectPhotoMenuFragment_ViewBinding;
        this.fragment = selectPhotoMenuFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.selectPhotoFromGallery();
    }
}
