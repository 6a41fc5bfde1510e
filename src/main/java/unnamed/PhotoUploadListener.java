/*
 * Tracks one photo upload and reports its state to the fragment's handler. Each callback first
 * returns if the fragment's view is destroyed, then updates the shared PhotoModel, finds the
 * item's current row with lastIndexOf and sends a Message whose arg1 is that row. On success the
 * server's imgKey is stored on the list item, and that key is what later routes a delete through
 * sendDeleteRequest.
 */
package unnamed;

import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.operating.PhotoModel;
import com.meltelix.agent.model.house.operating.UpLoadeImageModel;
import com.meltelix.framework.network.LFNetworkError;

public class PhotoUploadListener extends DefaultNetworkListener {

    final PhotoUpLoadFragment fragment;
    /**
     * Looked up by lastIndexOf on every callback, so a row that has moved is still found; a
     * removed item gives -1 and no message is sent.
     */
    final UpLoadeImageModel uploadItem;
    final PhotoModel photoModel;

    public PhotoUploadListener(PhotoUpLoadFragment fragment, FragmentActivity activity, UpLoadeImageModel uploadItem, PhotoModel photoModel) {
        super(activity);
        this.fragment = fragment;
        this.uploadItem = uploadItem;
        this.photoModel = photoModel;
    }

    @Override
    public void onStatusError(Object obj) {
        UploadImageResponse response = (UploadImageResponse) obj;
        onUploadError(response);
    }

    @Override
    public void onSuccess(Object obj) {
        UploadImageResponse response = (UploadImageResponse) obj;
        onUploadSuccess(response);
    }

    /**
     * Progress is set to 100 here because onProgress stops reporting above 90.
     */
    public void onUploadSuccess(UploadImageResponse response) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        int index = fragment.upLoadImageList.lastIndexOf(uploadItem);
        if (index != -1) {
            fragment.upLoadImageList.get(index).imgKey = response.data.imgKey;

            photoModel.upLoadComplete = 1;
            photoModel.progress = 100;
            Message message = new Message();
            message.arg1 = index;
            fragment.mHandler.sendMessage(message);
        }
    }

    public void onUploadError(UploadImageResponse response) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        // State 3 is set even when the item is no longer in the list; only the message depends on
        // finding the row.
        photoModel.upLoadComplete = 3;
        int index = fragment.upLoadImageList.lastIndexOf(uploadItem);
        if (index != -1) {
            Message message = new Message();
            message.arg1 = index;
            fragment.mHandler.sendMessage(message);
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        photoModel.upLoadComplete = 3;
        int index = fragment.upLoadImageList.lastIndexOf(uploadItem);
        if (index != -1) {
            Message message = new Message();
            message.arg1 = index;
            fragment.mHandler.sendMessage(message);
        }
    }

    @Override
    public void onProgress(int progress) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        Log.e("progress", progress + "");
        // Values above 90 are dropped: a report of 95 leaves the stored progress at its last value
        // of 90 or less until success sets 100.
        if (progress <= 90) {
            photoModel.upLoadComplete = 2;
            photoModel.progress = progress;
            int index = fragment.upLoadImageList.lastIndexOf(uploadItem);
            if (index != -1) {
                Message message = new Message();
                message.arg1 = index;
                fragment.mHandler.sendMessage(message);
            }
        }
    }
}
