/*
 * Opens the photo selection menu from a view click, saving under FilePath.PHOTO_PATH and returning
 * choices to the fragment's selectListener, the same call the adapter's add-picture tile makes.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;
import com.meltelix.agent.common.utils.FilePath;

public class PhotoPickClickListener implements View.OnClickListener {

    final PhotoUpLoadFragment fragment;

    public PhotoPickClickListener(PhotoUpLoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SelectPhotoMenuFragment.show(fragment.getActivity(), FilePath.PHOTO_PATH, 0, true, 0, fragment.selectListener);
    }
}
