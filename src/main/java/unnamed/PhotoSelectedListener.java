/*
 * Receives the list of chosen photo file paths, swaps the empty placeholder for the image list and
 * starts uploading them through the fragment.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment;

import java.util.ArrayList;

public class PhotoSelectedListener implements SelectListener {

    final PhotoUpLoadFragment fragment;

    public PhotoSelectedListener(PhotoUpLoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        ArrayList<String> filePaths = (ArrayList<String>) obj;
        showUploadedPhotos(filePaths);
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Runs for any selection, including an empty list, so the placeholder is hidden either way.
     */
    public void showUploadedPhotos(ArrayList<String> filePaths) {
        fragment.mPhotoUploadNoDataFl.setVisibility(View.GONE);
        fragment.mPhotoUploadImgRv.setVisibility(View.VISIBLE);
        fragment.upLoadPhoto(filePaths);
    }
}
