/*
 * Takes a selected image file path and stores it on the fragment. It then shows the image in
 * mBusinessIv through PicLoader and starts the upload with uploadPhoto.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.CompanyModifyFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.FilePath;

public class CompanyPhotoSelectListener implements SelectListener {

    final CompanyModifyFragment fragment;

    @Override
    public void onSelected(Object object) {
        handlePhotoPath( ( String ) object );
    }

    public void handlePhotoPath(String path) {
        fragment.mPath = path;
        // Any key from an earlier upload is cleared here, so mImageKey stays empty until
        // CompanyUploadListener stores the new key on success.
        fragment.mImageKey = "";
        PicLoader.getInstance().load( fragment, FilePath.getProviderFileString( path ), fragment.mBusinessIv );
        // The upload starts only after the local preview load has been requested.
        fragment.uploadPhoto( path );
    }

    @Override
    public void onDismiss() {

    }

    public CompanyPhotoSelectListener(CompanyModifyFragment fragment) {
        this.fragment = fragment;
    }
}
