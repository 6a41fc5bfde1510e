/*
 * Handles the adapter's add-picture tap by opening the photo selection menu, which saves under
 * FilePath.PHOTO_PATH and reports choices to the fragment's selectListener; PhotoPickClickListener
 * opens the same menu with the same arguments from a plain view click.
 */
package unnamed;

import com.meltelix.agent.business.house.operating.view.PhotoAdapter;
import com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;
import com.meltelix.agent.common.utils.FilePath;

public class PhotoAddClickListener implements PhotoAdapter.AddPicClickListener {

    final PhotoUpLoadFragment fragment;

    public PhotoAddClickListener(PhotoUpLoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void addPicClick() {
        SelectPhotoMenuFragment.show(fragment.getActivity(), FilePath.PHOTO_PATH, 0, true, 0, fragment.selectListener);
    }
}
